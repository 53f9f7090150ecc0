/*
 * Reports favourite and product-click actions as analytics events: each callback wraps the
 * product's alias in the matching FirebaseEvent and passes it to logFAEvent with this listener as
 * receiver.
 */
package app.model.params;

import com.mivara.data.api.model.ProductModel;
import com.mivara.data.model.enumeration.fa.FirebaseEvent;
import com.mivara.helper.extension.ExtensionsKt;

import app.product.callback.FavouriteListener;

public final class ProductFavouriteListener implements FavouriteListener {
    @Override // app.product.callback.FavouriteListener
    public final void onAddFavourite(ProductModel.ProductListModel model) {
        // model is dereferenced directly here and in onRemoveFavourite, so a null model throws
        // NullPointerException.
        ExtensionsKt.logFAEvent(ProductFavouriteListener.this,
                new FirebaseEvent.ProductAddToFavourite(model.getAlias()));
    }

    @Override // app.product.callback.FavouriteListener
    public final void onRemoveFavourite(ProductModel.ProductListModel model) {
        ExtensionsKt.logFAEvent(ProductFavouriteListener.this,
                new FirebaseEvent.ProductRemoveFromFavourite(model.getAlias()));
    }

    @Override // app.product.callback.FavouriteListener
    public final void onProductClick(ProductModel.ProductListModel model) {
        // Only this callback tolerates a null model, logging the ProductItem event with a null
        // alias.
        ExtensionsKt.logFAEvent(ProductFavouriteListener.this,
                new FirebaseEvent.ProductItem(model != null ? model.getAlias() : null));
    }
}
