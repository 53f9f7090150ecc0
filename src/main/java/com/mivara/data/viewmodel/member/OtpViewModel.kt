/*
 * Runs the two one-time-password flows for a member's phone number: registration, where an OTP is
 * sent to a given mobile and then submitted for activation, and profile phone change, where an OTP
 * is sent to the stored mobile and then submitted with it. Phone state lives in the companion
 * object and is reached through instance wrappers. Each call goes through its own APIWrapper bound
 * to viewModelScope. Region codes are kept with a leading "+", which is stripped before sending.
 */
package com.mivara.data.viewmodel.member

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.mivara.base.BaseViewModel
import com.mivara.data.api.APITag
import com.mivara.data.api.APIWrapper
import com.mivara.data.api.manager.APIManager
import com.mivara.data.api.request.MemberActivateRequest
import com.mivara.data.api.request.MemberProfilePhoneNumberUpdateRequest
import com.mivara.data.api.request.SendOTPRequest
import com.mivara.data.api.response.BooleanResponse
import com.mivara.data.api.response.MemberActivateResponse
import com.mivara.helper.SingleLiveEvent

class OtpViewModel : BaseViewModel() {

    /**
     * Only the read-only LiveData view is handed out; updateAllowEditProfile assigns value, so it
     * belongs on the main thread.
     */
    private val allowEditProfile = SingleLiveEvent<Boolean>()

    fun observeAllowEditProfile(): LiveData<Boolean> {
        return allowEditProfile
    }

    fun updateAllowEditProfile(allow: Boolean) {
        allowEditProfile.value = allow
    }

    /**
     * Companion state is shared by every OtpViewModel instance and outlives any one of them, so a
     * fresh instance sees the last mobile and region code set; the region code starts at "+852".
     */
    companion object {
        private var initMobile = ""
        private var mobile = ""
        private var selectedMobileRegionCode = "+852"

        fun getInitMobile(): String {
            return initMobile
        }

        fun mobile(): String {
            return mobile
        }

        /**
         * Sets both fields, so mobile() equals getInitMobile() until updateMobile changes only the
         * current value.
         */
        fun setInitMobile(mobile: String) {
            this.initMobile = mobile
            this.mobile = mobile
        }

        fun updateMobile(mobile: String) {
            this.mobile = mobile
        }

        /**
         * Keep the "+"; requests call removePrefix("+"), turning "+852" into "852" and leaving
         * "852" unchanged.
         */
        fun updateSelectedMobileRegionCode(regionCodeWithPlus: String) {
            this.selectedMobileRegionCode = regionCodeWithPlus
        }
    }

    var registerOtpResponse = APIWrapper<BooleanResponse>(APITag.RegisterOtpResponse, viewModelScope, false, null, true)
    var registerActivateResponse = APIWrapper<MemberActivateResponse>(APITag.RegisterActivateResponse, viewModelScope)
    var updatePhoneNumberOtpResponse = APIWrapper<BooleanResponse>(APITag.UpdatePhoneNumberOtpResponse, viewModelScope, false, null, true)
    var profilePhoneNumberActivateResponse = APIWrapper<BooleanResponse>(APITag.ProfilePhoneNumberActivateResponse, viewModelScope)

    /** Milliseconds before an OTP may be resent: the same two minutes as the resend countdown. */
    val otpResendInterval = 120_000L

    /**
     * Starts a fresh activation wrapper, so the next startRegisterActivateRequest is sent instead of
     * reusing a cached SUCCESS. Observers of the old wrapper get nothing more from it.
     */
    fun resetRegisterActivateState() {
        registerActivateResponse = APIWrapper(APITag.RegisterActivateResponse, viewModelScope)
    }
    /**
     * Per-instance flag, unlike the companion's phone state, and resetRegisterActivateState does
     * not clear it.
     */
    private var verified = false

    fun isVerified(): Boolean {
        return verified
    }

    fun updateVerified(verified: Boolean) {
        this.verified = verified
    }

    fun getInitMobile(): String {
        return Companion.getInitMobile()
    }

    fun setInitMobile(mobile: String) {
        Companion.setInitMobile(mobile)
    }

    fun mobile(): String {
        return Companion.mobile()
    }

    fun updateMobile(mobile: String) {
        Companion.updateMobile(mobile)
    }

    fun updateSelectedMobileRegionCode(regionCodeWithPlus: String) {
        Companion.updateSelectedMobileRegionCode(regionCodeWithPlus)
    }

    /**
     * Sends the mobile passed in, not the stored one, alongside the shared region code.
     */
    fun startRegisterOtpRequest(mobile: String) {
        registerOtpResponse.startRequest {
            SendOTPRequest(mobile, "android", selectedMobileRegionCode.removePrefix("+")).let {
                APIManager.sendRegisterOtp(it)
            }
        }
    }

    fun startRegisterActivateRequest(otp: String) {
        registerActivateResponse.startRequest {
            MemberActivateRequest(otp, "android").let {
                APIManager.sendRegisterActivate(it)
            }
        }
    }

    /**
     * Reads the stored mobile and region code, so updateMobile and updateSelectedMobileRegionCode
     * must run first or the last values set by any instance are sent.
     */
    fun startUpdatePhoneNumberOtpRequest() {
        updatePhoneNumberOtpResponse.startRequest {
            SendOTPRequest(mobile, "android", selectedMobileRegionCode.removePrefix("+")).let {
                APIManager.sendUpdatePhoneNumberOtp(it)
            }
        }
    }

    /**
     * Region code without "+", then stored mobile, then the OTP, in the constructor's positional
     * order.
     */
    fun startProfilePhoneNumberActivateRequest(otp: String) {
        profilePhoneNumberActivateResponse.startRequest {
            MemberProfilePhoneNumberUpdateRequest(
                selectedMobileRegionCode.removePrefix("+"),
                mobile,
                otp).let {
                APIManager.sendProfilePhoneNumberActivate(it)
            }
        }
    }
}
