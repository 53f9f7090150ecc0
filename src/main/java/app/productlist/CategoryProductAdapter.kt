/*
 * Binds one category row of a product list: the category title, an optional icon, and the
 * category's products in an embedded ProductListView. When the category has a first grid image, a
 * premium banner entity is put ahead of the products and the combined list is submitted straight
 * to the view's adapter. Otherwise the products go through submitProducts.
 */
package app.productlist

import android.view.View
import android.widget.ImageView
import app.adapter.BaseItemAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivara.R
import com.mivara.data.api.model.CategoryProductModel
import com.mivara.data.model.ProductListEntity
import com.mivara.helper.extension.loadImage
import com.mivara.ui.custom.product.ProductListView

class CategoryProductAdapter(layoutId: Int, data: MutableList<CategoryProductModel>?) : BaseItemAdapter<CategoryProductModel>(layoutId, data) {
    override fun convert(holder: BaseViewHolder, item: CategoryProductModel) {
        item as CategoryProductModel
        holder.setText(R.id.categoryTitle, item.category.title)

        val productListView = holder.getView<ProductListView>(R.id.productList)

        // Show category icon if available
        val categoryIcon = holder.getView<ImageView>(R.id.image)
        // Hidden first so that a recycled row does not keep the previous category's icon visible
        // when this category has none.
        categoryIcon.visibility = View.GONE
        if (item.category.categoryIcon != null) {
            categoryIcon.loadImage(item.category.categoryIcon)
            categoryIcon.visibility = View.VISIBLE
        }

        if (item.category.firstGridImage != null) {
            // Premium banner as the first grid entry, followed by the products
            val entities = ArrayList<Any>()
            entities.add(
                ProductListEntity(
                    itemType = ProductListEntity.ViewType.PREMIUM_BANNER.value,
                    bannerImageUrl = item.category.firstGridImage,
                    premiumCakeTitle = item.category.title,
                    premiumCakeAlias = item.category.themeAlias,
                    entryAnimationUrl = item.category.entryAnimationUrl,
                    entryAnimationWebpUrl = item.category.entryAnimationWebpUrl,
                    firstGridOpenInApp = item.category.firstGridOpenInApp,
                    firstGridImageUrl = item.category.firstGridImageUrl
                )
            )
            // A null products list leaves only the banner. ProductListView.run executes on the
            // class's companion object, which brings its toListEntity extension into scope.
            item.products?.forEachIndexed { _, product ->
                entities.add(ProductListView.run { product.toListEntity() })
            }
            // Removing the item animator means the list replacement below is not animated.
            productListView.binding.recyclerView.itemAnimator = null
            BaseItemAdapter.submitList(productListView.mAdapter, entities)
        } else {
            productListView.submitProducts(item.products, true)
        }
        // A new ProductFavouriteListener is attached on every bind.
        productListView.setFirebaseEventListener(
            ProductFavouriteListener()
        )
    }
}
