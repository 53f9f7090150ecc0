/*
 * Runs one of three product-screen actions as a no-argument callback that returns Unit, with the
 * action fixed by the branch number given at construction. Branch 0 clears the product list and
 * retries the categories request. Branch 1 logs an event and goes home. Any other value logs an
 * event and opens the shopping cart.
 */
package app.model.params;

import com.mivara.data.model.enumeration.fa.FirebaseEvent;
import com.mivara.data.viewmodel.product.CategoriesViewModel;
import com.mivara.helper.NavigationManager;
import com.mivara.helper.extension.ExtensionsKt;
import com.mivara.ui.fragment.product.ProductIndexFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProductIndexAction implements Function0 {
    public final int branch;
    public final ProductIndexFragment fragment;

    public ProductIndexAction(ProductIndexFragment fragment, int branch) {
        this.branch = branch;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ProductIndexFragment productIndexFragment = this.fragment;
        // ProductIndexObserver passes branch 0 to showFailure as the retry action, and clearing
        // the list first lets the retried categories response rebuild it from empty.
        switch (branch) {
            case 0:
                productIndexFragment.getProductIndexViewModel().clearDataList();
                ((CategoriesViewModel) productIndexFragment.getCategoriesViewModel()).getCategoriesResponse().retryRequest();
                return unit;
            case 1:
                ExtensionsKt.logFAEvent(productIndexFragment, FirebaseEvent.Home.INSTANCE);
                NavigationManager.INSTANCE.toHome();
                return unit;
            default:
                ExtensionsKt.logFAEvent(productIndexFragment, FirebaseEvent.ShoppingCart.INSTANCE);
                NavigationManager.INSTANCE.toShoppingCart();
                return unit;
        }
    }
}
