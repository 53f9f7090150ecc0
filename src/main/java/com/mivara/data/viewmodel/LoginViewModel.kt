/*
 * Builds a login request from the caller's credentials and runs it through an APIWrapper tagged
 * Login on viewModelScope. Callers start it with startLoginRequest and watch loginResponse for the
 * result.
 */
package com.mivara.data.viewmodel

import androidx.lifecycle.viewModelScope

import com.mivara.base.BaseViewModel
import com.mivara.data.api.APITag
import com.mivara.data.api.APIWrapper
import com.mivara.data.api.manager.APIManager
import com.mivara.data.api.request.LoginRequest
import com.mivara.data.api.response.LoginResponse

class LoginViewModel : BaseViewModel() {
    var loginResponse = APIWrapper<LoginResponse>(APITag.Login, viewModelScope)

    fun startLoginRequest(email: String?, password: String?, countryCode: String?, method: String?) {
        loginResponse.startRequest {
            // The arguments are positional and reordered, with method and countryCode before email
            // and password, and the platform is fixed as "android".
            APIManager.login(
                LoginRequest(
                    method,
                    countryCode,
                    email,
                    password,
                    "android"
                )
            )
        }
    }

}
