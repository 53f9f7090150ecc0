/*
 * Runs one of several UI actions, chosen by an integer code, on a stored target object. Codes 2
 * and 3 step a banner pager forward, 14 hides the shopping cart's terms layout, and 26 opens the
 * login screen; any other code does nothing.
 */
package app.task;

import kotlin.jvm.internal.Intrinsics;
import android.widget.LinearLayout;
import com.mivara.data.model.enumeration.LoginSrc;
import com.mivara.helper.NavigationManager;
import com.mivara.helper.extension.ViewExtensionsKt;
import com.mivara.ui.custom.HomeHorizontalBannerView;
import com.mivara.ui.custom.HorizontalBannerView;
import com.mivara.ui.fragment.cart.ShoppingCartFragment;

public final class DispatchTask implements Runnable {

    // Selects which action run() performs on the target.
    public final int type;
    /**
     * Object the chosen action works on. run() casts it to the type that code expects, so a
     * mismatched pairing throws ClassCastException.
     */
    public Object target;

    public DispatchTask(int index) {
        super();
        this.type = index;
    }

    public DispatchTask(int index, Object object) {
        super();
        this.type = index;
        this.target = object;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 2: {
                HomeHorizontalBannerView homeHorizontalBannerView = (HomeHorizontalBannerView) target;
                int currentItem = homeHorizontalBannerView.getBinding().pager.getCurrentItem();
                // Adds 1 when the banner has two or more items and 0 when it has one, so a
                // single-item banner stays put (e.g. 3 items at position 4 gives 5). An empty item
                // list makes the modulo throw ArithmeticException.
                int nextItem = 1 % homeHorizontalBannerView.getAdapter().items.size() + currentItem;
                homeHorizontalBannerView.getBinding().pager.setCurrentItem(nextItem, true);
                return;
            }
            case 3: {
                HorizontalBannerView horizontalBannerView = (HorizontalBannerView) target;
                int currentItem2 = horizontalBannerView.getBinding().pager.getCurrentItem();
                int nextItem2 = 1 % horizontalBannerView.getAdapter().items.size() + currentItem2;
                horizontalBannerView.getBinding().pager.setCurrentItem(nextItem2, true);
                return;
            }
            case 14: {
                LinearLayout termsConditionLl = (LinearLayout) ((ShoppingCartFragment) target).getBinding().termsConditionLayout.rootLayout;
                Intrinsics.checkNotNullExpressionValue(termsConditionLl, "getRoot(...)");
                ViewExtensionsKt.toGone(termsConditionLl);
                return;
            }
            case 26: {
                LoginSrc loginSrc = (LoginSrc) target;
                // A null target, as left by the one-argument constructor, skips navigation.
                if (loginSrc != null) {
                    NavigationManager.INSTANCE.toLogin(loginSrc);
                }
                return;
            }
        }
    }
}
