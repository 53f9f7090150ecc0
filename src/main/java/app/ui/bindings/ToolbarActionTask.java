/*
 * A no-argument task for one toolbar action, chosen by actionId when the task is built. invoke
 * runs that action and returns Unit. Some actions log an analytics event and then navigate through
 * NavigationManager. The others run a ThemeChangeObserver with the toolbar's context through
 * runAsMainActivity.
 */
package app.ui.bindings;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;

import com.mivara.data.model.enumeration.fa.FirebaseEvent;
import com.mivara.helper.NavigationManager;
import com.mivara.helper.extension.ExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToolbarActionTask implements Function0 {
    public final int actionId;
    public final View toolbar;

    public ToolbarActionTask(View appToolbar, int i) {
        this.actionId = i;
        this.toolbar = appToolbar;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        View appToolbar = this.toolbar;
        switch (this.actionId) {
            case 0:
                // Ids 0 and 2 do the same thing: they log the shopping-cart event and open the
                // cart.
                ExtensionsKt.logFAEvent(appToolbar, FirebaseEvent.ShoppingCart.INSTANCE);
                NavigationManager.INSTANCE.toShoppingCart();
                return unit;
            case 1:
                ExtensionsKt.logFAEvent(appToolbar, FirebaseEvent.Home.INSTANCE);
                NavigationManager.INSTANCE.toHome();
                return unit;
            case 2:
                ExtensionsKt.logFAEvent(appToolbar, FirebaseEvent.ShoppingCart.INSTANCE);
                NavigationManager.INSTANCE.toShoppingCart();
                return unit;
            case 3:
                // Id 3 logs no event before it runs ThemeChangeObserver(1).
                Context context = appToolbar.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                ExtensionsKt.runAsMainActivity(context, (Function1) new ThemeChangeObserver(1));
                return unit;
            case 4:
                // Of the ThemeChangeObserver actions, only id 4 logs an event first (Menu).
                ExtensionsKt.logFAEvent(appToolbar, FirebaseEvent.Menu.INSTANCE);
                Context context2 = appToolbar.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                ExtensionsKt.runAsMainActivity(context2, (Function1) new ThemeChangeObserver(2));
                return unit;
            // Any id outside 0 to 4 lands here and runs ThemeChangeObserver(0) without logging.
            default:
                Context context3 = appToolbar.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                ExtensionsKt.runAsMainActivity(context3, (Function1) new ThemeChangeObserver(0));
                return unit;
        }
    }
}
