package com.mivara.helper.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The product grid that mixes full-width banners with half-width products (spans come from the
 * grid's span size lookup). Products get columnSpacing pixels between the columns; every item gets
 * topSpacing above it, rowSpacing below it and sideSpacing at the outer edges.
 */
class ProductBannerSpacingItemDecoration(
    private val spanCount: Int,
    private val columnSpacing: Int,
    private val topSpacing: Int,
    private val rowSpacing: Int,
    private val sideSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val lookup = (parent.layoutManager as? GridLayoutManager)?.spanSizeLookup
        val spanSize = lookup?.getSpanSize(position) ?: 1
        val spanIndex = lookup?.getSpanIndex(position, spanCount) ?: (position % spanCount)

        outRect.top = topSpacing
        outRect.bottom = rowSpacing
        if (spanSize >= spanCount) {
            // A full-width item only keeps the outer edges.
            outRect.left = sideSpacing
            outRect.right = sideSpacing
        } else {
            outRect.left = if (spanIndex == 0) sideSpacing else columnSpacing / 2
            outRect.right = if (spanIndex + spanSize >= spanCount) sideSpacing else columnSpacing / 2
        }
    }
}
