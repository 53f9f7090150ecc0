/*
 * Receives greeting plate choices for a product detail fragment and turns a plate selection into a
 * cart addition. The plate callback closes the fragment's design dialog when one exists, then
 * passes the chosen plate, the response data and the list unchanged to the fragment's addToCart.
 * The digital blessing callback has no effect.
 */
package app.model.params;

import androidx.fragment.app.DialogFragment;

import com.mivara.data.api.response.GreetingPlatesResponse;
import com.mivara.data.api.response.ProductDetailResponse;
import com.mivara.ui.fragment.product.ProductDetailFragment;

import java.util.List;

import app.product.ui.GreetingPlatesCallback;

public final class GreetingPlatesHandler implements GreetingPlatesCallback {
    public final ProductDetailFragment fragment;

    public GreetingPlatesHandler(ProductDetailFragment productDetailFragment) {
        this.fragment = productDetailFragment;
    }

    /**
     * Choosing a digital blessing does nothing here; its string, plate, data and list are all
     * dropped.
     */
    @Override
    public void onDigitalBlessingSelected(String str, ProductDetailResponse.DigitalBlessingGreetingPlates digitalBlessingGreetingPlates, GreetingPlatesResponse.Data data, List list) {
    }

    @Override
    public void onGreetingPlatesSelected(ProductDetailResponse.DigitalBlessingGreetingPlates digitalBlessingGreetingPlates, GreetingPlatesResponse.Data data, List list) {
        ProductDetailFragment productDetailFragment = this.fragment;
        DialogFragment dialogFragment = productDetailFragment.getDesignDialog();
        // When there is no design dialog, dismiss is skipped, but the item is still added with the
        // selected plate data.
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
        productDetailFragment.addToCart(digitalBlessingGreetingPlates, data, list);
    }
}
