/*
 * Inflates the content shown inside a circular progress display and exposes one text view through
 * its binding. Construction throws a NullPointerException naming the id if either required text
 * view is missing.
 */
package com.mivara.ui.custom

import androidx.viewbinding.ViewBindings
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.binding.LabelRowBinding
import com.mivara.R

class CircleProgressContentView : LinearLayout {

    val binding: LabelRowBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        // Inflating with attachToRoot false returns the layout root, which is then added
        // explicitly and cast to LinearLayout for the binding.
        val view = LayoutInflater.from(context).inflate(R.layout.view_circle_progress_content_view, this, false)
        addView(view)

        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val valueView = ViewBindings.findChildViewById(view, 2131231922) as TextView? ?: missingView(2131231922)
        // Only checked for presence, not kept in the binding
        ViewBindings.findChildViewById(view, 2131231923) as TextView? ?: missingView(2131231923)
        binding = LabelRowBinding(view as LinearLayout, valueView, 1)
    }

}
