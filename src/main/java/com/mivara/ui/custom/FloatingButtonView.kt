/*
 * Inflates the bottom button layout without attaching it during inflation, adds it as a child of
 * this RelativeLayout and keeps its binding; the binding is private and is not read anywhere else
 * in this class.
 */
package com.mivara.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.mivara.R
import app.ui.binding.AppBottomButtonBinding

class FloatingButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding: AppBottomButtonBinding

    companion object {
        const val ZERO_CONSTANT = 0
    }

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.app_bottom_button, this, false)
        addView(root)
        binding = AppBottomButtonBinding.bind(root)
    }

}
