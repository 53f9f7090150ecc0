package productview

import android.view.View
import app.productlist.ProductListAdapter
import app.renlerix.ActionHandler
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.mivara.R
import com.mivara.data.model.ProductListEntity
import com.mivara.helper.NavigationManager
import com.mivara.helper.extension.runAsMainActivity
import com.mivara.ui.custom.product.ProductListView

/**
 * Clicks on the product rows of [view]: a row opens the product detail and tells the view's
 * listener; the heart (ivFavourite) flips the favourite flag, redraws the row and sends the
 * favourite request through the main activity (ActionHandler kind 3). Rows without a product
 * (banners) are ignored.
 */
class ProductActionListener(
    private val view: ProductListView,
    private val adapter: ProductListAdapter
) : OnItemClickListener, OnItemChildClickListener {

    constructor(adapter: ProductListAdapter, view: ProductListView) : this(view, adapter)

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, itemView: View, position: Int) {
        val product = (adapter.data[position] as ProductListEntity).product ?: return
        view.firebaseEventListener?.onProductClick(product)
        NavigationManager.toProductDetail(product.alias)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, itemView: View, position: Int) {
        val product = (adapter.data[position] as ProductListEntity).product ?: return
        if (itemView.id == R.id.ivFavourite) {
            product.isFavourite = !product.isFavourite
            this.adapter.notifyItemChanged(position)
            view.context.runAsMainActivity { ActionHandler(product, 3, view).invoke(it) }
        }
    }
}
