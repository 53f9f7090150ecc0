/*
 * Sends a password change through a single APIWrapper bound to viewModelScope:
 * startResetPassworRequest packs the old password, new password and confirmation into a
 * ResetPasswordRequest for APIManager.resetPassword, and callers watch response for the result.
 */
package com.mivara.data.viewmodel.member

import androidx.lifecycle.viewModelScope
import com.mivara.base.BaseViewModel
import com.mivara.data.api.APITag
import com.mivara.data.api.APIWrapper
import com.mivara.data.api.manager.APIManager
import com.mivara.data.api.request.ResetPasswordRequest
import com.mivara.data.api.response.ResetPasswordResponse

class ResetPasswordViewModel : BaseViewModel() {

    var response = APIWrapper<ResetPasswordResponse>(APITag.ResetPassword, viewModelScope)

    /**
     * The confirmation is passed on as given, with no match check here.
     */
    fun startResetPassworRequest(oldPassword: String, newPassword: String, newPasswordConfirmation: String) {
        response.startRequest {
            ResetPasswordRequest(
                oldPassword,
                newPassword,
                newPasswordConfirmation).let {
                APIManager.resetPassword(it)
            }
        }
    }
}
