package app.common

import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.listener.GridSpanSizeLookup

/**
 * Span lookup handed to DigitalBlessingPlateAdapter ([kind] 19). Every item takes one span. The
 * list uses a linear layout, where a span lookup has no effect.
 */
class DigitalBlessingGridSpanProvider(val kind: Int) : GridSpanSizeLookup {
    override fun getSpanSize(gridLayoutManager: GridLayoutManager, viewType: Int, position: Int): Int = 1
}
