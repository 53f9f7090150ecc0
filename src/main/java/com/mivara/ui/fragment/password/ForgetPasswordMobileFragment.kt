/*
 * Runs the code-entry step of password recovery: during data setup it registers an SMS listener,
 * starts the resend countdown and requests the one-time code. A typed code of five characters and
 * a resend click both go through MobileResetAction. The send and reset responses come back through
 * two MobileRequestObserver instances, told apart by 0 and 1. When the recovery method is email,
 * only the description text and icon change and the rest of the flow is the same.
 */
package com.mivara.ui.fragment.password

import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import app.ui.base.BaseFragment
import forgetpassword.MobileRequestObserver
import forgetpassword.MobileResetAction
import com.mivara.R
import com.mivara.data.model.enumeration.ForgotPasswordMethod
import com.mivara.data.viewmodel.member.ForgotPasswordViewModel
import com.mivara.helper.SMSLiveData
import com.mivara.helper.extension.setOnDebouncedClickListener
import com.mivara.helper.extension.setRoundedCorner
import com.mivara.helper.extension.viewBinding
import app.ui.binding.FragmentForgetPasswordMobileBinding
import app.ui.bindings.ObserverDispatcher

class ForgetPasswordMobileFragment : BaseFragment(R.layout.fragment_forget_password_mobile) {

    val binding: FragmentForgetPasswordMobileBinding by viewBinding(FragmentForgetPasswordMobileBinding::bind)
    val forgotPasswordViewModel: ForgotPasswordViewModel by viewModels()
    /**
     * Lazy because it needs a context; it is first used in setupData, after the fragment is
     * attached.
     */
    val smsLiveData: SMSLiveData by lazy { SMSLiveData(requireContext()) }
    override fun shouldShowBottomNav() = false

    override fun setupView() {
        binding.cardContent.setRoundedCorner(6)
        binding.apply {
            // Resend starts disabled, and setupData then starts the countdown on the same button.
            setButtonEnabled(layoutResend.btnResend, false)
            otpView.apply {
                // Set explicitly to enabled and fully opaque, so the code field is usable on every
                // view creation.
                isEnabled = true
                alpha = 1.0f
            }
        }
        // For email, the compound drawables are cleared and the send_an_email text replaces the
        // default description.
        if (forgotPasswordViewModel.forgotPasswordMethod() == ForgotPasswordMethod.EMAIL) {
            binding.tvDescription.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.tvDescription.text = getString(R.string.send_an_email)
        }
    }

    override fun setupListeners() {
        binding.apply {
            // One action type handles both events: 0 for OTP input and 1 for the resend click.
            // The reset is sent once the OTP field holds the five characters an SMS code has.
            otpView.doAfterTextChanged { otp ->
                if (otp?.length == 5) MobileResetAction(
                    this@ForgetPasswordMobileFragment,
                    this,
                    0
                ).invoke()
            }
            layoutResend.btnResend.setOnDebouncedClickListener(
                MobileResetAction(
                    this@ForgetPasswordMobileFragment,
                    this,
                    1
                )::invoke
            )
        }
    }

    override fun setupData() {
        forgotPasswordViewModel.apply {
            // Observer 0 handles the send-code response and observer 1 the reset response; inside
            // apply, this is the view model, so both observers hold the fragment and the view
            // model.
            sendForgotPasswordOtpResponse.observable.observe(
                viewLifecycleOwner,
                MobileRequestObserver(this@ForgetPasswordMobileFragment, this, 0)
            )
            resetForgotPasswordResponse.observable.observe(
                viewLifecycleOwner,
                MobileRequestObserver(this@ForgetPasswordMobileFragment, this, 1)
            )
        }
        // Observed before the listener is registered, so an observer is already in place for a
        // code that arrives right after registration.
        smsLiveData.observe(
            viewLifecycleOwner,
            ObserverDispatcher(6, this)
        )
        // The first code is sent on arrival as a resend sends it: the SMS listener, the countdown
        // that keeps resend disabled, then the request.
        smsLiveData.registerSMSListener()
        toggleCountdownButton(binding.layoutResend.btnResend, true)
        forgotPasswordViewModel.startSendForgotPasswordOtpRequest()
    }
}
