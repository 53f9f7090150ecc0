package productview

import androidx.recyclerview.widget.GridLayoutManager
import com.mivara.data.model.ProductListEntity
import com.mivara.ui.custom.product.ProductListView

/**
 * Spans of the banner layout's two-column grid: a product takes one column, every other row
 * (banner, premium banner) the full width.
 */
class ProductSpanSizeLookup(private val view: ProductListView) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if (view.mAdapter.getItemViewType(position) == ProductListEntity.ViewType.PRODUCT.value) 1 else 2
    }
}
