/*
 * Inflates the pick-up date card into this layout, keeps the date text view and the card root in
 * its binding, and gets the checkout view model from the checkout fragment, which is null when the
 * context has none. No listeners are set here, so the date view has only the behaviour that other
 * code gives it.
 */
package com.mivara.ui.custom.checkout.section

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.mivara.data.viewmodel.checkout.CheckOutViewModel
import com.mivara.helper.extension.getCheckOutFragment
import app.ui.binding.CheckOutPickUpDateSectionBinding

class CheckOutPickUpDateSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    val binding: CheckOutPickUpDateSectionBinding
    @JvmField val viewModel: CheckOutViewModel?

    init {
        // Inflated without attaching, then added, so the root's own layout params are kept.
        val view = LayoutInflater.from(context).inflate(2131427655, this, false)
        addView(view)
        val datePicker = view.bindView<AppCompatTextView>(2131231811)
        // Looked up only so that a missing view fails here; the result is discarded.
        view.bindView<TextView>(2131231947)
        // The root is cast to MaterialCardView, so the layout's root element must be one or this
        // throws.
        binding = CheckOutPickUpDateSectionBinding(8, datePicker, view as MaterialCardView)
        viewModel = context.getCheckOutFragment()?.let {
            ViewModelProvider(it)[CheckOutViewModel::class.java]
        }
    }

    // Finds a direct child by ID and fails the same way generated view bindings do.
    private fun <T : View> View.bindView(id: Int): T {
        // Searches the direct children of the receiver only and reports the missing resource by
        // name.
        return ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")
    }
}
