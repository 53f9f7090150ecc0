/*
 * Shows the signed-in member's profile: a member card with name, id, barcode and tier, plus four
 * shortcut icons with counts of new items. Everything is read once from AppPreferences.memberData
 * when the dialog is prepared. If that is null, the card and icons keep their layout defaults, but
 * the screen is still logged through logFAScreen. The member type picks one of three colour and
 * icon sets by matching its string form against MemberTier values. Click handling is wired
 * afterwards and handed to ProfileDialogClickAction, with an index that picks the action.
 */
package com.mivara.ui.dialog

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import app.ui.base.BaseDialogFragment
import com.mivara.R
import com.mivara.data.model.enumeration.MemberTier
import com.mivara.data.model.enumeration.fa.FirebaseScreen
import app.ui.binding.DialogProfileBinding
import com.mivara.helper.AppPreferences
import com.mivara.helper.extension.getCompatColor
import com.mivara.helper.extension.loadBarCode
import com.mivara.helper.extension.logFAScreen
import com.mivara.helper.extension.setOnDebouncedClickListener
import com.mivara.helper.extension.viewBinding
import app.main.MainActivityWrapper
import app.ui.dialog.ProfileDialogClickAction

class ProfileDialogFragment : BaseDialogFragment(R.layout.dialog_profile) {
    private val binding by viewBinding(DialogProfileBinding::bind)
    @JvmField var helper: MainActivityWrapper? = null

