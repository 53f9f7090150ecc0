/*
 * Lets the member enter a promo code to upgrade their membership. Submitting sends the input's
 * text to MembershipPromoCodeViewModel. The upgrade response, and then the profile response that
 * follows it, each clear the submit button's loading state once they are no longer LOADING. Each
 * response is then passed to MembershipPromoCodeObserver with its own code.
 */
package com.mivara.ui.fragment.profile.account

import com.mivara.data.api.Status
import android.graphics.Paint
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import app.ui.base.BaseFragment
import com.mivara.R
import com.mivara.data.viewmodel.member.MembershipPromoCodeViewModel
import com.mivara.data.viewmodel.profile.ShowProfileViewModel
import com.mivara.helper.extension.setOnDebouncedClickListener
import com.mivara.helper.extension.viewBinding
import databinding.FragmentMembershipPromoCodeBinding
import melvemex.MembershipPromoCodeObserver

class MembershipPromoCodeFragment :
    BaseFragment(R.layout.fragment_membership_promo_code) {

    val binding: FragmentMembershipPromoCodeBinding by viewBinding(FragmentMembershipPromoCodeBinding::bind)

    val membershipPromoCodeViewModel: MembershipPromoCodeViewModel by viewModels()
    /**
     * Scoped to this fragment through viewModels(), so its profileResponse is observed only here.
     */
    val showProfileViewModel: ShowProfileViewModel by viewModels()

    override fun setupData() {
        // The underline flag is ORed in, so the text view's other paint flags are kept.
        binding.tvTnc.paintFlags = binding.tvTnc.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    override fun setupListeners() {
        // Explanation link
        binding.tvTnc.setOnDebouncedClickListener {
            binding.tvTnc.findNavController().navigate(R.id.action_membershipPromoCodeFragment_to_tncFragment)
        }

        // Validate action
        binding.btnSubmit.setOnClickAction {
            // The code is sent exactly as typed; nothing here trims it or checks that it is empty.
            membershipPromoCodeViewModel.startUpgradeMembership(binding.inputPromoCode.getText())
        }
    }

    override fun observeData() {
        // Observe promo-code validation response
        membershipPromoCodeViewModel.membershipUpgradeResponse.observable
            .observe(viewLifecycleOwner) { response ->
                if (response.status != Status.LOADING) {
                    // Success and error both end the loading state; only LOADING keeps the button
                    // busy.
                    binding.btnSubmit.hideLoading()
                }
                // An upgraded membership reloads the profile.
                MembershipPromoCodeObserver(this, 1).invoke(response)
            }

        showProfileViewModel.profileResponse.observable
            .observe(viewLifecycleOwner) { response ->
                if (response.status != Status.LOADING) {
                    // The button's loading state is also cleared here, because the flow ends only
                    // once the reloaded profile arrives.
                    binding.btnSubmit.hideLoading()
                }
                // The reloaded profile is stored and the screen leaves for home.
                MembershipPromoCodeObserver(this, 0).invoke(response)
            }
    }

    override fun shouldShowBottomNav(): Boolean = false
}
