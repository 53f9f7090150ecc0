/*
 * Loads the referral inviter page; startReferralInviterPageRequest takes no input and puts the
 * call's outcome in referralInviterPageResponse for observers.
 */
package com.mivara.data.viewmodel.recommend

import androidx.lifecycle.viewModelScope
import com.mivara.base.BaseViewModel
import com.mivara.data.api.APITag
import com.mivara.data.api.APIWrapper
import com.mivara.data.api.manager.APIManager
import com.mivara.data.api.response.ReferralInviterPageResponse

class RecommendFriendViewModel : BaseViewModel() {
    val referralInviterPageResponse =
        APIWrapper<ReferralInviterPageResponse>(APITag.ReferralInviterPage, viewModelScope, false)

    fun startReferralInviterPageRequest() {
        referralInviterPageResponse.startRequest {
            APIManager.getReferralInviterPage()
        }
    }
}
