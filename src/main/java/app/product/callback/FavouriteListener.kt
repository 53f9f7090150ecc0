package app.product.callback

import com.mivara.data.api.model.ProductModel

/**
 * Told when a product row is added to or removed from the favourites, and when it is tapped.
 */
interface FavouriteListener {
    fun onAddFavourite(model: ProductModel.ProductListModel?)

    fun onRemoveFavourite(model: ProductModel.ProductListModel?)

    fun onProductClick(model: ProductModel.ProductListModel?)
}
