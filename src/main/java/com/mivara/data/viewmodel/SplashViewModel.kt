/*
 * Loads the app config and renews the token through two silent APIWrappers on viewModelScope, each
 * started by its own method. isShowLuckyDraw reads the last response held by the config wrapper.
 */
package com.mivara.data.viewmodel

import androidx.lifecycle.viewModelScope
import com.mivara.base.BaseViewModel
import com.mivara.data.api.APITag
import com.mivara.data.api.APIWrapper
import com.mivara.data.api.manager.APIManager
import com.mivara.data.api.response.ConfigResponse
import com.mivara.data.api.response.RenewTokenResponse

class SplashViewModel : BaseViewModel() {
    var configResponse = APIWrapper<ConfigResponse>( APITag.AppVersion, viewModelScope, false, isSilent = true)
    /**
     * Returns false if any link in the chain is null, including before the config request returns.
     * Otherwise it is true only when showButton.android contains "3.82".
     */
    fun isShowLuckyDraw() = configResponse.response?.data?.luckydraw?.showButton?.android?.contains("3.82") == true

    val renewTokenResponse = APIWrapper<RenewTokenResponse>( APITag.RenewToken, viewModelScope, false, isSilent = true)

    fun startGetConfig() {
        configResponse.startRequest {
            APIManager.getConfig()
        }
    }

    fun startRenewToken() {
        renewTokenResponse.startRequest {
            APIManager.renewToken()
        }
    }
}
