/*
 * Sends cart pick-up updates through APIManager.updateCartPickUp using two APIWrapper fields. Both
 * start methods make the same call with the same request and validation flag; the caller picks
 * which wrapper carries the result.
 */
package com.mivara.data.viewmodel.checkout

import androidx.lifecycle.viewModelScope
import com.mivara.base.BaseViewModel
import com.mivara.data.api.APITag
import com.mivara.data.api.APIWrapper
import com.mivara.data.api.manager.APIManager
import com.mivara.data.api.request.CartPickUpRequest
import com.mivara.data.api.response.CartResponse

class CartPickUpViewModel: BaseViewModel() {
    var updateCartPickUpResponse = APIWrapper<CartResponse>(APITag.UpdateCartPickUp, viewModelScope, false)
    /**
     * Uses the same UpdateCartPickUp tag as updateCartPickUpResponse. The two differ only in that
     * this one sets maintainEntityData = false by name, while the other passes false positionally.
     */
    var silentUpdateCartPickupsResponse = APIWrapper<CartResponse>(APITag.UpdateCartPickUp, viewModelScope, maintainEntityData = false)

    fun startCartPickUpRequest(request: CartPickUpRequest?,  withValidation: Boolean){
        updateCartPickUpResponse.startRequest {
            APIManager.updateCartPickUp(request, withValidation)
        }
    }

    fun startSilentUpdateCartRequest(request: CartPickUpRequest?,  withValidation: Boolean){
        silentUpdateCartPickupsResponse.startRequest {
            APIManager.updateCartPickUp(request, withValidation)
        }
    }
}
