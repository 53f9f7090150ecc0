/*
 * Builds the checkout section that collects the sender's name, mobile and email, and a separate
 * receiver's name and mobile, each mobile with its own region code. The init block inflates the
 * layout, gathers its children into a binding, fetches the checkout view model from the enclosing
 * fragment, and attaches listeners that are handed this view, so edits, checks and region clicks
 * call back into it. Region changes go through updateMobileRegion or updateReceiverRegion, which
 * keep the shown code, this view's code fields and the data model in step. showCountryPicker reads
 * those fields to preselect the current code.
 */
package com.mivara.ui.custom.checkout.section

import adapters.ReceiverOption
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import cn.refactor.library.SmoothCheckBox
import com.google.android.material.card.MaterialCardView
import com.mivara.R
import com.mivara.data.viewmodel.checkout.CheckOutViewModel
import com.mivara.helper.extension.getCheckOutFragment
import com.mivara.helper.extension.triggerCheckBoxOnClick
import com.mivara.ui.custom.AppTextInputView
import app.ui.binding.CheckOutCustomerReceiverBinding
import app.checkout.sections.ContactFieldSetter
import app.checkout.sections.ContactReceiverCheckListener
import app.checkout.sections.DialogDismissListener
import app.checkout.sections.ReceiverItemClickListener
import app.checkout.sections.ReceiverOptionSelectListener
import views.ViewFinder

class CheckOutCustomerReceiverSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_STATE = 0
    }

    val binding: CheckOutCustomerReceiverBinding

    /**
     * Written only inside this class, by updateMobileRegion, and read by showCountryPicker to
     * preselect the sender's current code.
     */
    var selectedCountryCode: String = "+852"
        private set

    /**
     * Receiver region code, kept apart from the sender's so the two numbers can use different
     * regions; its setter is public, so writing it directly skips the label and data model updates
     * done by updateReceiverRegion.
     */
    var receiverCountryCode: String = "+852"

    /**
     * Null when getCheckOutFragment yields null; every data model write below uses safe calls, so
     * the view then still updates its own labels and code fields.
     */
    @JvmField val viewModel: CheckOutViewModel?

    init {
        // Inflated without attaching and then added, so the layout root becomes this view's child;
        // the binding below casts that root to MaterialCardView, so construction fails unless the
        // layout's root is one.
        val root = LayoutInflater.from(context).inflate(R.layout.check_out_customer_receiver, this, false)
        addView(root)

        val cbReceiver = findRequiredView(root, R.id.cb_customer_receiver) as SmoothCheckBox
        val cbSender = findRequiredView(root, R.id.cb_sender) as SmoothCheckBox
        val ivRegionMobile = findRequiredView(root, R.id.iv_region_mobile) as ImageView
        val ivRegionChangeReceiverMobile = findRequiredView(root, R.id.iv_region_receiver_mobile) as ImageView
        val llRegionMobile = findRequiredView(root, R.id.ll_region_mobile) as LinearLayout
        // The result is dropped, so this lookup only makes construction fail with the resource
        // name if the layout lacks the view; the other unassigned lookups below work the same way.
        findRequiredView(root, R.id.ll_mobile) as LinearLayout
        val llReceiverDetail = findRequiredView(root, R.id.ll_receiver_detail) as LinearLayout
        val llRegionReceiverMobile = findRequiredView(root, R.id.ll_region_receiver_mobile) as LinearLayout
        val llReceiverMobile = findRequiredView(root, R.id.ll_receiver_mobile) as LinearLayout
        val llSenderDetail = findRequiredView(root, R.id.ll_sender_detail) as LinearLayout
        val tvCheckBoxReceiverText = findRequiredView(root, R.id.tv_check_box_receiver_text) as TextView
        val tvErrorReceiverMobile = findRequiredView(root, R.id.tv_error_receiver_mobile) as TextView
        findRequiredView(root, R.id.tv_receiver_mobile_title) as TextView
        val tvRegionMobile = findRequiredView(root, R.id.tv_region_mobile) as TextView
        val tvErrorSenderMobile = findRequiredView(root, R.id.tv_error_mobile) as TextView
        findRequiredView(root, R.id.tv_mobile_title) as TextView
        val tvRegionChangeReceiverMobile = findRequiredView(root, R.id.tv_region_receiver_mobile) as TextView
        findRequiredView(root, R.id.tv_title) as TextView
        val tvCheckBoxSenderText = findRequiredView(root, R.id.tv_check_box_sender_text) as TextView
        val etSenderEmail = findRequiredView(root, R.id.et_email) as AppTextInputView
        val etSenderMobile = findRequiredView(root, R.id.et_mobile) as AppTextInputView
        val etSenderName = findRequiredView(root, R.id.et_name) as AppTextInputView
        val etReceiverName = findRequiredView(root, R.id.et_receiver_name) as AppTextInputView
        val etReceiverMobile = findRequiredView(root, R.id.et_receiver_mobile) as AppTextInputView

        binding = CheckOutCustomerReceiverBinding(
            root as MaterialCardView, cbReceiver, cbSender, ivRegionMobile, ivRegionChangeReceiverMobile,
            llRegionMobile, llReceiverDetail, llRegionReceiverMobile, llReceiverMobile, llSenderDetail,
            tvCheckBoxReceiverText, tvErrorReceiverMobile, tvRegionMobile, tvErrorSenderMobile,
            tvRegionChangeReceiverMobile, tvCheckBoxSenderText, etSenderEmail, etSenderMobile,
            etSenderName, etReceiverName, etReceiverMobile
        )

        // ViewModelProvider with the fragment as owner returns that fragment's existing
        // CheckOutViewModel or creates one, so this section shares state with anything else asking
        // the same fragment.
        viewModel = context.getCheckOutFragment()?.run {
            ViewModelProvider(this)[CheckOutViewModel::class.java]
        }

        // Each listener is given this view and a distinct index: 0 for the sender box and 1 for
        // the receiver box here, and 0 to 4 for the five text fields below.
        cbSender.setOnCheckedChangeListener(
            ContactReceiverCheckListener(this, 0)
        )
        cbReceiver.setOnCheckedChangeListener(
            ContactReceiverCheckListener(this, 1)
        )

        etSenderName.setTextChangedListener(ContactFieldSetter(this, 0))
        etSenderMobile.setTextChangedListener(ContactFieldSetter(this, 1))
        etSenderEmail.setTextChangedListener(ContactFieldSetter(this, 2))
        etReceiverMobile.setTextChangedListener(ContactFieldSetter(this, 4))
        etReceiverName.setTextChangedListener(ContactFieldSetter(this, 3))
        // The receiver's name is hidden and shown alone, so it is named by its hint, not a label.
        etReceiverName.setHint(context.getString(R.string.checkout_receiver_name))

        tvCheckBoxReceiverText.triggerCheckBoxOnClick(cbReceiver)

        tvCheckBoxSenderText.triggerCheckBoxOnClick(cbSender)

        val regionOptionList = listOf(
            ReceiverOption("+852", R.drawable.ic_hk_flag),
            ReceiverOption("+853", R.drawable.ic_mc_flag),
            ReceiverOption("+86", R.drawable.ic_cn_flag),
        )

        // Starts both numbers at +852; the first() fallback only matters if that code leaves the
        // list, and it would throw on an empty list.
        val region = regionOptionList.find {
            it.value == "+852"
        } ?: regionOptionList.first()

        // Runs after binding and viewModel are assigned, so these calls set the labels, both code
        // fields and the data model's region codes.
        updateMobileRegion(region)
        updateReceiverRegion(region)

        // Both rows get the same option list and are told apart by index, 0 for the sender row and
        // 1 for the receiver row.
        binding.llRegionMobile.setOnClickListener(
            ReceiverItemClickListener(this, regionOptionList, 0)
        )

        binding.llRegionReceiverMobile.setOnClickListener(
            ReceiverItemClickListener(this, regionOptionList, 1)
        )

    }

    // Looks up a required child of the inflated layout, failing with the missing view's resource name.
    private fun findRequiredView(root: View, id: Int): View =
        ViewFinder.findChildViewById(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    /**
     * Opens a single-choice dialog listing the option codes, with the current code of the chosen
     * number checked. Example: receiver is true and receiverCountryCode is +853, so indexOfFirst
     * gives 1 and the second item starts checked; a code not in the list gives -1 and item 0 is
     * checked instead. The choice goes to ReceiverOptionSelectListener along with the same list
     * and flag.
     */
    fun showCountryPicker(
        regionOptionList: List<ReceiverOption>, receiver: Boolean,
    ) {
        val code = if (receiver) receiverCountryCode else selectedCountryCode

        val selectedIndex = regionOptionList.indexOfFirst {
            it.value == code
        }
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.region))
        builder.setSingleChoiceItems(
            regionOptionList.map {
                it.value
            }.toTypedArray(), if (selectedIndex >= 0) {
                selectedIndex
            } else 0, ReceiverOptionSelectListener(
                regionOptionList, receiver, this
            )
        )
        builder.setNegativeButton(context.getString(android.R.string.cancel), DialogDismissListener(0))
        builder.show()
    }

    /**
     * Sets the sender row's flag, label, code field and data model code. If setImageResource
     * throws, the catch repeats the other three steps, so the code still changes while the old
     * flag stays on screen.
     */
    fun updateMobileRegion(region: ReceiverOption) {
        with(binding) {
            try {
                ivRegionMobile.setImageResource(region.receiver)
                val regionCode = region.value
                tvRegionMobile.text = regionCode
                selectedCountryCode = regionCode
                viewModel?.dataModel?.selectedContactRegionCode = regionCode
            } catch (e: Exception) {
                val regionCode = region.value
                tvRegionMobile.text = regionCode
                selectedCountryCode = regionCode
                viewModel?.dataModel?.selectedContactRegionCode = regionCode
            }
        }
    }


    /**
     * Receiver counterpart of updateMobileRegion, writing receiverCountryCode and
     * selectedReceiverRegionCode. Example: the +86 option sets the receiver label and both codes
     * to +86; a failing flag image still lets these three updates happen through the catch.
     */
    fun updateReceiverRegion(region: ReceiverOption) {
        val regionCode = region.value
        val viewModel = viewModel
        with(binding) {
            try {
                ivRegionChangeReceiverMobile.setImageResource(region.receiver)
                tvRegionChangeReceiverMobile.text = regionCode
                receiverCountryCode = regionCode
                viewModel?.dataModel?.selectedReceiverRegionCode = regionCode
            } catch (e: Exception) {
                tvRegionChangeReceiverMobile.text = regionCode
                receiverCountryCode = regionCode
                viewModel?.dataModel?.selectedReceiverRegionCode = regionCode
            }
        }
    }

    /**
     * Null or empty text hides the sender error line and clears its text; any other text shows it.
     * Because GONE takes no layout room, passing an empty string removes both the message and its
     * space.
     */
    fun setMobileErrorText(text: String?) {
        if (!text.isNullOrEmpty()) {
            binding.tvErrorSenderMobile.visibility = VISIBLE
            binding.tvErrorSenderMobile.text = text
        } else {
            binding.tvErrorSenderMobile.visibility = GONE
            binding.tvErrorSenderMobile.text = ""
        }
    }

    /**
     * Same rule as setMobileErrorText, applied to the receiver mobile's error line.
     */
    fun setReceiverMobileErrorText(text: String?) {
        if (!text.isNullOrEmpty()) {
            binding.tvErrorReceiverMobile.visibility = VISIBLE
            binding.tvErrorReceiverMobile.text = text
        } else {
            binding.tvErrorReceiverMobile.visibility = GONE
            binding.tvErrorReceiverMobile.text = ""
        }
    }

}
