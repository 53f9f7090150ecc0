/*
 * Builds the account index screen from the member profile stored in AppPreferences. It shows a
 * tier-styled member card, a list of account action rows and, for some tiers, a membership
 * progress header. setupView reads the stored profile each time it runs and rewrites the rows,
 * header and card from it. setupListeners reruns setupView whenever the view model's profile
 * response emits, so each emission redraws the screen. The status bar takes its tint from the
 * member card and is reset when the view is destroyed or another destination is current.
 */
package com.mivara.ui.fragment.profile.account

import androidx.core.content.ContextCompat
import U.o_2
import app.ui.action2.MultiTypeRowAdapter
import forgetpassword.ActionDispatcher
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.ui.bindings.ProgressAnimation
import app.ui.base.BaseFragment
import com.mivara.R
import com.mivara.data.model.MyAccountRowModel
import com.mivara.data.model.enumeration.MemberShipPopUpType
import com.mivara.data.model.enumeration.MemberTier
import com.mivara.data.model.enumeration.SingleButtonStyle
import com.mivara.data.model.enumeration.fa.FirebaseScreen
import com.mivara.data.viewmodel.profile.ShowProfileViewModel
import com.mivara.databinding.FragmentMyAccountIndexBinding
import com.mivara.helper.AppPreferences
import com.mivara.helper.NavigationManager
import com.mivara.data.model.enumeration.WebPath
import com.mivara.helper.decoration.MyAccountDividerItemDecorator
import com.mivara.helper.extension.*
import com.mivara.ui.custom.MembershipProgressView
import com.mivara.ui.custom.ArcProgressView
import app.ui.binding.CardBinding
import android.view.View
import android.widget.TextView
import com.mivara.ui.dialog.SingleButtonDialogFragment
import java.io.Serializable

class MyAccountIndexFragment : BaseFragment(R.layout.sth_fragment_my_account_index) {

    val binding: FragmentMyAccountIndexBinding by viewBinding(FragmentMyAccountIndexBinding::bind)

    /**
     * The adapter belongs to the fragment, so its rows and header persist between setupView runs,
     * and each run replaces both.
     */
    val adapter = MultiTypeRowAdapter(R.layout.item_my_account_row, null, 2)

