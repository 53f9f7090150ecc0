/*
 * VoucherView inflates the filter panel layout into itself and then fills it with one voucher
 * through bindVoucher. During construction it looks up each required child by resource ID and
 * fails fast if any is missing. It then wraps the found children in a FilterPanelBinding. Callers
 * must let construction finish before calling bindVoucher, because bindVoucher reads and rewrites
 * only the views held by that binding.
 */
package com.mivara.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.flyco.labelview.LabelView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.mivara.R
import com.mivara.data.api.response.VoucherIndexResponse
import com.mivara.helper.extension.addCustomLabel
import com.mivara.helper.extension.adjustLabelViewTextSize
import com.mivara.helper.extension.dpToPx
import com.mivara.helper.extension.loadImage
import com.mivara.helper.extension.setOnDebouncedClickListener
import com.mivara.helper.extension.setRoundedCorner
import com.mivara.helper.extension.toGone
import com.mivara.helper.extension.toVisible
import app.ui.binding.FilterPanelBinding

/**
 * A reusable custom view for displaying a voucher item in a styled layout.
 *
 * This view inflates its layout and allows binding a [VoucherIndexResponse.Data]
 * object to update the displayed content such as title, expiry, thumbnail, and label.
 *
 */
class VoucherView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned exactly once in init, after every required child has been found, so it is never
     * partly built.
     */
    val binding: FilterPanelBinding

    init {
        // Passing this as the parent with attachToRoot set to false lets the inflater build
        // RelativeLayout params for the root without attaching it. The explicit addView on the
        // next line then attaches it exactly once.
        val view = LayoutInflater.from(context).inflate(R.layout.filter_panel, this, false)
        addView(view)

        // Fails with the resource name of the first required child view that is missing
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // This lookup, and the ones for the card and the space, keeps no reference; they only make
        // construction throw if those children are absent from the layout.
        ViewBindings.findChildViewById<Barrier>(view, 2131230856) ?: missingView(2131230856)
        val actionButton = ViewBindings.findChildViewById<MaterialButton>(view, 2131230916) ?: missingView(2131230916)
        ViewBindings.findChildViewById<MaterialCardView>(view, 2131230998) ?: missingView(2131230998)
        val iconView = ViewBindings.findChildViewById<ImageView>(view, 2131231268) ?: missingView(2131231268)
        val titleView = ViewBindings.findChildViewById<TextView>(view, 2131231827) ?: missingView(2131231827)
        val subtitleView = ViewBindings.findChildViewById<TextView>(view, 2131231828) ?: missingView(2131231828)
        val captionView = ViewBindings.findChildViewById<TextView>(view, 2131231857) ?: missingView(2131231857)
        val badgeView = ViewBindings.findChildViewById<TextView>(view, 2131231910) ?: missingView(2131231910)
        val countView = ViewBindings.findChildViewById<TextView>(view, 2131231947) ?: missingView(2131231947)
        val footerView = ViewBindings.findChildViewById<View>(view, 2131231979) ?: missingView(2131231979)
        val labelView = ViewBindings.findChildViewById<LabelView>(view, 2131232022) ?: missingView(2131232022)
        val separatorView = ViewBindings.findChildViewById<View>(view, 2131232065) ?: missingView(2131232065)
        ViewBindings.findChildViewById<Space>(view, 2131232066) ?: missingView(2131232066)
        val optionsView = ViewBindings.findChildViewById<View>(view, 2131232077) ?: missingView(2131232077)

        // The root is cast to ConstraintLayout, so construction throws ClassCastException if the
        // layout's root is any other type.
        binding = FilterPanelBinding(
            view as ConstraintLayout, actionButton, iconView,
            titleView, subtitleView, captionView, badgeView, countView, footerView, labelView,
            separatorView, optionsView, 1
        )
    }

    /**
     * Binds the given [VoucherIndexResponse.Data] data to the voucher item view.
     *
     * This method sets the title, expiry date, thumbnail image, background label,
     * and corner radius for the voucher item. It also applies custom label styling
     * using the label data if available.
     *
     * @param data A [VoucherIndexResponse.Data] object containing voucher details.
     */
    fun bindVoucher(
        data: VoucherIndexResponse.Data?,
        buttonText: String?,
        isFromTaskIndex: Boolean,
        onClick: (VoucherIndexResponse.Data?) -> Unit
    ) {

        // Outside the task index, the caption, badge and options are hidden, and the title and
        // subtitle are re-anchored below countView. Nothing in this method restores these views or
        // constraints, so the changes stay in effect for later calls on the same instance.
        if (!isFromTaskIndex) {
            binding.captionView.toGone()
            binding.badgeView.toGone()
            binding.optionsView.toGone()

            val paraTitle = binding.titleView
            val paramsTitle = paraTitle.layoutParams as ConstraintLayout.LayoutParams
            paramsTitle.topToBottom = binding.countView.id
            // Setting the value to -1 clears the existing top-to-top constraint, so only the new
            // top-to-bottom anchor applies.
            paramsTitle.topToTop = -1
            paramsTitle.marginStart = 0
            // ConstraintLayout margins are in pixels, so this gap is 20 px and does not scale with
            // screen density.
            paramsTitle.topMargin = 20
            paraTitle.layoutParams = paramsTitle

            val paraMsg = binding.subtitleView
            val paramsMsg = paraMsg.layoutParams as ConstraintLayout.LayoutParams
            paramsMsg.topToBottom = binding.countView.id
            paramsMsg.topToTop = -1
            paramsMsg.marginStart = 0
            paraMsg.layoutParams = paramsMsg
        }

        (binding.iconView as ImageView).loadImage(data?.thumbnail)
        binding.footerView.setRoundedCorner(6)
        // When data is null, every safe call here yields null and the text views show empty text.
        binding.countView.text = data?.title
        // The badge shows how many details the voucher has, so a list of three details displays
        // "3". When details is null, the badge shows empty text.
        binding.badgeView.text = data?.details?.size?.toString()
        binding.subtitleView.text = data?.expiryDate

        // With a label, the view is styled from the label's colors and title, and its text is
        // sized against 55 dp converted to pixels for this context. Without a label, the view is
        // hidden.
        with(binding.labelView as LabelView) {
            val label = data?.label
            if (label != null) {
                addCustomLabel(label.backgroundColor, label.fontColor, label.title)
                adjustLabelViewTextSize(
                    this@VoucherView.context,
                    this,
                    55.dpToPx(this@VoucherView.context).toInt()
                )
            } else {
                toGone()
            }
        }

        with(binding.actionButton as MaterialButton) {
            // The callback receives the data object captured by this bind call, which may be null.
            setOnDebouncedClickListener {
                onClick(data)
            }

            // A null buttonText hides the button, although its click listener has still been set
            // above.
            if (buttonText != null) {
                text = buttonText
                toVisible()
            } else {
                toGone()
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
