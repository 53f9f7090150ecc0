/*
 * Pairs a SmoothCheckBox with a text label. Tapping the label flips the box through a debounced
 * click listener, so the text acts as part of the checkbox's touch target. The text starts empty
 * and is set with setText, while setCheck sets the box state directly.
 */
package com.mivara.ui.custom

import androidx.viewbinding.ViewBindings
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.AppBottomButtonBinding
import cn.refactor.library.SmoothCheckBox
import com.mivara.R
import com.mivara.helper.extension.setOnDebouncedClickListener

class CheckBoxTextView : RelativeLayout {

    val binding: AppBottomButtonBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        val view = LayoutInflater.from(context).inflate(R.layout.view_check_box_text_view, this, false)
        addView(view)

        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val checkBox = ViewBindings.findChildViewById(view, 2131230944) as SmoothCheckBox? ?: missingView(2131230944)
        val textView = ViewBindings.findChildViewById(view, 2131231947) as TextView? ?: missingView(2131231947)
        binding = AppBottomButtonBinding(view as ConstraintLayout, checkBox, textView, 13)

        (binding.textView as TextView).also {
            // Clears any text that came from the layout until setText supplies one.
            it.text = null
            it.setOnDebouncedClickListener {
                val box = binding.checkBox as SmoothCheckBox
                // Reads the current state on each click and stores its inverse, so each accepted
                // tap flips the box once.
                box.isChecked = !box.isChecked
            }
        }

    }

    fun setText(string: String?) {
        (binding.textView as TextView).text = string
    }

    /**
     * Sets the box state directly, without going through the label's click listener.
     */
    fun setCheck(checked: Boolean) {
        (binding.checkBox as SmoothCheckBox).isChecked = checked
    }
}
