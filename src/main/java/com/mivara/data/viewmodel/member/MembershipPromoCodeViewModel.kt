/*
 * Sends a promo code to upgrade membership through a single APIWrapper tied to viewModelScope that
 * holds the BooleanResponse result. Each call to startUpgradeMembership starts a new request with
 * the code it is given.
 */
package com.mivara.data.viewmodel.member

import androidx.lifecycle.viewModelScope
import com.mivara.base.BaseViewModel
import com.mivara.data.api.APITag
import com.mivara.data.api.APIWrapper
import com.mivara.data.api.manager.APIManager
import com.mivara.data.api.request.UpgradeMembershipRequest
import com.mivara.data.api.response.BooleanResponse

class MembershipPromoCodeViewModel : BaseViewModel() {

    var membershipUpgradeResponse: APIWrapper<BooleanResponse> =
        APIWrapper(APITag.MembershipUpgrade, viewModelScope, false)

    /**
     * The code goes into the request unchanged, null included, with no check made here.
     */
    fun startUpgradeMembership(code: String?) {
        membershipUpgradeResponse.startRequest {
            APIManager.upgradeMembership(
                UpgradeMembershipRequest(code)
            )
        }
    }

}
