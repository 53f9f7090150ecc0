/*
 * Supplies the cart fragment as a zero-argument function: invoke returns the fragment stored at
 * construction, and both branches of the switch on $kind return that same object, so kind never
 * changes the result.
 */
package app.cart.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.mivara.ui.fragment.cart.ShoppingCartFragment;

public final class CartFragmentProvider extends Lambda implements Function0 {
    public final /* synthetic */ int $kind;
    public final /* synthetic */ ShoppingCartFragment $this_sharedViewModel;

    public CartFragmentProvider(ShoppingCartFragment fragment, int kind) {
        super(0);
        this.$kind = kind;
        this.$this_sharedViewModel = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                return this.$this_sharedViewModel;
            default:
                return this.$this_sharedViewModel;
        }
    }
}
