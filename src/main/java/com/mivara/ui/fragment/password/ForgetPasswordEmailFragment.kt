/*
 * Lets the user choose between mobile and email for password recovery and enter the matching
 * contact detail. setupView builds a fixed three-entry country-code list, selects the +852 entry
 * and opens on the mobile tab. toggleMethod changes which input is shown, clears both inputs and
 * records the chosen method on the ForgotPasswordViewModel class. The submit click and the
 * verified-response observer are handed to helper objects that hold this fragment, so the request
 * and its result are handled outside this class. selectedCountryCode is a public var that holds
 * the current prefix.
 */
package com.mivara.ui.fragment.password

import app.ui.action.ActionTask
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import app.ui.base.BaseFragment
import forgetpassword.EmailToggleClickListener
import forgetpassword.EmailVerifiedHandler
import forgetpassword.ActionDispatcher
import com.mivara.R
import com.mivara.data.model.enumeration.AppToolbarEvent
import com.mivara.data.model.enumeration.ForgotPasswordMethod
import com.mivara.data.viewmodel.LoginGraphViewModel
import com.mivara.data.viewmodel.member.ForgotPasswordViewModel
import com.mivara.helper.AdjustResizeLifecycleObserver
import com.mivara.helper.extension.setOnDebouncedClickListener
import com.mivara.helper.extension.toGone
import com.mivara.helper.extension.toVisible
import com.mivara.helper.extension.viewBinding
import app.ui.binding.FragmentForgetPasswordEmailBinding
import app.checkout.PaymentBackPressCallback
import app.checkout.TaggedValue
import app.drawer.ClickListener
import app.ui.checkout.ObserverCallback
import adapters.ReceiverOption

class ForgetPasswordEmailFragment : BaseFragment(R.layout.fragment_forget_password_email) {

    val loginGraphViewModel: LoginGraphViewModel by navGraphViewModels(R.id.login_graph)
    val binding: FragmentForgetPasswordEmailBinding by viewBinding(FragmentForgetPasswordEmailBinding::bind)
    val forgotPasswordViewModel: ForgotPasswordViewModel by viewModels()

    /**
     * Starts equal to the +852 entry that setupView selects; setCountryCode is the only method
     * here that changes it.
     */
    var selectedCountryCode: String = "+852"
    override fun shouldShowBottomNav() =
        false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with the fragment as lifecycle owner, so the dispatcher runs the callback
        // only while the fragment is at least started and drops it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, PaymentBackPressCallback(this, 3))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tied to the view lifecycle, so the observer is removed with the view and a recreated
        // view adds a new one.
        viewLifecycleOwner.lifecycle.addObserver(AdjustResizeLifecycleObserver(this))
    }

    override fun setupView() {
        binding.toolbar.setOnEventClick(AppToolbarEvent.BACK, ActionDispatcher(0, this)::invoke)
        setSubmitEnabled(true)
        binding.inputMobile.setListener(TaggedValue(13, this))
        binding.inputEmail.setListener(TaggedValue(13, this))
        val countryCodes = listOf(
            ReceiverOption(
                value = "+852",
                receiver = R.drawable.ic_flag_hk
            ),
            ReceiverOption(value = "+853", receiver = R.drawable.ic_flag_macau),
            ReceiverOption(value = "+86", receiver = R.drawable.ic_flag_china)
        )
        // With the list as written, the search finds the first entry itself, so both branches
        // yield the +852 option.
        setCountryCode(countryCodes.find { it.value == "+852" } ?: countryCodes[0])
        binding.layoutCountryCode.setOnClickListener(
            ClickListener(
                this, 10,
                countryCodes
            )
        )
        // Opens on the mobile tab, which also clears both inputs and passes true to
        // setSubmitEnabled.
        toggleMethod(true)
        binding.tvMobileTab.setOnClickListener(
            EmailToggleClickListener(
                this, 0
            )
        )
        binding.tvEmailTab.setOnClickListener(
            EmailToggleClickListener(
                this, 1
            )
        )
    }

    override fun setupListeners() {
        binding.apply {
            // Inside binding.apply the bare this is the binding, so the action receives both the
            // fragment and the binding.
            btnSubmit.setOnClickAction { ActionTask(this@ForgetPasswordEmailFragment, 26, this).invoke() }
        }
    }

    override fun setupData() {
        // Observed with the view lifecycle, so the handler gets responses only while the view
        // exists.
        forgotPasswordViewModel.checkEmailMobileVerifiedResponse.observable.observe(
            viewLifecycleOwner,
            ObserverCallback(6, EmailVerifiedHandler(this, 0))
        )
    }

    // Passing true dims and disables the submit button.
    fun setSubmitEnabled(enabled: Boolean) {
        binding.btnSubmit.setDisabledState(enabled)
    }

    /**
     * The catch path still writes the text and selectedCountryCode, so if the flag image cannot be
     * set, the chosen code is still shown and kept.
     */
    fun setCountryCode(code: ReceiverOption) {
        try {
            binding.ivCountryFlag.setImageResource(code.receiver)
            binding.tvCountryCode.text = code.value
            selectedCountryCode = code.value
        } catch (_: Exception) {
            binding.tvCountryCode.text = code.value
            selectedCountryCode = code.value
        }
    }

    fun toggleMethod(isMobile: Boolean) {
        binding.apply {
            tvMobileTab.isSelected = isMobile
            tvEmailTab.isSelected = !isMobile
            // The selected tab gets textColorPrimary and the other gets bg_black; for example,
            // isMobile true colours the mobile tab textColorPrimary and the email tab bg_black.
            tvMobileTab.setTextColor(resources.getColor(if (isMobile) R.color.textColorPrimary else R.color.bg_black, null))
            tvEmailTab.setTextColor(resources.getColor(if (!isMobile) R.color.textColorPrimary else R.color.bg_black, null))
            if (isMobile) {
                layoutMobile.toVisible()
                inputEmail.toGone()
                // Called on the class itself rather than on forgotPasswordViewModel, so the choice
                // is not tied to this fragment's instance; ForgetPasswordMobileFragment compares
                // forgotPasswordMethod() with EMAIL to choose its wording.
                ForgotPasswordViewModel.setForgotPasswordMethod(
                    ForgotPasswordMethod.MOBILE.text
                )
            } else {
                layoutMobile.toGone()
                inputEmail.toVisible()
                ForgotPasswordViewModel.setForgotPasswordMethod(
                    ForgotPasswordMethod.EMAIL.text
                )
            }
            // Both fields are cleared on every switch, including the hidden one, so text typed
            // under one method does not carry into the other.
            inputEmail.setText("")
            inputMobile.setText("")
            setSubmitEnabled(true)
        }
    }
}
