/*
 * Loads the news category list: startNewsCategoryRequest passes APIManager.getNewsCategories to an
 * APIWrapper created with viewModelScope and tag NewsCategories.
 */
package com.mivara.data.viewmodel.news

import androidx.lifecycle.viewModelScope
import com.mivara.base.BaseViewModel
import com.mivara.data.api.APITag
import com.mivara.data.api.APIWrapper
import com.mivara.data.api.manager.APIManager
import com.mivara.data.api.response.NewsCategoriesResponse

class NewsIndexViewModel: BaseViewModel()  {

    /**
     * No showFailureToast argument is given, so the wrapper's default applies here.
     */
    var newsCategoriesResponse = APIWrapper<NewsCategoriesResponse>(APITag.NewsCategories,viewModelScope)

    fun startNewsCategoryRequest() {
        newsCategoriesResponse.startRequest {
            APIManager.getNewsCategories()
        }
    }
}
