/*
 * Exposes four push-device API calls, each pairing an APIWrapper field with a start method that
 * hands the wrapper a lambda calling InboxAPIManager. All wrappers run on viewModelScope, so
 * requests are tied to this view model's lifetime. The result of each call is kept in its wrapper
 * field. Nothing here enforces an order between the calls.
 */
package com.mivara.data.viewmodel

import androidx.lifecycle.viewModelScope
import com.mivara.base.BaseViewModel
import com.mivara.data.api.APITag
import com.mivara.data.api.APIWrapper
import com.mivara.data.api.manager.InboxAPIManager
import com.mivara.data.api.response.ConnectDeviceToAccountResponse
import com.mivara.data.api.response.RegisterDeviceResponse
import com.mivara.data.api.response.RemoveAccountFromDeviceResponse

class PushViewModel : BaseViewModel() {

    val registerDeviceResponse = APIWrapper<RegisterDeviceResponse>(APITag.RegisterDevice, viewModelScope, false)
    fun startRegisterDeviceRequest() {
        registerDeviceResponse.startRequest {
            InboxAPIManager.registerDevice()
        }
    }

    val connectDeviceToAccountResponse = APIWrapper<ConnectDeviceToAccountResponse>( APITag.ConnectDeviceToAccount, viewModelScope, false)
    fun startConnectDeviceToAccountRequest() {
        connectDeviceToAccountResponse.startRequest {
            InboxAPIManager.connectDeviceToAccount()
        }
    }

    val removeAccountFromDeviceResponse = APIWrapper<RemoveAccountFromDeviceResponse>( APITag.RemoveAccountFromDevice, viewModelScope, false)
    fun startRemoveAccountFromDeviceRequest() {
        removeAccountFromDeviceResponse.startRequest {
            InboxAPIManager.removeAccountFromDevice()
        }
    }

    /**
     * Unlike the three wrappers above, this one is marked isSilent, and it reuses
     * RegisterDeviceResponse as its result type.
     */
    val patchRegisterDeviceResponse = APIWrapper<RegisterDeviceResponse>( APITag.PatchRegisterDevice, viewModelScope, false, isSilent = true)
    /**
     * The lambda captures pushAllowed and passes it unchanged to the patch call.
     */
    fun startPatchRegisterDevice(pushAllowed: Boolean) {
        patchRegisterDeviceResponse.startRequest {
            InboxAPIManager.patchRegisterDevice(pushAllowed)
        }
    }
}
