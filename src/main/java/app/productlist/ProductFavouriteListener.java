/*
 * Logs analytics events for favourite add, favourite remove and product clicks, each carrying the
 * product alias.
 */
package app.productlist;

import app.product.callback.FavouriteListener;
import com.mivara.data.api.model.ProductModel;
import com.mivara.data.model.enumeration.fa.FirebaseEvent;
import com.mivara.helper.extension.ExtensionsKt;

public final class ProductFavouriteListener implements FavouriteListener {
    @Override // app.product.callback.FavouriteListener
    public final void onRemoveFavourite(ProductModel.ProductListModel model) {
        // Requires a non-null model, unlike onProductClick.
        ExtensionsKt.logFAEvent(this, new FirebaseEvent.ProductRemoveFromFavourite(model.getAlias()));
    }

    @Override // app.product.callback.FavouriteListener
    public final void onAddFavourite(ProductModel.ProductListModel model) {
        // Reads the alias from the model, so a null model throws here, as in onRemoveFavourite.
        ExtensionsKt.logFAEvent(this, new FirebaseEvent.ProductAddToFavourite(model.getAlias()));
    }

    @Override // app.product.callback.FavouriteListener
    public final void onProductClick(ProductModel.ProductListModel model) {
        // A null model still logs the event, with a null alias.
        ExtensionsKt.logFAEvent(this, new FirebaseEvent.ProductItem(model != null ? model.getAlias() : null));
    }
}
