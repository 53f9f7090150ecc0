/*
 * Sends a member profile update through one APIWrapper bound to viewModelScope:
 * startUpdateProfileRequest builds an UpdateProfileRequest from its arguments and hands it to
 * APIManager.updateProfile, and callers watch updateProfileResponse for the returned profile.
 */
package com.mivara.data.viewmodel.member

import androidx.lifecycle.viewModelScope
import com.mivara.base.BaseViewModel
import com.mivara.data.api.APITag
import com.mivara.data.api.APIWrapper
import com.mivara.data.api.manager.APIManager
import com.mivara.data.api.request.UpdateProfileRequest
import com.mivara.data.api.response.ShowProfileResponse

class UpdateProfileViewModel : BaseViewModel() {

    /**
     * Built with showError = false, unlike the other wrappers here that use the defaults.
     */
    var updateProfileResponse = APIWrapper<ShowProfileResponse>(APITag.UpdateProfile, viewModelScope, showError = false)

    /** Fields left null are sent unset (the request's fields are all optional). */
    fun startUpdateProfileRequest(lastName: String, firstName: String, gender: String? = null, email: String, mobile: String? = null, octopus: String? = null, receivePromo: Boolean, countryCode: String? = null, birthDay: String? = null, birthMonth: String? = null) {
        updateProfileResponse.startRequest {
            // Positional: email and mobile are swapped relative to this method's parameters, and
            // "PUT" fills the request's last field.
            UpdateProfileRequest(lastName, firstName, gender, mobile, email, octopus, receivePromo, countryCode, birthDay, birthMonth, "PUT").let {
                APIManager.updateProfile(it)
            }
        }
    }
}
