/*
 * Shows the confirm step of account deletion: No, the toolbar's back event and the system back
 * button all navigate up, while Yes goes to a separate click listener. setupData installs every
 * handler, and setupView and setupListeners do nothing. navViewModel holds this step's navigation
 * arguments, and the view model is scoped to this fragment, so it shares no state with the other
 * steps.
 */
package com.mivara.ui.fragment.profile.account

import melvemex.AccountDeletionConfirmFragmentArgs
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseFragment
import com.mivara.R
import com.mivara.data.model.enumeration.AppToolbarEvent
import com.mivara.data.viewmodel.member.AccountDeletionModel
import com.mivara.databinding.FragmentAccountDeletionConfirmBinding
import com.mivara.helper.extension.viewBinding
import melvemex.AccountDeletionConfirmClickListener

class AccountDeletionConfirmFragment : BaseFragment(R.layout.fragment_account_deletion_confirm) {

    private val binding by viewBinding(FragmentAccountDeletionConfirmBinding::bind)
    /**
     * Typed navigation arguments, read lazily on first access and public so code outside the class
     * can reach them.
     */
    val navViewModel: AccountDeletionConfirmFragmentArgs by navArgs()
    /**
     * Owned by this step, as by every deletion step: the answers travel on as navigation
     * arguments.
     */
    private val viewModel: AccountDeletionModel by viewModels(
        ownerProducer = { this }
    )

    override fun setupView() = Unit

    override fun setupData() {
        binding.btnNo.setOnClickListener { findNavController().navigateUp() }

        binding.toolbar.setOnEventClick(AppToolbarEvent.BACK) { findNavController().navigateUp() }

        // Yes only moves on to the message step, with the answers, and sends no request from here.
        binding.btnYes.setOnClickListener(AccountDeletionConfirmClickListener(this, 1))

        // With this fragment as lifecycle owner, the callback is active only while the fragment is
        // started and is removed when it is destroyed, so system back pops this step the same way
        // the toolbar's back does.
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
}
