/*
 * Implements the password change screen. Three AppTextInputView fields each report changes through
 * setListener, and every change enables Confirm only when all three report isValid. Confirm runs
 * ChangePasswordAction with code 0 through a debounced listener, and the view model's response
 * stream is observed for the view's lifetime. The screen reports ChangePassword from
 * getFirebaseScreen and hides the bottom navigation.
 */
package com.mivara.ui.fragment.profile.account

import app.ui.bindings.ObserverDispatcher
import melvemex.ChangePasswordAction
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseFragment
import com.mivara.R
import com.mivara.data.model.enumeration.fa.FirebaseScreen
import com.mivara.data.viewmodel.member.ResetPasswordViewModel
import com.mivara.databinding.FragmentChangePasswordBinding
import com.mivara.helper.extension.disable
import com.mivara.helper.extension.enable
import com.mivara.helper.extension.setOnDebouncedClickListener
import com.mivara.helper.extension.viewBinding
import com.mivara.ui.custom.AppTextInputView

class ChangePasswordFragment : BaseFragment(R.layout.fragment_change_password) {

    val binding by viewBinding(FragmentChangePasswordBinding::bind)
    val viewModel: ResetPasswordViewModel by viewModels(
        ownerProducer = { this }
    )

    override fun setupView() {
        // inputViews is assigned here; if areInputsValid ran earlier, it would see an empty list,
        // and all() on an empty list returns true.
        inputViews = arrayListOf(binding.etCurrentPassword, binding.etNewPassword, binding.etConfirmPassword)

        inputViews.forEach {
            it.setListener {
                // Confirm keeps the layout's initial state until some field reports a change.
                if (areInputsValid()) binding.btnConfirm.enable() else binding.btnConfirm.disable()
            }
        }
    }

    override fun setupData() {
        binding.btnConfirm.setOnDebouncedClickListener { ChangePasswordAction(this, 0).invoke() }
    }

    override fun setupListeners() {
        // Loading, the server's error and, on success, the result dialog (ChangePasswordAction 1).
        viewModel.response.observable.observe(viewLifecycleOwner, ObserverDispatcher(10, this))
    }

    override fun getFirebaseScreen(): FirebaseScreen = FirebaseScreen.ChangePassword
    /**
     * Replaced with a new list in setupView each time the view is created, so it holds only the
     * current view's fields.
     */
    private var inputViews = arrayListOf<AppTextInputView>()
    /**
     * A single invalid field makes the result false.
     */
    fun areInputsValid(): Boolean = with(binding) { inputViews.all { it.isValid } }
    override fun shouldShowBottomNav(): Boolean = false
}
