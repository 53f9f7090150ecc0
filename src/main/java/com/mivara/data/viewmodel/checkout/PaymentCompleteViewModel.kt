/*
 * Fetches a single order's details for the payment-complete screen: startViewOrderRequest runs the
 * view-order call inside viewOrderResponse, which observers watch for the outcome.
 */
package com.mivara.data.viewmodel.checkout

import androidx.lifecycle.viewModelScope
import com.mivara.base.BaseViewModel
import com.mivara.data.api.APITag
import com.mivara.data.api.APIWrapper
import com.mivara.data.api.manager.APIManager
import com.mivara.data.api.response.ViewOrderResponse

class PaymentCompleteViewModel : BaseViewModel() {
    val viewOrderResponse = APIWrapper<ViewOrderResponse>(APITag.ViewOrder, viewModelScope, false)

    /**
     * A null order id goes into the request as is.
     */
    fun startViewOrderRequest(orderId: String?) {
        viewOrderResponse.startRequest {
            APIManager.viewOrder(orderId)
        }
    }
}
