/*
 * Exposes one request wrapper that sends a debug signal through InboxAPIManager, run in the view
 * model's scope.
 */
package com.mivara.data.viewmodel

import androidx.lifecycle.viewModelScope

import com.mivara.base.BaseViewModel
import com.mivara.data.api.APITag
import com.mivara.data.api.APIWrapper
import com.mivara.data.api.manager.InboxAPIManager
import com.mivara.data.api.response.DebugSignalResponse

class AboutAppViewModel : BaseViewModel() {
    val debugSignalResponse: APIWrapper<DebugSignalResponse> =
        APIWrapper(APITag.DebugSignal, viewModelScope, false)

    /**
     * The outcome is read from debugSignalResponse, not returned here.
     */
    fun startSendDebugSignalRequest() {
        debugSignalResponse.startRequest { InboxAPIManager.sendDebugSignal() }
    }
}
