/*
 * Shows one selected OptionModel as read-only text in a label_row layout, and hands touches on the
 * row to TouchActionHandler. Assigning selectedOption logs the change and writes its displayText
 * into the title view; reads are logged too. optionList is a plain mutable list held for callers
 * and is not read by this view.
 */
package com.mivara.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.ui.bindings.TouchActionHandler
import com.mivara.R
import com.mivara.data.model.OptionModel
import com.mivara.helper.extension.log
import app.ui.binding.LabelRowBinding

class AppDialogDropDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RelativeLayout(context, attrs) {

    val binding: LabelRowBinding
    val optionList = ArrayList<OptionModel>()
    var selectedOption: OptionModel? = null
        get() {
            log("getSelectedOption() , selectedOption : $field")
            return field
        }
        set(value) {
            field = value
            log("setSelectedOption , selectedOption : $value")
            // A null option clears the text, so the hint set through setHints shows instead.
            binding.titleView.text = value?.displayText
        }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.label_row, this, false)
        addView(view)
        val layout = view as LinearLayout
        // The arrow and underline views are only checked for presence and are not kept; the
        // constructor throws if either id is absent from the layout.
        ViewBindings.findChildViewById<ImageView>(view, R.id.arrow)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.arrow))
        val titleView = ViewBindings.findChildViewById<TextView>(view, R.id.tvValue)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvValue))
        ViewBindings.findChildViewById<ImageView>(view, R.id.underline)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.underline))
        binding = LabelRowBinding(layout, titleView, 0)
        binding.root.setOnTouchListener(TouchActionHandler(0, this))
    }

    fun setHints(hint: String) {
        binding.titleView.hint = hint
    }


    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