    /**
     * Scoped to this fragment; only its profileResponse is used here, as the trigger for redraws
     * in setupListeners.
     */
    val viewModel: ShowProfileViewModel by viewModels()

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the tint applied by changeStatusBarColorByView so later screens do not keep the
        // member-card colour.
        resetStatusBarColor()
    }

    /**
     * Reads every value from AppPreferences.memberData, not from the emitted view model value, so
     * a redraw shows whatever the stored profile holds at that moment.
     */
    override fun setupView() {
        setupToolbar(binding.vToolbar)
        val profile = AppPreferences.memberData
        // The tier string is compared against MemberTier values below; it is null when there is no
        // profile or membership, and then no tier branch matches.
        val type = profile?.membership?.memberType?.toString()
        // False when there is no profile, so a missing profile is styled as non-privilege.
        val isPrivilege = AppPreferences.memberData?.membership?.memberType?.toString() == MemberTier.PRIVILEGE.value

        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.sth_divider)
        detachAdaptersOnDestroyView(binding.rvAccountAction)
        binding.rvAccountAction.initLinearLayout(
            adapter,
            decoration = arrayListOf<RecyclerView.ItemDecoration>(
                MyAccountDividerItemDecorator(drawable!!),
            )
        )

        // Each row opens its screen: the account screens of this graph by id, the others by the
        // navigation manager's links.
        adapter.setOnItemClickListener { _, _, position ->
            when (val row = adapter.getItem(position) as MyAccountRowModel) {
                MyAccountRowModel.EditAccountInfo -> findNavController().navigate(R.id.accountEditFragment)
                MyAccountRowModel.ChangePassword -> findNavController().navigate(R.id.changePasswordFragment)
                MyAccountRowModel.PromoCode -> NavigationManager.toMemberShipUpgrade()
                MyAccountRowModel.Recommend -> NavigationManager.toRecommendation()
                // FAQ and TNC reuse the row's own title string resource as the web view title.
                MyAccountRowModel.FAQ -> NavigationManager.toWebView(url = WebPath.FAQ.url, title = getString(row.title))
                MyAccountRowModel.TNC -> NavigationManager.toWebView(url = WebPath.TermsOfUse.url, title = getString(row.title))
            }
        }
        // Five rows are always listed, and PromoCode is appended last for any tier other than
        // PRIVILEGE, including no tier. For example, GOLD gets six rows ending in PromoCode, while
        // PRIVILEGE gets five.
        adapter.setList(
            mutableListOf(
                MyAccountRowModel.Recommend,
                MyAccountRowModel.EditAccountInfo,
                MyAccountRowModel.ChangePassword,
                MyAccountRowModel.FAQ,
                MyAccountRowModel.TNC
            ).apply {
                val type = AppPreferences.memberData?.membership?.memberType?.toString()
                if (type != MemberTier.PRIVILEGE.value) {
                    add(MyAccountRowModel.PromoCode)
                }
            }
        )
        binding.apply {
            tvMemberNumber.text = String.format(getString(R.string.Member_number), profile?.memberId)
            tvMemberName.text = "${profile?.firstName} ${profile?.lastName}"

            // Maps the tier to a card colour and builds a rounded shape filled with it. An unknown
            // or missing tier gives null, which clears the benefits label background at the end of
            // this block.
            val cardBackground = when (type) {
                MemberTier.BASIC.value -> R.color.power_blue
                MemberTier.GOLD.value -> R.color.gold
                MemberTier.PRIVILEGE.value -> R.color.platinum
                else -> null
            }?.let {
                requireContext().getDrawableShapeWithColor(
                    R.drawable.sth_shape_xlarge_radius_bg,
                    requireContext().getColor(it)
                )
            }

            tvMemberBenefits.text = String.format(getString(R.string.tier), profile?.membership?.memberTitle)
            // Each known tier sets the card background and end-date visibility. Any other tier
            // matches no branch and leaves llMemberContainer and tvEndTime unchanged.
            when (type) {
                MemberTier.BASIC.value -> {
                    llMemberContainer.background = context?.getCompatDrawable(R.drawable.sth_bg_member_card)
                    tvEndTime.toGone()
                }

                MemberTier.GOLD.value -> {
                    llMemberContainer.background = context?.getCompatDrawable(R.drawable.sth_bg_member_gold)

                    // A gold end date is shown only when the membership is enabled and the date
                    // string is non-empty; otherwise the line is hidden.
                    if (profile?.membership?.enabled == true) {
                        val endTime = profile?.membership?.membershipEndDate
                        tvEndTime.apply {
                            if (endTime.isNullOrEmpty()) {
                                this.toGone()
                            } else {
                                this.toVisible()
                                text = String.format(getString(R.string.end_date), endTime)
                            }
                        }
                    } else {
                        tvEndTime.toGone()
                    }
                }

                MemberTier.PRIVILEGE.value -> {
                    llMemberContainer.background = context?.getCompatDrawable(R.drawable.sth_bg_member_privilege)
                    // Adds a 1 dp yellow stroke to the same shape drawable, which is assigned to
                    // tvMemberBenefits afterwards.
                    cardBackground?.apply {
                        val strokeSize = 1.dpToPx(requireContext()).toInt()
                        val strokeColor = requireContext().getCompatColor(R.color.yellow_100)
                        setStroke(strokeSize, strokeColor)
                    }

                    tvEndTime.toGone()
                }
            }
            tvMemberBenefits.background = cardBackground
        }

        val membership = profile?.membership
        // The header is rebuilt on every call, so drop any previous one first
        adapter.removeAllHeaderView()
        // The header view is built for every tier, but it is attached only under the conditions
        // checked after this block.
        val item1 = MembershipProgressView(requireContext()).also { view ->
            when (membership?.memberType?.toString()) {
                MemberTier.BASIC.value -> {
                    (view.binding.thirdView as TextView).text =
                        view.context.getString(R.string.terms_condition_description_basic_format)
                    (view.binding.firstView as View).toVisible()
                }

                MemberTier.GOLD.value -> {
                    (view.binding.thirdView as TextView).text =
                        view.context.getString(R.string.terms_condition_description_gold_format)
                    (view.binding.firstView as View).toGone()
                }
            }

            val endTier = membership?.currentScore?.toIntOrFloatString()
            val upTier = membership?.upgradeScore?.toIntOrFloatString()
            // Points still needed to reach the next tier; null if either score is missing. For
            // example, currentScore 300 and upgradeScore 500 give 200.
            val upTierValue =
                membership?.currentScore?.let { score ->
                    membership?.upgradeScore?.let { nextTierScore ->
                        nextTierScore - score
                    }
                }

            ((view.binding.secondView as CardBinding).secondView as TextView).text = String.format(
                view.context.getString(R.string.you_have_spend_point_format),
                endTier
            )

            ((view.binding.secondView as CardBinding).fourthView as TextView).text = String.format(
                view.context.getString(R.string.point_to_available_upgrade_format),
                upTier
            )

            // Branch order matters. A null value hides the line, and later branches rely on it
            // being non-null. BASIC shows remaining points only while they are positive. GOLD
            // always shows the line: remaining points, or the tier_gold text once the score
            // reaches the target. Everything else, including BASIC at zero or below, hides it.
            when {
                upTierValue == null -> {
                    ((view.binding.secondView as CardBinding).firstView as TextView).toGone()
                }

                membership?.memberType?.toString() == MemberTier.BASIC.value && upTierValue > 0 -> {
                    ((view.binding.secondView as CardBinding).firstView as TextView).toVisible()
                    ((view.binding.secondView as CardBinding).firstView as TextView).text = String.format(
                        view.context.getString(R.string.point_to_upgrade_basic_format),
                        upTierValue.toIntOrFloatString()
                    )
                }

                membership?.memberType?.toString() == MemberTier.GOLD.value -> {
                    ((view.binding.secondView as CardBinding).firstView as TextView).toVisible()

                    val point = if (upTierValue > 0) {
                        String.format(
                            view.context.getString(R.string.point_to_upgrade_basic_format),
                            upTierValue.toIntOrFloatString()
                        )
                    } else {
                        view.context.getString(R.string.tier_gold)
                    }

                    ((view.binding.secondView as CardBinding).firstView as TextView).text = point
                }

                else -> {
                    ((view.binding.secondView as CardBinding).firstView as TextView).toGone()
                }
            }

            (view.binding.fourthView as TextView).apply {
                val startDate = membership?.recordStartDate
                val endDate = membership?.recordEndDate

                // The active period line appears only when both record dates are non-empty.
                if (!startDate.isNullOrEmpty() && !endDate.isNullOrEmpty()) {
                    this.toVisible()
                    text = String.format(view.context.getString(R.string.active_period), startDate, endDate)
                } else {
                    this.toGone()
                }
            }

            val currentScore = membership?.currentScore
            val upgradeScore = membership?.upgradeScore
            // Missing scores or a zero target give 0, and a score above the target is capped at 1.
            // Otherwise it is the ratio, so 300 of 500 gives 0.6.
            val percent = when {
                currentScore == null -> 0f
                upgradeScore == null -> 0f
                upgradeScore == 0f -> 0f
                currentScore > upgradeScore -> 1f
                else -> currentScore / upgradeScore
            }

            val arcView = ((view.binding.secondView as CardBinding).thirdView as ArcProgressView)

            // The arc spans 270 degrees
            val anim = ProgressAnimation(arcView, -percent * 270f)
            anim.duration = 2000
            arcView.startAnimation(anim)
        }

        // The header is attached only for BASIC or GOLD with an enabled membership. PRIVILEGE,
        // disabled and unknown memberships end up with no header after the earlier removal.
        when (membership?.memberType?.toString()) {
            MemberTier.BASIC.value -> {
                if (membership?.enabled == true) {
                    adapter.addHeaderView(item1)
                }
            }

            MemberTier.GOLD.value -> {
                if (membership?.enabled == true) {
                    adapter.addHeaderView(item1)
                }
            }
        }

        // The second argument is true for every tier except PRIVILEGE.
        changeStatusBarColorByView(binding.llMemberContainer, !isPrivilege)

        val memberData = AppPreferences.memberData

        val currentMembership = memberData?.membership
        // The popup needs an Extend popup type and a stored flag saying it has not been shown yet.
        if (currentMembership != null &&
            currentMembership.popup == MemberShipPopUpType.Extend.value &&
            !currentMembership.popUpHasShown
        ) {
            // The stored profile is marked before the dialog opens. Later setupView runs, such as
            // those triggered by further profile emissions, then find the flag set and skip the
            // popup.
            AppPreferences.memberData = AppPreferences.memberData?.copy(
                membership = currentMembership.copy(popUpHasShown = true)
            )
            val dialog = SingleButtonDialogFragment()
            val buttonStyle = SingleButtonStyle.Blue
            val bundle = Bundle()
            bundle.putString("message", currentMembership.popupContent)
            bundle.putString("buttonText", getString(R.string.button_ok_label))
            bundle.putInt("icon", R.drawable.ic_dialog_failure_xx3)
            // The style is stored under "buttonStyle" as a Parcelable if SingleButtonStyle
            // implements Parcelable, otherwise as a Serializable if it implements that. If it
            // implements neither, the key is left out.
            if (Parcelable::class.java.isAssignableFrom(SingleButtonStyle::class.java)) {
                bundle.putParcelable("buttonStyle", buttonStyle as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SingleButtonStyle::class.java)) {
                bundle.putSerializable("buttonStyle", buttonStyle)
            }
            dialog.arguments = bundle
            dialog.showWithTag(requireActivity().supportFragmentManager)
        }


        // PRIVILEGE recolours toolbar icons, the title, the member name and the member number to
        // charcoal, and gives the benefits label yellow text. Other tiers do not touch these
        // colours.
        if (isPrivilege) {
            val textColor = requireContext().getCompatColor(R.color.charcoal_100)
            val drawableBg = requireContext().getColor(R.color.yellow_100)

            val tintList = ColorStateList.valueOf(textColor)
            binding.vToolbar.binding.apply {
                rightIcon.imageTintList = tintList
                cartIcon.imageTintList = tintList
                leftIcon.imageTintList = tintList
                tvLeftTitle.setTextColor(textColor)
            }

            binding.tvMemberName.setTextColor(textColor)
            binding.tvMemberNumber.setTextColor(textColor)
            o_2.f(binding.tvMemberBenefits, ColorStateList.valueOf(drawableBg))
            binding.tvMemberBenefits.setTextColor(drawableBg)
        }

        hideKeyboard(this)

    }

    override fun setupData() {
        binding.tvMemberBenefits.setOnDebouncedClickListener(ActionDispatcher(7, this))
    }

    override fun setupListeners() {
        // The status bar colour is reset whenever the shown destination is not the account index.
        getMainViewModel().observeNavController().observe(viewLifecycleOwner) { navController ->
            if (navController.currentDestination?.id != R.id.dest_my_account_index) resetStatusBarColor()
        }

        // Each profile emission reruns the whole of setupView, which rebuilds the rows, card and
        // header and rechecks the popup flag.
        viewModel.profileResponse.observable.observe(viewLifecycleOwner) {
            setupView()
        }
    }

    /**
     * Screen name this fragment reports to the base class for analytics.
     */
    override fun getFirebaseScreen(): FirebaseScreen
        = FirebaseScreen.MyAccount
}
