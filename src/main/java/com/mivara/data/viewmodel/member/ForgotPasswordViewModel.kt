/*
 * Drives a password recovery flow that checks whether an email or mobile is verified, sends an OTP
 * and then resets the password, each through its own APIWrapper tied to viewModelScope. The chosen
 * method, the email and the region code live in the companion object, so they are shared by every
 * instance and outlive any one of them, and the companion and instance setters write the same
 * values. startCheckEmailMobileVerifiedRequest stores the email, so the later OTP and reset calls
 * reuse it without taking it as an argument. All three requests derive the region code by one
 * rule: empty for EMAIL, otherwise the stored code without its "+".
 */
package com.mivara.data.viewmodel.member

import androidx.lifecycle.viewModelScope
import com.mivara.base.BaseViewModel
import com.mivara.data.api.APITag
import com.mivara.data.api.APIWrapper
import com.mivara.data.api.manager.APIManager
import com.mivara.data.api.request.CheckEmailMobileVerifiedRequest
import com.mivara.data.api.request.ResetForgotPasswordRequest
import com.mivara.data.api.request.SendForgotPasswordOtpRequest
import com.mivara.data.api.response.BooleanResponse
import com.mivara.data.api.response.CheckEmailMobileVerifiedResponse
import com.mivara.data.model.enumeration.ForgotPasswordMethod

class ForgotPasswordViewModel : BaseViewModel() {

    companion object {
        /**
         * Defaults to EMAIL; the field is nullable, but the setters shown only ever assign EMAIL
         * or MOBILE.
         */
        private var forgotPasswordMethod: ForgotPasswordMethod? = ForgotPasswordMethod.EMAIL
        private var email: String? = ""
        /**
         * Kept with its leading "+"; requests strip it, so "+852" is sent as "852", and only when
         * the method is not EMAIL.
         */
        private var regionCode: String = "+852"

        fun email() = email

        fun setEmail(email: String?) {
            Companion.email = email
        }

        fun setRegionCode(regionCode: String) {
            Companion.regionCode = regionCode
        }

        /**
         * Matches the input against each constant's text; null or an unmatched string leaves the
         * current method as it was.
         */
        fun setForgotPasswordMethod(forgotPasswordMethod: String?){
            when (forgotPasswordMethod) {
                ForgotPasswordMethod.EMAIL.text -> {
                    Companion.forgotPasswordMethod = ForgotPasswordMethod.EMAIL
                }
                ForgotPasswordMethod.MOBILE.text -> {
                    Companion.forgotPasswordMethod = ForgotPasswordMethod.MOBILE
                }
            }
        }
    }

    fun forgotPasswordMethod() = forgotPasswordMethod
    /**
     * Same mapping as the companion setter and writes the same shared field, so a change made
     * through any instance is seen by all.
     */
    fun setForgotPasswordMethod(forgotPasswordMethod: String?){
        when (forgotPasswordMethod) {
            ForgotPasswordMethod.EMAIL.text -> {
                Companion.forgotPasswordMethod = ForgotPasswordMethod.EMAIL
            }
            ForgotPasswordMethod.MOBILE.text -> {
                Companion.forgotPasswordMethod = ForgotPasswordMethod.MOBILE
            }
        }
    }

    var checkEmailMobileVerifiedResponse: APIWrapper<CheckEmailMobileVerifiedResponse> = APIWrapper(
        APITag.CheckEmailMobileVerifiedResponse,
        viewModelScope,
        false,
        null,
        true
    )

    var sendForgotPasswordOtpResponse: APIWrapper<BooleanResponse> = APIWrapper(
        APITag.SendForgotPasswordOtpResponse,
        viewModelScope,
        false,
        null,
        true
    )

    var resetForgotPasswordResponse: APIWrapper<BooleanResponse> = APIWrapper(
        APITag.ResetForgotPasswordResponse,
        viewModelScope
    )


    /**
     * Overwrites the shared email first, so the OTP and reset requests send this value. The method
     * argument is sent as given and not stored, while the region code follows the stored
     * forgotPasswordMethod, so set that first if the two must agree.
     */
    fun startCheckEmailMobileVerifiedRequest(email: String?, method: String?) {
        Companion.email = email
        checkEmailMobileVerifiedResponse.startRequest {
            APIManager.checkEmailMobileVerified(
                CheckEmailMobileVerifiedRequest(
                    method,
                    email,
                    if (forgotPasswordMethod == ForgotPasswordMethod.EMAIL) "" else regionCode.removePrefix(
                        "+"
                    )
                )
            )
        }
    }

    /**
     * Takes no email argument; it sends the shared email last set by setEmail or
     * startCheckEmailMobileVerifiedRequest.
     */
    fun startResetForgotPasswordRequest(
        otp: String?,
        newPassword: String?,
        newPasswordConfirmation: String?
    ) {
        resetForgotPasswordResponse.startRequest {
            APIManager.resetForgotPassword(
                ResetForgotPasswordRequest(
                    email,
                    otp,
                    newPassword,
                    newPasswordConfirmation,
                    if (forgotPasswordMethod == ForgotPasswordMethod.EMAIL) "" else regionCode.removePrefix(
                        "+"
                    )
                )
            )
        }
    }

    /**
     * Uses only shared state: the email, the stored method's text (null if the method is null), a
     * fixed "android" value and the derived region code.
     */
    fun startSendForgotPasswordOtpRequest() {
        sendForgotPasswordOtpResponse.startRequest {
            APIManager.sendForgotPasswordOtp(
                SendForgotPasswordOtpRequest(
                    email,
                    forgotPasswordMethod?.text,
                    "android",
                    if (forgotPasswordMethod == ForgotPasswordMethod.EMAIL) "" else regionCode.removePrefix(
                        "+"
                    )
                )
            )
        }
    }
}