    override fun onBeforeShow() {
        val data = AppPreferences.memberData
        data?.let {
            // The name is shown only when both parts are present; otherwise the card keeps its
            // layout text.
            if (data.firstName != null && data.lastName != null)
                (binding.memberCard.binding.tvName as TextView).text = "${data.firstName} ${data.lastName}"
            val memberId = data.memberId
            val cardViews = binding.memberCard.binding
            cardViews.tvMemberId.text = memberId
            // No barcode is drawn without a member id; the Pair passes 154 by 38 as the size to
            // loadBarCode.
            if (memberId != null) {
                (cardViews.ivBarcode as ImageView).loadBarCode(memberId, Pair(154f, 38f))
            }
            (binding.memberCard.binding.tvTier as TextView).text = data.membership?.memberTitle

            // The type on the membership object wins and the member's own type is the fallback.
            // When both are null, no tier styling or icons are applied.
            val type = data.membership?.memberType ?: data.memberType
            type?.let {
                val memberCard = binding.memberCard
                val memberCardViews = memberCard.binding
                // Card background and text colours per member tier
                when (type.toString()) {
                    MemberTier.BASIC.value -> {
                        (memberCardViews.ivCardBackground as ImageView).setImageResource(R.drawable.ic_basic_tier_card)
                        val buttonColor = memberCard.context.getCompatColor(R.color.color_basic_tier)
                        val button = memberCardViews.requestBarCodeButton as MaterialButton
                        button.setBackgroundColor(buttonColor)
                        button.setTextColor(Color.WHITE)
                        (memberCardViews.tvName as TextView).setTextColor(Color.WHITE)
                        (memberCardViews.tvTier as TextView).setTextColor(Color.WHITE)
                    }
                    MemberTier.GOLD.value -> {
                        (memberCardViews.ivCardBackground as ImageView).setImageResource(R.drawable.ic_gold_tier_card)
                        val buttonColor = memberCard.context.getCompatColor(R.color.color_gold_tier)
                        val button = memberCardViews.requestBarCodeButton as MaterialButton
                        button.setBackgroundColor(buttonColor)
                        button.setTextColor(Color.WHITE)
                        (memberCardViews.tvName as TextView).setTextColor(Color.WHITE)
                        (memberCardViews.tvTier as TextView).setTextColor(Color.WHITE)
                    }
                    // The basic and gold cards use white text, but the privilege card takes its
                    // button text, name and tier colours from colour resources.
                    MemberTier.PRIVILEGE.value -> {
                        (memberCardViews.ivCardBackground as ImageView).setImageResource(R.drawable.ic_privilege_card)
                        val buttonColor = memberCard.context.getCompatColor(R.color.color_privilege_tier)
                        val button = memberCardViews.requestBarCodeButton as MaterialButton
                        button.setBackgroundColor(buttonColor)
                        button.setTextColor(memberCard.context.getCompatColor(R.color.color_privilege_button_text))
                        val nameColor = memberCard.context.getCompatColor(R.color.color_privilege_text)
                        (memberCardViews.tvName as TextView).setTextColor(nameColor)
                        val tierColor = memberCard.context.getCompatColor(R.color.color_privilege_text)
                        (memberCardViews.tvTier as TextView).setTextColor(tierColor)
                    }
                }
                // This is the same three-way split as above, this time choosing the icon set for
                // the four shortcuts.
                when (type.toString()) {
                    MemberTier.BASIC.value -> {
                        binding.couponIcon.setIconRes(R.drawable.ic_basic_tier_coupon)
                        binding.stampIcon.setIconRes(R.drawable.ic_basic_tier_stamp)
                        binding.psIcon.setIconRes(R.drawable.ic_basic_tier_ps)
                        binding.voucherIcon.setIconRes(R.drawable.ic_basic_tier_voucher)
                    }
                    MemberTier.GOLD.value -> {
                        binding.couponIcon.setIconRes(R.drawable.ic_gold_tier_coupon)
                        binding.stampIcon.setIconRes(R.drawable.ic_gold_tier_stamp)
                        binding.psIcon.setIconRes(R.drawable.ic_gold_tier_ps)
                        binding.voucherIcon.setIconRes(R.drawable.ic_gold_tier_voucher)
                    }
                    MemberTier.PRIVILEGE.value -> {
                        binding.couponIcon.setIconRes(R.drawable.ic_privilege_coupon_icon)
                        binding.stampIcon.setIconRes(R.drawable.ic_privilege_stamp_icon)
                        binding.psIcon.setIconRes(R.drawable.ic_privilege_ps_icon)
                        binding.voucherIcon.setIconRes(R.drawable.ic_privilege_voucher_icon)
                    }
                }
            }
            // Counts are set for three icons only, so the ps icon gets no count here; a missing
            // count shows as 0.
            binding.couponIcon.setCount(count = data.newCoupon?.toInt() ?: 0)
            binding.stampIcon.setCount(count = data.newStamp?.toInt() ?: 0)
            binding.voucherIcon.setCount(count = data.newVoucher?.toInt() ?: 0)
        }
        // This runs after the member block, so the screen is logged whether or not member data
        // exists.
        logFAScreen(firebaseScreen = FirebaseScreen.MyAccInfo)
    }

    override fun onAfterShow() {
        // Each shortcut runs its ProfileDialogClickAction: the barcode button (0) opens the
        // member card dialog over this one; the card (1) and the coupon (2), stamp (3), ps (4)
        // and voucher (5) icons dismiss, then log and navigate through helper when it is set.
        binding.memberCard.setOnDebouncedClickListener { ProfileDialogClickAction(this, 1).invoke() }
        // The barcode button sits inside the member card view, which has its own click action, so
        // the button gets a separate listener.
        val onBarCodeClick = { ProfileDialogClickAction(this, 0).invoke() }
        (binding.memberCard.binding.requestBarCodeButton as MaterialButton).setOnDebouncedClickListener { onBarCodeClick() }
        binding.couponIcon.setClickListeners { ProfileDialogClickAction(this, 2).invoke() }
        binding.stampIcon.setClickListeners { ProfileDialogClickAction(this, 3).invoke() }
        binding.psIcon.setClickListeners { ProfileDialogClickAction(this, 4).invoke() }
        binding.voucherIcon.setClickListeners { ProfileDialogClickAction(this, 5).invoke() }
        // Close dismisses directly, with no logging or navigation.
        binding.ivClose.setOnDebouncedClickListener {
            dismissSelf()
        }
    }
}
