package app.cart.ui;

import com.mivara.ui.fragment.cart.ShoppingCartFragment;

/**
 * Keeps the cart fragment for ShoppingCartCallback and holds no other state.
 */
public final class CartFragmentHolder implements ShoppingCartCallback {
    public final ShoppingCartFragment fragment;

    public CartFragmentHolder(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }
}
