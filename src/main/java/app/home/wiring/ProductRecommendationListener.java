/*
 * Logs an analytics event carrying the product alias when a home recommendation product is
 * clicked.
 */
package app.home.wiring;

import com.mivara.data.api.model.ProductModel;
import com.mivara.data.model.enumeration.fa.FirebaseEvent;
import com.mivara.helper.extension.ExtensionsKt;

import app.product.callback.FavouriteListener;

/**
 * Only recommendations are logged. The favourite callbacks do nothing.
 */
public final class ProductRecommendationListener implements FavouriteListener {
    @Override
    public final void onRemoveFavourite(ProductModel.ProductListModel productListModel) {
    }

    @Override
    public final void onProductClick(ProductModel.ProductListModel productListModel) {
        // A null product still logs an event, with a null alias, rather than being skipped.
        FirebaseEvent.HomeRecommendationProduct homeRecommendationProduct = new FirebaseEvent.HomeRecommendationProduct(productListModel != null ? productListModel.getAlias() : null);
        // The listener itself is passed as the receiver of logFAEvent.
        ExtensionsKt.logFAEvent(this, homeRecommendationProduct);
    }

    @Override
    public final void onAddFavourite(ProductModel.ProductListModel productListModel) {
    }
}
