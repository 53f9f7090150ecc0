/*
 * Fetches one news item's detail by alias: startNewsDetailRequest hands APIManager.getNewsDetail
 * to an APIWrapper built with viewModelScope and tag NewsDetail.
 */
package com.mivara.data.viewmodel.news

import androidx.lifecycle.viewModelScope
import com.mivara.base.BaseViewModel
import com.mivara.data.api.APITag
import com.mivara.data.api.APIWrapper
import com.mivara.data.api.manager.APIManager
import com.mivara.data.api.response.NewsDetailResponse

class NewsDetailViewModel: BaseViewModel() {

    /**
     * Built with showFailureToast false, unlike the categories wrapper, which keeps the default.
     */
    var newsDetailResponse = APIWrapper<NewsDetailResponse>(APITag.NewsDetail,viewModelScope,showFailureToast = false)

    /**
     * The alias, even null, is passed unchanged to APIManager.getNewsDetail.
     */
    fun startNewsDetailRequest(newsAlias: String?) {
        newsDetailResponse.startRequest {
            APIManager.getNewsDetail(newsAlias)
        }
    }

}
