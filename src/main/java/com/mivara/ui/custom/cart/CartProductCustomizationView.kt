package com.mivara.ui.custom.cart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.mivara.R
import com.mivara.data.api.response.CartResponse
import com.mivara.helper.extension.toGone
import com.mivara.helper.extension.toVisible
import customization.CustomizationListener
import app.ui.binding.CardBinding
import app.ui.binding.PanelBinding

/**
 * A custom view for displaying product customization details in the cart.
 *
 * @param context The context of the view.
 * @param attrs   Optional attributes for custom view styling.
 */
class CartProductCustomizationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding: CardBinding

    var item: CartResponse.Data.Item? = null
    var listener: CustomizationListener? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.card, this, false)
        addView(view)

        // Fails with the resource name of the first required child view that is missing
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val optionView1 = ViewBindings.findChildViewById<View>(view, 2131231345) ?: missingView(2131231345)
        // All four option containers must exist, and each is bound as a PanelBinding of its own.
        val option1 = PanelBinding.bind(optionView1)
        val optionView2 = ViewBindings.findChildViewById<View>(view, 2131231346) ?: missingView(2131231346)
        val option2 = PanelBinding.bind(optionView2)
        val optionView3 = ViewBindings.findChildViewById<View>(view, 2131231347) ?: missingView(2131231347)
        val option3 = PanelBinding.bind(optionView3)
        val optionView4 = ViewBindings.findChildViewById<View>(view, 2131231348) ?: missingView(2131231348)
        val option4 = PanelBinding.bind(optionView4)

        // The card layout's root must be a LinearLayout or this cast throws.
        binding = CardBinding(view as LinearLayout, option1, option2, option3, option4, 2)
    }

    /**
     * Adds an option row to the given layout.
     *
     * @param layout The LinearLayout to which the option row will be added.
     * @param id The text shown as the row title.
     * @param value The text shown beside the title when [showPrice] is true.
     * @param showPrice Whether to display the price. If false, hides the price label.
     */
    fun addOptionRow(layout: LinearLayout, id: String?, value: String?, showPrice: Boolean) {
        // With a null parent the row root's layout_ attributes are ignored, so addView gives it
        // the parent LinearLayout's default params.
        val view = LayoutInflater.from(context).inflate(R.layout.expander, null)

        // Fails with the resource name of the first required child view that is missing
        fun missingView(viewId: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))

        val headerCounter = ViewBindings.findChildViewById<TextView>(view, 2131231895) ?: missingView(2131231895)
        val headerTitle = ViewBindings.findChildViewById<TextView>(view, 2131231947) ?: missingView(2131231947)
        val row = view as ConstraintLayout

        // id is shown as the title text and is not a view ID.
        headerTitle.text = id

        // When showPrice is false, value is ignored and the counter takes no space.
        if (showPrice) {
            headerCounter.text = value
            headerCounter.toVisible()
        } else {
            headerCounter.toGone()
        }

        // Rows are added in call order and earlier ones are never removed, so repeated calls on
        // one layout add to it.
        layout.addView(row)
    }
}
