/*
 * Inflates a card layout into this RelativeLayout and wraps its child views in a
 * CheckOutDeliveryAddressBinding exposed through binding. Construction looks up each child ID it
 * needs and throws a NullPointerException naming the missing resource if any lookup fails. The
 * layout root must also be a MaterialCardView. All work happens during construction; callers then
 * read and fill the views through binding.
 */
package com.mivara.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings.findChildViewById
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import app.ui.binding.CheckOutDeliveryAddressBinding

class MemberCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    /**
     * Holds the card root, the button, two image views and three text views found in init, and is
     * assigned once at the end of init.
     */
    val binding: CheckOutDeliveryAddressBinding

    init {
        // Inflated with attachToRoot false so the returned view is the layout's own root, which is
        // added here by hand and later cast to MaterialCardView.
        val view = LayoutInflater.from(context).inflate(2131427666, this, false)
        addView(view)
        val button = findChildViewById<MaterialButton>(view, 2131230880)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131230880))
        // The result is discarded, so this lookup only makes construction fail fast when the ID is
        // absent from the layout; the same holds for the two discarded lookups below.
        findChildViewById<ConstraintLayout>(view, 2131230969)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131230969))
        findChildViewById<Guideline>(view, 2131231223)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131231223))
        val firstImageView = findChildViewById<ImageView>(view, 2131231259)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131231259))
        val secondImageView = findChildViewById<ImageView>(view, 2131231262)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131231262))
        findChildViewById<ImageView>(view, 2131231294)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131231294))
        val firstTextView = findChildViewById<TextView>(view, 2131231792)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131231792))
        val secondTextView = findChildViewById<TextView>(view, 2131231945)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131231945))
        val thirdTextView = findChildViewById<TextView>(view, 2131231955)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131231955))
        // The cast throws ClassCastException if the layout root is not a MaterialCardView, and the
        // arguments must follow the binding constructor's parameter order.
        binding = CheckOutDeliveryAddressBinding(
            view as MaterialCardView,
            button,
            firstImageView,
            secondImageView,
            firstTextView,
            secondTextView,
            thirdTextView
        )
    }

     companion object {
        private const val DEFAULT_VALUE = 0
    }
}
