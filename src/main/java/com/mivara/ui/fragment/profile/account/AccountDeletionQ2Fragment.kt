/*
 * Runs the second deletion step. A single text field writes into a fragment-scoped
 * AccountDeletionModel, and Continue is enabled only while that stored text is non-empty.
 * navViewModel holds the incoming navigation arguments, and Continue goes to a separate click
 * listener. No, the toolbar's back event and system back all navigate up to the previous step.
 */
package com.mivara.ui.fragment.profile.account

import melvemex.AccountDeletionQ2Args
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseFragment
import com.mivara.R
import com.mivara.data.model.enumeration.AppToolbarEvent
import com.mivara.data.viewmodel.member.AccountDeletionModel
import com.mivara.databinding.FragmentAccountDeletionQ2Binding
import com.mivara.helper.extension.disable
import com.mivara.helper.extension.enable
import com.mivara.helper.extension.viewBinding
import melvemex.AccountDeletionQ2ClickListener

class AccountDeletionQ2Fragment : BaseFragment(R.layout.fragment_account_deletion_q2) {

    private val binding by viewBinding(FragmentAccountDeletionQ2Binding::bind)
    val navViewModel: AccountDeletionQ2Args by navArgs()
    /**
     * Scoped to this fragment, so it shares no state with the models of the other steps.
     */
    val viewModel: AccountDeletionModel by viewModels(
        ownerProducer = { this }
    )

    override fun setupView() {
        // Reflects the answer already stored in the model whenever this view is created.
        updateConfirmButton()
        val et = binding.etQ2
        et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Each edit is stored, with a null Editable mapped to an empty string, and then the
            // button is re-checked; clearing the field disables Continue.
            override fun afterTextChanged(s: Editable?) {
                viewModel.updateQ2Text(s?.toString() ?: "")
                updateConfirmButton()
            }
        })
    }

    override fun setupData() {
        binding.btnNo.setOnClickListener { findNavController().navigateUp() }

        binding.toolbar.setOnEventClick(AppToolbarEvent.BACK) { findNavController().navigateUp() }

        binding.btnContinue.setOnClickListener(AccountDeletionQ2ClickListener(this, 1))

        // Registered with this fragment as lifecycle owner, so the callback is removed on destroy
        // and system back matches the toolbar's back.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigateUp()
                }
            }
        )
    }

    override fun setupListeners() {
    }

    override fun shouldShowBottomNav(): Boolean = false

    fun updateConfirmButton() {
        // Only emptiness counts here: a single space, of length 1, enables Continue.
        if (viewModel.q2Text().isNotEmpty()) binding.btnContinue.enable() else binding.btnContinue.disable()
    }
}
