/*
 * Inflates the product tag layout, whose root must be a LinearLayout holding the tag icon and
 * text, and exposes all three through binding. The root's background is then replaced with a
 * rectangle rounded to 12dp. Only the shape and the radius are set here.
 */
package com.mivara.ui.custom.product

import androidx.viewbinding.ViewBindings
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.ui.binding.BannerSectionBinding
import com.mivara.R
import com.mivara.helper.extension.dpToPx

/**
 * This Class is used to have product tag in a product.
 * inflating the layout.
 *
 */
class ProductTagView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attributeSet, defStyleAttr) {
    val binding: BannerSectionBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_product_tag, this, false)
        this.addView(view)
        val ivTag = ViewBindings.findChildViewById(view, R.id.ivTag) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.ivTag)
            )
        val tvTag = ViewBindings.findChildViewById(view, R.id.tvTag) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.tvTag)
            )
        // The cast throws ClassCastException if the layout root is not a LinearLayout.
        val linMain = view as LinearLayout
        binding = BannerSectionBinding(linMain, ivTag, tvTag, 2)
        // A new drawable per instance, so later changes to one tag's background leave other tags
        // untouched.
        val gradientDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // dpToPx converts 12dp to pixels for the current density, so the corners keep the same
            // visual size across screens.
            cornerRadius = 12.dpToPx(context)
        }
        linMain.background = gradientDrawable

    }


    companion object {
        const val DEFAULT_VALUE = 0

    }
}
