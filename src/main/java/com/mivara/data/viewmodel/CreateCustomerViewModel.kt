/*
 * Runs the create-customer request, whose result lands in customerResponse. The CustomerTokenEvent
 * passed in stays in event until clearEvent resets it.
 */
package com.mivara.data.viewmodel

import androidx.lifecycle.viewModelScope

import com.mivara.base.BaseViewModel
import com.mivara.data.api.APITag
import com.mivara.data.api.APIWrapper
import com.mivara.data.api.manager.APIManager
import com.mivara.data.api.response.CreateCustomerResponse
import com.mivara.data.model.CustomerTokenEvent

class CreateCustomerViewModel : BaseViewModel() {
    var customerResponse: APIWrapper<CreateCustomerResponse> =
        APIWrapper(APITag.CreateCustomer, viewModelScope, false, isReplicaRequiredFirst = true)

    var event: CustomerTokenEvent? = null
        private set

    fun clearEvent() {
        this.event = null
    }

    fun startCustomerTokenRequest(event: CustomerTokenEvent) {
        // The event is stored before the request starts, so it is already set whenever the result
        // arrives.
        this.event = event
        customerResponse.startRequest { APIManager.createCustomer() }
    }
}
