package com.mivara.ui.fragment.profile.account

import melvemex.AccountDeletionMessageFragmentArgs
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseFragment
import com.mivara.R
import com.mivara.data.model.enumeration.AppToolbarEvent
import com.mivara.data.viewmodel.member.AccountDeletionModel
import com.mivara.databinding.FragmentAccountDeletionMessageBinding
import com.mivara.helper.extension.viewBinding
import melvemex.AccountDeletionMessageClickListener
import app.ui.bindings.ObserverDispatcher

class AccountDeletionMessageFragment : BaseFragment(R.layout.fragment_account_deletion_message) {

    val binding by viewBinding(FragmentAccountDeletionMessageBinding::bind)
    val navViewModel: AccountDeletionMessageFragmentArgs by navArgs()
    /**
     * Owned by this step, which sends the deletion with the answers of its arguments and reads
     * the response.
     */
    val viewModel: AccountDeletionModel by viewModels(
        ownerProducer = { this }
    )

    override fun setupView() = Unit

    override fun setupData() {
        // No finishes the whole activity instead of stepping back, unlike the toolbar and system
        // back.
        binding.btnNo.setOnClickListener { activity?.finish() }

        binding.toolbar.setOnEventClick(AppToolbarEvent.BACK) { findNavController().navigateUp() }

        // Yes asks once more; its right button sends the deletion with the answers.
        binding.btnYes.setOnClickListener(AccountDeletionMessageClickListener(this, 1))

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
        // A sent deletion shows the done message, whose button logs out; observing stops with the
        // view.
        viewModel.accountDeletionResponse.observable.observe(viewLifecycleOwner, ObserverDispatcher(9, this))
    }

    override fun shouldShowBottomNav(): Boolean = false
}
