/*
 * Logs an analytics event carrying the product's alias when a recommended product is clicked; the
 * listener itself is passed as the logging context.
 */
package app.model.params;

import com.mivara.data.api.model.ProductModel;
import com.mivara.data.model.enumeration.fa.FirebaseEvent;
import com.mivara.helper.extension.ExtensionsKt;

import app.product.callback.FavouriteListener;

/**
 * Only clicks are logged. The favourite callbacks are deliberately empty.
 */
public final class RecommendedProductLogger implements FavouriteListener {
    @Override
    public void onProductClick(ProductModel.ProductListModel productListModel) {
        // A null product still logs the event, with a null alias instead of failing.
        ExtensionsKt.logFAEvent(this, new FirebaseEvent.ProductDetailsRecommended(productListModel != null ? productListModel.getAlias() : null));
    }

    @Override
    public void onAddFavourite(ProductModel.ProductListModel productListModel) {
    }

    @Override
    public void onRemoveFavourite(ProductModel.ProductListModel productListModel) {
    }
}
