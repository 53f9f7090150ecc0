package com.mivara.helper.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The accessory rows of a vertical list: spacing pixels above every row and below the last one.
 */
class AccessoryMarginItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        outRect.top = spacing
        if (position == state.itemCount - 1) {
            outRect.bottom = spacing
        }
    }
}
