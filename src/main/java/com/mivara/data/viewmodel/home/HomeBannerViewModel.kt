/*
 * Fetches the home banner: startHomeBannerRequest hands APIManager.getHomeBanner to
 * homeBannerResponse, an APIWrapper on viewModelScope, and returns whatever startRequest returns;
 * callers read the result from homeBannerResponse.
 */
package com.mivara.data.viewmodel.home

import androidx.lifecycle.viewModelScope

import com.mivara.base.BaseViewModel
import com.mivara.data.api.APITag
import com.mivara.data.api.APIWrapper
import com.mivara.data.api.manager.APIManager
import com.mivara.data.api.response.HomeBannerResponse

class HomeBannerViewModel : BaseViewModel() {

    var homeBannerResponse: APIWrapper<HomeBannerResponse> =
        APIWrapper(APITag.HomeBanner, viewModelScope, false)

    fun startHomeBannerRequest() =
        homeBannerResponse.startRequest {
            return@startRequest APIManager.getHomeBanner()
        }

}
