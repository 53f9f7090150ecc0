package app.support

import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.listener.GridSpanSizeLookup

/**
 * Span lookup for the cake accessories plate lists ([kind] 22 the greeting plates, 23 the digital
 * blessing plates). Every item takes one span. Both lists use a linear layout, where a span
 * lookup has no effect.
 */
class ItemSpanProvider(val kind: Int) : GridSpanSizeLookup {
    override fun getSpanSize(gridLayoutManager: GridLayoutManager, viewType: Int, position: Int): Int = 1
}
