package diffcallback

import androidx.recyclerview.widget.DiffUtil
import com.mivara.data.model.ProductListEntity

/**
 * Diff of ProductListView rows: rows are the same item when type and product id match, and
 * unchanged when the product data is equal too.
 */
class ProductDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        val old = oldItem as ProductListEntity
        val new = newItem as ProductListEntity
        return old.itemType == new.itemType && old.product?.id == new.product?.id
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        val old = oldItem as ProductListEntity
        val new = newItem as ProductListEntity
        return old.itemType == new.itemType && old.product == new.product &&
            old.bannerImageUrl == new.bannerImageUrl
    }
}
