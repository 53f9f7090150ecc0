package com.mivara.data.viewmodel.news

import androidx.lifecycle.viewModelScope
import com.mivara.base.BaseViewModel
import com.mivara.data.api.APITag
import com.mivara.data.api.APIWrapper
import com.mivara.data.api.manager.APIManager
import com.mivara.data.api.request.NewsListRequest
import com.mivara.data.api.response.NewsListResponse

class NewsListViewModel: BaseViewModel() {

    /**
     * Both the home and category requests below report through this one wrapper and share its
     * observers.
     */
    var newsListResponse = APIWrapper<NewsListResponse>(APITag.NewsList,viewModelScope,showFailureToast = false)

    /**
     * Sets only section "home". newsCategoryAlias stays at NewsListRequest's default.
     */
    fun starHomeNewsListRequest() {
        newsListResponse.startRequest {
            val newsListRequest = NewsListRequest(
                section = "home"
            )
            APIManager.getNewsList(newsListRequest)
        }
    }

    /**
     * The alias, even null, goes into the request as is. section stays at its default.
     */
    fun startNewsListRequest(newsCategoryAlias: String?) {
        newsListResponse.startRequest {
            val newsListRequest = NewsListRequest(
                newsCategoryAlias = newsCategoryAlias
            )
            APIManager.getNewsList(newsListRequest)
        }
    }

}
