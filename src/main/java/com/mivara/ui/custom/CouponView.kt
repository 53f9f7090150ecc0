/*
 * A coupon card built from a layout whose children are all required, filled in by bind from a
 * possibly null MemberCouponsResponse.Data. When expand is false, the caption, badge and options
 * views are hidden, and the title and subtitle are re-anchored under the count view. bind fills
 * the image, title text, detail count and expiry from the data, and draws or hides a label ribbon.
 * An action button appears only when it has text and passes the same data object to onClick.
 */
package com.mivara.ui.custom

import A.c_2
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
import app.ui.binding.FilterPanelBinding
import com.flyco.labelview.LabelView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.mivara.R
import com.mivara.data.api.response.MemberCouponsResponse
import com.mivara.helper.extension.addCustomLabel
import com.mivara.helper.extension.adjustLabelViewTextSize
import com.mivara.helper.extension.dpToPx
import com.mivara.helper.extension.loadImage
import com.mivara.helper.extension.setOnDebouncedClickListener
import com.mivara.helper.extension.setRoundedCorner
import com.mivara.helper.extension.toGone
import com.mivara.helper.extension.toVisible
import androidx.viewbinding.ViewBindings

class CouponView : RelativeLayout {

    val binding: FilterPanelBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {

        val view = LayoutInflater.from(context).inflate(R.layout.view_coupon_lay_out, this, false)
        addView(view)

        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // The barrier, the card and the space are only checked for presence; none of them is kept
        // in the binding.
        ViewBindings.findChildViewById(view, 2131230856) as Barrier? ?: missingView(2131230856)
        val actionButton = ViewBindings.findChildViewById(view, 2131230916) as MaterialButton? ?: missingView(2131230916)
        ViewBindings.findChildViewById(view, 2131230998) as MaterialCardView? ?: missingView(2131230998)
        val iconView = ViewBindings.findChildViewById(view, 2131231268) as ImageView? ?: missingView(2131231268)
        val titleView = ViewBindings.findChildViewById(view, 2131231827) as TextView? ?: missingView(2131231827)
        val subtitleView = ViewBindings.findChildViewById(view, 2131231828) as TextView? ?: missingView(2131231828)
        val captionView = ViewBindings.findChildViewById(view, 2131231857) as TextView? ?: missingView(2131231857)
        val badgeView = ViewBindings.findChildViewById(view, 2131231910) as TextView? ?: missingView(2131231910)
        val countView = ViewBindings.findChildViewById(view, 2131231947) as TextView? ?: missingView(2131231947)
        val footerView = ViewBindings.findChildViewById<View>(view, 2131231979) ?: missingView(2131231979)
        val labelView = ViewBindings.findChildViewById(view, 2131232022) as LabelView? ?: missingView(2131232022)
        val lineView = ViewBindings.findChildViewById<View>(view, 2131232065) ?: missingView(2131232065)
        ViewBindings.findChildViewById(view, 2131232066) as Space? ?: missingView(2131232066)
        val optionsView = ViewBindings.findChildViewById<View>(view, 2131232077) ?: missingView(2131232077)

        // The root is cast to ConstraintLayout, so the layout's root must be one.
        binding = FilterPanelBinding(
            view as ConstraintLayout, actionButton, iconView,
            titleView, subtitleView, captionView, badgeView, countView, footerView, labelView,
            lineView, optionsView, 0
        )


    }

    fun bind(
        data: MemberCouponsResponse.Data?,
        expand: Boolean, buttonText: String?,
        onClick: ((MemberCouponsResponse.Data?) -> Unit)
    ) {
        // Only the collapsed case changes visibility and constraints here; an expanded bind leaves
        // views as they are, so a view bound collapsed earlier stays that way.
        binding.apply {
            if (expand.not()) {
                captionView.toGone()
                badgeView.toGone()
                optionsView.toGone()
                (titleView.layoutParams as c_2).also {
                    // Moves the title below countView with no start margin and a 20 px top margin;
                    // topToTop is set to -1.
                    it.topToBottom = countView.id
                    it.topToTop = -1
                    it.marginStart = 0
                    it.topMargin = 20
                    titleView.layoutParams = it
                }

                (subtitleView.layoutParams as c_2).also {
                    // The subtitle gets the same anchor and start margin but keeps its existing
                    // top margin.
                    it.topToBottom = countView.id
                    it.topToTop = -1
                    it.marginStart = 0
                    subtitleView.layoutParams = it
                }
            }
            (iconView as ImageView).loadImage(data?.thumbnail)
            footerView.setRoundedCorner(6)
            // The coupon title is shown in countView, not in titleView.
            countView.text = data?.title
            // Shows the number of details: three entries give "3", while null data or null details
            // set null text.
            badgeView.text = data?.details?.size?.toString()

            subtitleView.text = data?.expiryDate

            data?.label.also {
                if (it != null) {
                    (labelView as LabelView).addCustomLabel(it.backgroundColor, it.fontColor, it.title)
                    // After the custom label is applied, its text size is adjusted against a 55 dp
                    // size converted to pixels.
                    adjustLabelViewTextSize(context, labelView as LabelView, 55.dpToPx(context).toInt())
                } else {
                    (labelView as LabelView).toGone()
                }

            }

            (actionButton as MaterialButton).also {
                // A null buttonText hides the button, but the click listener below is attached in
                // both cases.
                if (buttonText != null) {
                    it.text = buttonText
                    it.toVisible()
                } else {
                    it.toGone()
                }

                it.setOnDebouncedClickListener {
                    // Passes the data from this bind call, which may be null, to onClick.
                    onClick(data)
                }
            }
        }
    }
}
