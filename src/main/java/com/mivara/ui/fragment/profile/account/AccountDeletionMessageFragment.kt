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

class AccountDeletionMessageFragment : BaseFragment(R.layout.fragment_account_deletion_message) {

    val binding by viewBinding(FragmentAccountDeletionMessageBinding::bind)
    val navViewModel: AccountDeletionMessageFragmentArgs by navArgs()
    /**
     * Same owner as the other deletion steps, so the deletion response is read from the shared
     * model.
     */
    val viewModel: AccountDeletionModel by viewModels(
        ownerProducer = { requireParentFragment().requireParentFragment() }
    )

    override fun setupView() = Unit

    override fun setupData() {
        // No finishes the whole activity instead of stepping back, unlike the toolbar and system
        // back.
        binding.btnNo.setOnClickListener { activity?.finish() }

        binding.toolbar.setOnEventClick(AppToolbarEvent.BACK) { findNavController().navigateUp() }

        binding.btnYes.setOnClickListener {
            findNavController().navigate(AccountDeletionMessageFragmentDirections.actionGlobalAuthenticationFragment())
        }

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
        // Any emission leads to authentication, the same target as Yes. The value is never
        // inspected, and observing stops with the view.
        viewModel.accountDeletionResponse.observable.observe(viewLifecycleOwner, Observer {
            findNavController().navigate(AccountDeletionMessageFragmentDirections.actionGlobalAuthenticationFragment())
        })
    }

    override fun shouldShowBottomNav(): Boolean = false
}
