/*
 * Takes a loaded accessory list for the product detail fragment and stores it in the view model's
 * option list. It then opens the accessories dialog or adds the item to the cart with no plate
 * data, as the view model decides. The category callback does nothing.
 */
package app.model.params;

import com.mivara.ui.fragment.product.ProductDetailFragment;

import app.product.ui.AccessoriesCallback;

import java.util.List;

public final class ValbeFenOptionsHandler implements AccessoriesCallback {
    public final ProductDetailFragment fragment;

    public ValbeFenOptionsHandler(ProductDetailFragment productDetailFragment) {
        this.fragment = productDetailFragment;
    }

    @Override
    public void onAccessoriesLoaded(List list) {
        ProductDetailFragment productDetailFragment = this.fragment;
        productDetailFragment.getViewModel().updateValbeFenOptionList(list);
        // The list is stored before this check, which is the same check the buy action makes when
        // there are no design options.
        if (productDetailFragment.getViewModel().shouldShowAccessoryDialog()) {
            productDetailFragment.showCakeAccessoriesDialog();
        } else {
            productDetailFragment.addToCart(null, null, null);
        }
    }

    @Override
    public void onAccessoryCategorySelected(List list, String str) {
    }
}
