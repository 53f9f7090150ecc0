/*
 * Requests premium cake data for a product alias by passing APIManager.getPremiumCake to an
 * APIWrapper created with viewModelScope and showFailureToast false.
 */
package com.mivara.data.viewmodel.news

import androidx.lifecycle.viewModelScope
import com.mivara.base.BaseViewModel
import com.mivara.data.api.APITag
import com.mivara.data.api.APIWrapper
import com.mivara.data.api.manager.APIManager
import com.mivara.data.api.response.PremiumCakeResponse

class PremiumCakeViewModel: BaseViewModel() {

    var premiumCaleResponse = APIWrapper<PremiumCakeResponse>(APITag.NewsDetail,viewModelScope,showFailureToast = false)

    /**
     * The alias, even null, is forwarded unchanged to APIManager.getPremiumCake.
     */
    fun startPremiumCaleRequest(productAlias: String?) {
        premiumCaleResponse.startRequest {
            APIManager.getPremiumCake(productAlias)
        }
    }
}
