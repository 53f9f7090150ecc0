/*
 * Builds the checkout section where a member either picks a receiver from a selection list or
 * enters a receiver's name and mobile with a region code. The init block inflates the layout,
 * binds its children, fetches the checkout view model from the enclosing fragment and attaches
 * callbacks that are handed this view, so selections, edits, the checkbox and region clicks call
 * back into it. setRegion keeps the region label, selectedCountryCode and the data model's
 * receiver region in step. applySelectedOption copies a picked option into the data model, and
 * setMobileErrorText shows or hides the mobile error line.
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
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProvider
import callbacks.OptionCallback
import cn.refactor.library.SmoothCheckBox
import com.google.android.material.card.MaterialCardView
import com.mivara.R
import com.mivara.data.api.response.ListStoredReceiversResponse
import com.mivara.data.model.MemberNewReceiverModel
import com.mivara.data.model.OptionModel
import com.mivara.data.viewmodel.checkout.CheckOutViewModel
import com.mivara.helper.extension.getCheckOutFragment
import com.mivara.helper.extension.setRoundedCorner
import com.mivara.helper.extension.triggerCheckBoxOnClick
import com.mivara.ui.custom.AppTextInputView
import com.mivara.ui.custom.LeftSingleSelectionCheckBoxView
import app.ui.binding.CheckOutMemberReceiverBinding
import app.drawer.ClickListener
import app.listeners.ListenerDispatcher
import app.checkout.sections.MemberReceiverFieldSetter
import views.ViewFinder

class CheckOutMemberReceiverSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_STATE = 0
    }

    val binding: CheckOutMemberReceiverBinding

    /**
     * Written by setRegion, and by the region picker just before it calls setRegion.
     */
    var selectedCountryCode: String = "+852"

    /**
     * Null when getCheckOutFragment yields null; setRegion then still updates the label and
     * selectedCountryCode, but applySelectedOption does nothing at all.
     */
    @JvmField val viewModel: CheckOutViewModel?

    init {
        // Inflated without attaching and then added as this view's child; the binding casts this
        // root to MaterialCardView, so construction fails unless the layout's root is one.
        val root = LayoutInflater.from(context).inflate(R.layout.check_out_member_receiver, this, false)
        addView(root)

        val cbReceiver = findRequiredView(root, R.id.cb_receiver) as SmoothCheckBox
        val groupReceiverCheckDetail = findRequiredView(root, R.id.group_receiver_check_detail) as Group
        val ivRegionMobile = findRequiredView(root, R.id.iv_region_mobile) as ImageView
        val llReceiverSelection = findRequiredView(root, R.id.ll_receiver_selection) as LinearLayout
        val llRegionMobile = findRequiredView(root, R.id.ll_region_mobile) as LinearLayout
        // The result is dropped, so this lookup only makes construction fail with the resource
        // name if the view is absent, like the other unassigned lookups.
        findRequiredView(root, R.id.ll_mobile) as LinearLayout
        val tvCheckBoxReceiverText = findRequiredView(root, R.id.tv_check_box_receiver_text) as TextView
        val tvRegionMobile = findRequiredView(root, R.id.tv_region_mobile) as TextView
        val tvErrorMobile = findRequiredView(root, R.id.tv_error_mobile) as TextView
        findRequiredView(root, R.id.tv_mobile_title) as TextView
        findRequiredView(root, R.id.tv_title) as TextView
        val etReceiverMobile = findRequiredView(root, R.id.et_mobile) as AppTextInputView
        val etReceiverName = findRequiredView(root, R.id.et_name) as AppTextInputView
        val vReceiverSelectionBackground = findRequiredView(root, R.id.v_receiver_selection_background)
        val selectionReceiver = findRequiredView(root, R.id.selection_receiver) as LeftSingleSelectionCheckBoxView

        binding = CheckOutMemberReceiverBinding(
            root as MaterialCardView, cbReceiver, groupReceiverCheckDetail, ivRegionMobile,
            llReceiverSelection, llRegionMobile, tvCheckBoxReceiverText, tvRegionMobile, tvErrorMobile,
            etReceiverMobile, etReceiverName, vReceiverSelectionBackground, selectionReceiver
        )

        // ViewModelProvider with the fragment as owner returns that fragment's existing
        // CheckOutViewModel or creates one, so this section shares the data model with others
        // using the same fragment.
        viewModel = context.getCheckOutFragment()?.run {
            ViewModelProvider(this)[CheckOutViewModel::class.java]
        }

        selectionReceiver.setupList(OptionCallback(16, this))

        vReceiverSelectionBackground.setRoundedCorner(9)

        // The name field gets index 0 and the mobile field index 1, so one setter type serves both
        // fields.
        etReceiverName.setTextChangedListener(MemberReceiverFieldSetter(this, 0))
        etReceiverMobile.setTextChangedListener(MemberReceiverFieldSetter(this, 1))

        cbReceiver.setOnCheckedChangeListener(
            ListenerDispatcher(4, this)
        )
        tvCheckBoxReceiverText.triggerCheckBoxOnClick(cbReceiver)

        val regionOptionList = listOf(
            ReceiverOption("+852", R.drawable.ic_hk_flag),
            ReceiverOption("+853", R.drawable.ic_mc_flag),
            ReceiverOption("+86", R.drawable.ic_cn_flag),
        )

        // Starts the receiver at +852; the first() fallback only applies if that code leaves the
        // list, and it would throw on an empty list.
        val region = regionOptionList.find {
            it.value == "+852"
        } ?: regionOptionList.first()

        // Runs after binding and viewModel are assigned, so the data model's receiver region is
        // set to the default too.
        setRegion(region)

        binding.llRegionChangeReceiverMobile.setOnClickListener(ClickListener(this, 5, regionOptionList))

    }

    // Looks up a required child of the inflated layout, failing with the missing view's resource name.
    private fun findRequiredView(root: View, id: Int): View =
        ViewFinder.findChildViewById(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    /**
     * Sets the receiver flag, label, selectedCountryCode and the data model's receiver region
     * code. If setImageResource throws, the catch still applies the other three, leaving the
     * previous flag shown. Example: the +86 option sets the label and both codes to +86.
     */
    fun setRegion(region: ReceiverOption) {
        val regionCode = region.value
        val viewModel = viewModel
        with(binding) {
            try {
                ivRegionChangeReceiverMobile.setImageResource(region.receiver)
                tvRegionChangeReceiverMobile.text = regionCode
                selectedCountryCode = regionCode
                viewModel?.dataModel?.selectedReceiverRegionCode = regionCode
            } catch (e: Exception) {
                tvRegionChangeReceiverMobile.text = regionCode
                selectedCountryCode = regionCode
                viewModel?.dataModel?.selectedReceiverRegionCode = regionCode
            }
        }
    }


    /**
     * Copies a picked option into the data model, keeping entered details and a stored id
     * exclusive. A new receiver sets name and mobile and clears storedReceiverId; a stored
     * receiver clears name and mobile and sets its id. Any other data type leaves those fields as
     * they were. With no view model or data model nothing runs, not even the checkbox reset below.
     */
    fun applySelectedOption(model: OptionModel) {

        viewModel?.dataModel?.run {

            when (val data = model.data) {
                is MemberNewReceiverModel -> {
                    this.receiverName = data.name
                    this.receiverMobile = data.mobileNum
                    storedReceiverId = null
                }
                is ListStoredReceiversResponse.Data -> {
                    this.receiverName = null
                    this.receiverMobile = null
                    this.storedReceiverId = data.id
                }
            }

            binding.run {

                // After any option is applied, the receiver checkbox is unchecked, and it is only
                // touched when it is currently checked.
                if (cbReceiver.isChecked) cbReceiver.setChecked(false, true)

            }

        }

    }

    /**
     * Null or empty text hides the receiver mobile error line and clears its text; any other text
     * shows the line with that message.
     */
    fun setMobileErrorText(text: String?) {
        if (!text.isNullOrEmpty()) {
            binding.tvErrorReceiverMobile.visibility = VISIBLE
            binding.tvErrorReceiverMobile.text = text
        } else {
            binding.tvErrorReceiverMobile.visibility = GONE
            binding.tvErrorReceiverMobile.text = ""
        }
    }

}
