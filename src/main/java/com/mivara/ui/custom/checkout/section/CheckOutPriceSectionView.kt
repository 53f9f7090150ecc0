/*
 * Inflates the checkout price section layout, finds its price-detail RecyclerView and attaches
 * sectionAdapter to it, with rows spaced 10dp apart and spacing applied at the edges too.
 */
package com.mivara.ui.custom.checkout.section

import androidx.viewbinding.ViewBindings
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.mivara.R
import com.mivara.helper.decoration.MarginItemDecoration
import com.mivara.helper.extension.dpToPx
import com.mivara.helper.extension.initLinearLayout
import app.ui.action2.MultiTypeRowAdapter

class CheckOutPriceSectionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Public so the owner can fill it with price rows; created before the init block runs, because
     * property initializers run in declaration order ahead of init.
     */
    val sectionAdapter: MultiTypeRowAdapter = MultiTypeRowAdapter(R.layout.row_checkout_price_section, null, 1)

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_checkout_price_section, this, false)
        this.addView(view)
        // Fails at construction, naming the resource, if the inflated layout lacks the
        // price-detail list.
        val rvPriceDetailList = ViewBindings.findChildViewById(view, R.id.rvPriceDetailList) as RecyclerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.rvPriceDetailList)
            )
        rvPriceDetailList.initLinearLayout(
            sectionAdapter, decoration = listOf(
                MarginItemDecoration(
                    spacing = 10.dpToPx(context).toInt(), includeEdge = true
                )
            )
        )
    }
}
