/*
 * A tab item that shows an optional icon, a title label and a count badge, each bound from a
 * required child of its layout. setTabSelected switches the label colour and the badge background
 * between the selected and unselected looks. setAccessoriesCount shows the badge only for positive
 * counts. setIcon hides the icon when no drawable is given and shows it otherwise.
 */
package com.mivara.ui.custom

import androidx.viewbinding.ViewBindings
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.PanelBinding
import com.mivara.R
import com.mivara.helper.extension.toGone
import com.mivara.helper.extension.toVisible

class CakeAccessoriesTabView : RelativeLayout {

    private val binding: PanelBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        val view = LayoutInflater.from(context).inflate(R.layout.view_cake_accessories_tab_view, this, false)
        addView(view)

        // Local helper: it throws a NullPointerException naming the missing id's resource, and its
        // Nothing return type lets it end each elvis chain below.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val iconView = ViewBindings.findChildViewById(view, 2131231318) as ImageView? ?: missingView(2131231318)
        val labelView = ViewBindings.findChildViewById(view, 2131231777) as TextView? ?: missingView(2131231777)
        val titleView = ViewBindings.findChildViewById(view, 2131231940) as TextView? ?: missingView(2131231940)
        binding = PanelBinding(view as ConstraintLayout, iconView, labelView, titleView)
    }

    fun setAccessoriesCount(int: Int) {
        // For example, 3 shows the badge with "3", while 0 or any negative count hides it and
        // leaves its old text in place.
        if (int > 0) {
            (binding.titleView as TextView).text = int.toString()
            (binding.titleView as TextView).toVisible()
        } else {
            (binding.titleView as TextView).toGone()
        }
    }

    fun setTabSelected(boolean: Boolean) {
        // The badge background follows the selection state too, so a visible count changes look
        // along with the label.
        if (boolean) {
            (binding.labelView as TextView).setTextColor(context.getColor(R.color.default_orange))
            (binding.titleView as TextView).setBackgroundResource(R.drawable.badge_shape_count)
        } else {
            (binding.labelView as TextView).setTextColor(context.getColor(R.color.text_base_placeholder))
            (binding.titleView as TextView).setBackgroundResource(R.drawable.badge_shape_pending)
        }
    }

    fun setIcon(@DrawableRes drawable: Int?) {
        when (drawable) {
            // A null id hides the icon; a later non-null id sets the image and shows the view
            // again.
            null -> (binding.iconView as ImageView).toGone()
            else -> (binding.iconView as ImageView).apply {
                setImageResource(drawable)
                toVisible()
            }

        }
    }

    fun setTitle(title: String) {
        (binding.labelView as TextView).text = title
    }

}
