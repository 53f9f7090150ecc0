/*
 * Wraps the token-exchange request. The given token is sent with a device string and a fixed
 * document type, and the response is published through exchangeTokenResponse.
 */
package com.mivara.data.viewmodel

import android.os.Build
import androidx.lifecycle.viewModelScope

import com.mivara.base.BaseViewModel
import com.mivara.data.api.APITag
import com.mivara.data.api.APIWrapper
import com.mivara.data.api.manager.APIManager
import com.mivara.data.api.request.ExchangeTokenRequest
import com.mivara.data.api.response.ExchangeTokenResponse

class ExchangeTokenViewModel : BaseViewModel() {
    val exchangeTokenResponse: APIWrapper<ExchangeTokenResponse> =
        APIWrapper(APITag.ExchangeToken, viewModelScope, false, isReplicaRequiredFirst = true)

    fun startExchangeTokenRequest(token: String) {
        exchangeTokenResponse.startRequest {
            // This is built inside the request lambda when it runs. For example, manufacturer M
            // and model P give "M|P".
            val deviceInfo = "${Build.MANUFACTURER}|${Build.MODEL}"
            val docType = "android"
            val request = ExchangeTokenRequest(deviceInfo, docType, token)
            APIManager.exchangeToken(request)
        }
    }
}
