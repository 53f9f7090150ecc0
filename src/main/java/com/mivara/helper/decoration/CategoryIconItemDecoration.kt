package com.mivara.helper.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The horizontal row of category icons: spacing pixels before every icon and after the last one,
 * so the row starts and ends with the same gap as between the icons.
 */
class CategoryIconItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        outRect.left = spacing
        if (position == state.itemCount - 1) {
            outRect.right = spacing
        }
    }
}
