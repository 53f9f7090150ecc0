package app.cart.ui;

import com.mivara.ui.fragment.cart.ShoppingCartFragment;
import customization.CustomizationListener;

/**
 * Keeps the cart fragment for CustomizationListener and holds no other state.
 */
public final class CartFragmentHolder implements CustomizationListener {
    public final ShoppingCartFragment fragment;

    public CartFragmentHolder(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }
}
