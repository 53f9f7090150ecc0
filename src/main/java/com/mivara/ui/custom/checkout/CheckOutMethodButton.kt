/*
 * Compound button that inflates an icon-and-label layout into itself, fills both from the
 * CheckOutMethodButton XML attributes and starts in the gray unselected style. In English the
 * label is held to three lines and its text sizing is set up according to the API level. The
 * owning view highlights a button by marking its binding root selected and tinting it white, and
 * calls updateUnselectedStyle to turn it gray again.
 */
package com.mivara.ui.custom.checkout

import androidx.viewbinding.ViewBindings
import androidx.core.content.ContextCompat
import U.b_2
import U.q_2
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.mivara.R
import com.mivara.data.model.enumeration.Language
import com.mivara.helper.LangPreferences
import com.mivara.helper.extension.toColorStateList
import app.ui.binding.AppBottomButtonBinding

class CheckOutMethodButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Exposes the inflated root, icon and label so the owning view can restyle the button
     * directly.
     */
    val binding: AppBottomButtonBinding

    /**
     * Read from the XML attributes once in init; assigning text or icon later does not update the
     * views.
     */
    var text: String? = null
    var icon: Drawable? = null

    init {
        // Inflate the button layout and bind its required child views
        val root = LayoutInflater.from(context).inflate(2131427653, this, false)
        // Inflated with attachToRoot false and then added by hand, so inflate returns the layout's
        // own root, which the RelativeLayout cast below expects.
        addView(root)
        // A missing child view throws here, so construction fails rather than leaving a null view.
        val iconView = ViewBindings.findChildViewById(root, 2131231287) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131231287))
        val textView = ViewBindings.findChildViewById(root, 2131231943) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131231943))
        binding = AppBottomButtonBinding(root as RelativeLayout, iconView, textView, 14)

        // Without attributes, both values stay null, so the label shows no text and the icon shows
        // no image.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CheckOutMethodButton)
            text = typedArray.getString(1)
            icon = typedArray.getDrawable(0)
            typedArray.recycle()
        }

        (binding.text as TextView).text = text
        (binding.icon as ImageView).setImageDrawable(icon)

        addLineFeedIfEN()
        updateUnselectedStyle()
    }

    private fun addLineFeedIfEN() {
        // Other languages keep the line limits from the layout.
        if (LangPreferences.appLanguage == Language.EN) {
            (binding.text as TextView).minLines = 3
            (binding.text as TextView).maxLines = 3

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1)
                q_2.f(
                    binding.text as TextView,
                    1,
                    13,
                    1,
                    TypedValue.COMPLEX_UNIT_SP
                )
            else {
                // Below API 27, sizing applies only when the label is a b_2, using uniform
                // auto-size from 1 to 13 sp in 1 sp steps; any other label keeps its size.
                if (binding.text is b_2)
                    (binding.text as b_2).setAutoSizeTextTypeUniformWithConfiguration(
                        1,
                        13,
                        1,
                        TypedValue.COMPLEX_UNIT_SP
                    )
            }
        }
    }

    fun updateUnselectedStyle() {
        (binding.root as RelativeLayout).isSelected = false
        (binding.text as TextView).setTextColor(ContextCompat.getColor(context, R.color.color_patten_gray))
        (binding.icon as ImageView).imageTintList = R.color.color_patten_gray.toColorStateList(context)
    }
}
