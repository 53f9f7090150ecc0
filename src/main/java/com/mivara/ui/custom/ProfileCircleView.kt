/*
 * Shows an icon with a title and an optional count badge, set up from XML attributes and
 * changeable at runtime. init inflates the layout and binds the icon, count and title views. It
 * then reads the ProfileCircleView styleable into the private fields and applies them to the
 * views, so the attribute reads must come before the binding block. Afterwards, setCount and
 * setIconRes change the views, and setClickListeners sends taps on the whole view and on the icon
 * to one callback.
 */
package com.mivara.ui.custom

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings.findChildViewById
import com.mivara.helper.extension.dpToPx
import com.mivara.helper.extension.getCompatDrawable
import com.mivara.helper.extension.setOnDebouncedClickListener
import com.mivara.helper.extension.toInVisible
import com.mivara.helper.extension.toVisible
import app.ui.binding.AppBottomButtonBinding
import com.mivara.R

class ProfileCircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    private val binding: AppBottomButtonBinding

    /**
     * Values read from XML; when attrs is null they keep these defaults: no title or icon, count
     * hidden and no top padding change.
     */
    private var title: String? = null
    private var icon: Drawable? = null
    private var showCount: Boolean = false
    private var topPadding: Float = DEFAULT_VALUE.toFloat()

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    init {
        val view = LayoutInflater.from(context).inflate(2131427668, this, false)
        addView(view)
        val iconView = findChildViewById<ImageView>(view, 2131231287)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131231287))
        val countView = findChildViewById<TextView>(view, 2131231808)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131231808))
        val titleView = findChildViewById<TextView>(view, 2131231947)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131231947))
        binding = AppBottomButtonBinding(view as ConstraintLayout, iconView, countView, titleView)
        attrs?.let {
            // The indexes 0 to 4 below are positions in the ProfileCircleView styleable array.
            val typedArray = context.obtainStyledAttributes(it, R.styleable.ProfileCircleView)
            title = typedArray.getString(4)
            typedArray.getDrawable(0)
            icon = typedArray.getDrawable(1)
            showCount = typedArray.getBoolean(3, false)
            // Falls back to DEFAULT_VALUE converted by dpToPx; only a value above DEFAULT_VALUE
            // changes the icon padding below.
            topPadding = typedArray.getDimension(2, DEFAULT_VALUE.dpToPx(context).toFloat())
            // recycle hands the TypedArray back for reuse, so it must come after the last read
            // from it.
            typedArray.recycle()
        }
        binding.apply {
            iconView.setImageDrawable(this@ProfileCircleView.icon)
            titleView.text = this@ProfileCircleView.title
            // Only the top padding is replaced and left, right and bottom keep their current
            // values; for example, a 12.7 px dimension becomes a top padding of 12 after toInt.
            if(topPadding > DEFAULT_VALUE) iconView.setPadding(iconView.paddingLeft, topPadding.toInt(), iconView.paddingRight, iconView.paddingBottom)
            if (showCount) countView.toVisible() else countView.toInVisible()
        }
    }

    fun setClickListeners(onClick: () -> Unit) {
        // The root and the icon both get the same callback, so a tap on either one calls onClick.
        this@ProfileCircleView.setOnDebouncedClickListener { onClick() }
        binding.iconView.setOnDebouncedClickListener { onClick() }
    }

    fun setCount(count: Int) {
        // A positive count shows the badge, and zero or a negative count hides it while still
        // writing the number: setCount(3) shows "3", and setCount(0) sets "0" but hides the view.
        showCount = count > DEFAULT_VALUE
        binding.apply {
            this.countView.text =  count.toString()
            if (showCount) this.countView.toVisible() else this.countView.toInVisible()
        }
    }

    fun setIconRes(@DrawableRes iconRes : Int) {
        // Only the image view changes; the icon field filled from attributes keeps its old value.
        binding.iconView.setImageDrawable(context.getCompatDrawable(iconRes))
    }
}
