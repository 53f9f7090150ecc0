/*
 * Draws a rounded page-navigation panel with previous and next buttons and a page label, all
 * driven by the public currentPage and maxPage fields. Whoever changes those fields must call
 * updatePreviousNextButton and updatePageText to bring the view up to date. A disabled button is
 * both unclickable and drawn at half opacity.
 */
package com.mivara.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.mivara.R
import com.mivara.helper.extension.log
import com.mivara.helper.extension.setRoundedCorner
import app.ui.binding.NavPanelBinding
import app.ui.bindings.NavigationBarClickListener
import app.ui.voucher.VoucherDetailCallback

class ItemNavigationBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding: NavPanelBinding
    @JvmField var listener: VoucherDetailCallback? = null
    /**
     * Zero-based; updatePageText shows it plus one, while maxPage is a count of pages.
     */
    @JvmField var currentPage = 0
    @JvmField var maxPage = 0

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.nav_panel, this, false)
        addView(root)
        binding = NavPanelBinding.bind(root)
        with(binding) {
            llRoot.setRoundedCorner(6)
            // A tap moves one page within 0 until maxPage, refreshes the buttons and text, and
            // then tells the listener the new page.
            nextButton.setOnClickListener(NavigationBarClickListener(this@ItemNavigationBar, 1))
            prevButton.setOnClickListener(NavigationBarClickListener(this@ItemNavigationBar, 0))
        }
    }

    /**
     * For maxPage 3: page 0 disables only previous, page 1 enables both, and page 2 disables only
     * next; maxPage 1 disables both whatever currentPage is.
     */
    fun updatePreviousNextButton() {
        log(this, "updatePreviousNextButton called , maxPage : $maxPage")
        if (maxPage == 1) {
            setPreviousEnabled(false)
            setNextEnabled(false)
        } else {
            if (currentPage == 0) {
                setPreviousEnabled(false)
                setNextEnabled(true)
            } else if (currentPage == maxPage - 1) {
                setPreviousEnabled(true)
                setNextEnabled(false)
            } else {
                setPreviousEnabled(true)
                setNextEnabled(true)
            }
        }
    }

    fun updatePageText() {
        with(binding) {
            // Formats the page string with the one-based page and the total, e.g. currentPage 2
            // and maxPage 5 pass 3 and 5.
            pageText.text = "${String.format(context.getString(R.string.page), currentPage + 1, maxPage)}"
        }
    }

    /**
     * Alpha follows the enabled state, 1 when enabled and 0.5 when disabled, so the look matches
     * clickability.
     */
    fun setPreviousEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            binding.prevButton.isEnabled = true
            binding.prevButton.alpha = 1f
        } else {
            binding.prevButton.isEnabled = false
            binding.prevButton.alpha = 0.5f
        }
    }

    fun setNextEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            binding.nextButton.isEnabled = true
            binding.nextButton.alpha = 1f
        } else {
            binding.nextButton.isEnabled = false
            binding.nextButton.alpha = 0.5f
        }
    }
}
