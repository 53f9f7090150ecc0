/*
 * Holds the member's profile request and a destination chosen by the screen. The destination is
 * only stored and read back, while the request is started separately by startShowProfileRequest
 * and its result read through profileResponse.
 */
package com.mivara.data.viewmodel.profile

import androidx.lifecycle.viewModelScope

import com.mivara.base.BaseViewModel
import com.mivara.data.api.APITag
import com.mivara.data.api.APIWrapper
import com.mivara.data.api.manager.APIManager
import com.mivara.data.api.response.ShowProfileResponse
import com.mivara.data.model.enumeration.ShowProfileDestination

class ShowProfileViewModel : BaseViewModel() {
    var profileResponse = APIWrapper<ShowProfileResponse>(APITag.ShowProfile, viewModelScope, false, persistent = true)
    /**
     * Null until changeShowProfileDestination is called, and passing null resets it.
     */
    private var destination: ShowProfileDestination? = null

    fun changeShowProfileDestination(destination: ShowProfileDestination?) {
        this.destination = destination
    }

    fun getShowProfileDestination(): ShowProfileDestination? {
        return this.destination
    }

    fun startShowProfileRequest() {
        profileResponse.startRequest { APIManager.showProfile() }
    }
}
