package com.mivara.ui.dialog.login

import adapters.ReceiverOption
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.drawer.ClickListener
import app.ui.base.BaseDialogFragment
import app.ui.binding.DialogLoginBinding
import app.ui.bindings.ObserverDispatcher
import com.mivara.R
import com.mivara.data.viewmodel.LoginGraphViewModel
import com.mivara.data.viewmodel.LoginViewModel
import com.mivara.helper.extension.setOnDebouncedClickListener
import com.mivara.helper.extension.toGone
import com.mivara.helper.extension.toVisible
import com.mivara.helper.extension.viewBinding
import ui.login.LoginActionCallback
import ui.login.LoginClickListener
import ui.login.LoginDialogFragmentArgs
import ui.login.LoginResultCallback

/**
 * Login by email or by mobile number with a region code. Opened through nav://login with the
 * screen it was opened from as loginSrc.
 */
class LoginDialogFragment : BaseDialogFragment(R.layout.dialog_login) {

    val binding by viewBinding(DialogLoginBinding::bind)

    val loginViewModel: LoginViewModel by viewModels()

    /**
     * Shared by every screen of the login graph, so register and forgot password see the source.
     */
    val loginGraphViewModel: LoginGraphViewModel by navGraphViewModels(R.id.login_nav_graph)

    val args by navArgs<LoginDialogFragmentArgs>()

    /**
     * Starts as "+852", the first entry of the region list.
     */
    @JvmField
    var selectedCountryCode: String = "+852"

    override fun onBeforeShow() {
        loginGraphViewModel.updateLoginSrc(args.loginSrc)
        val countryCodes = listOf(
            ReceiverOption(value = "+852", receiver = R.drawable.ic_flag_hk),
            ReceiverOption(value = "+853", receiver = R.drawable.ic_flag_macau),
            ReceiverOption(value = "+86", receiver = R.drawable.ic_flag_china)
        )
        binding.llLoginMode.setOnClickListener(ClickListener(this, 8, countryCodes))
        binding.tvLoginWithEmailBtn.setOnClickListener(LoginClickListener(this, 0))
        binding.tvLoginWithPhoneBtn.setOnClickListener(LoginClickListener(this, 1))
        binding.viewAuthEmail.setTextChangedListener(LoginResultCallback(this, 0))
        binding.viewAuthMobile.setTextChangedListener(LoginResultCallback(this, 3))
        binding.viewAuthPassword.setTextChangedListener(LoginResultCallback(this, 4))
        // Opens in email mode, which also sets the login button state.
        switchLoginMode(true)
        observeLiveData()
    }

    override fun onAfterShow() {
        binding.imgClose.setOnDebouncedClickListener { LoginActionCallback(this, 0).invoke() }
        binding.btnContinue.setOnDebouncedClickListener { LoginActionCallback(this, 1).invoke() }
        binding.btnSignupNow.setOnDebouncedClickListener { LoginActionCallback(this, 2).invoke() }
        binding.btnLoginAsGuest.setOnDebouncedClickListener { LoginActionCallback(this, 4).invoke() }
        // Action 3 opens forgot password (action_loginDialog_to_forgetPassword).
        binding.root.findViewById<View>(R.id.tvForgotPassword).setOnDebouncedClickListener { LoginActionCallback(this, 3).invoke() }
    }

    fun observeLiveData() {
        loginViewModel.loginResponse.observable.observe(viewLifecycleOwner, ObserverDispatcher(1, this))
    }

    /**
     * true shows the email field, false the mobile field with its region code. The password is
     * kept.
     */
    fun switchLoginMode(isEmail: Boolean) {
        binding.tvLoginWithEmailBtn.isSelected = isEmail
        binding.tvLoginWithPhoneBtn.isSelected = !isEmail
        if (isEmail) {
            binding.viewAuthEmail.toVisible()
            binding.viewAuthMobile.toGone()
            binding.llLoginMode.toGone()
        } else {
            binding.viewAuthEmail.toGone()
            binding.viewAuthMobile.toVisible()
            binding.llLoginMode.toVisible()
        }
        updateLoginButtonState()
    }

    fun selectCountryCode(country: ReceiverOption) {
        selectedCountryCode = country.value
    }

    /**
     * Login is enabled once the shown login field and the password are both filled.
     */
    fun updateLoginButtonState() {
        val loginIdentifier = if (binding.viewAuthEmail.visibility == View.VISIBLE) {
            binding.viewAuthEmail.getText()
        } else {
            binding.viewAuthMobile.getText()
        }
        val isFilled = loginIdentifier.isNotEmpty() && binding.viewAuthPassword.getText().isNotEmpty()
        binding.btnContinue.apply {
            alpha = if (isFilled) 1.0f else 0.5f
            isEnabled = isFilled
        }
    }
}
