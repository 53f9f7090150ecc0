/*
 * Runs the success follow-up for a cart response. It is chosen by an action code and holds the
 * Resources it was built with. Codes 0, 1, 3 and 4 redraw the cart from the response. Code 2 does
 * the same after showing a removed-from-cart message and scheduling a delayed task on a shared
 * timer, and any other code loads the available coupons into the discount view.
 */
package app.cart.ui;

import android.widget.LinearLayout;

import app.ui.bindings.DelayedMainThreadTask;

import com.mivara.data.api.Resources;
import com.mivara.data.api.response.AvailableCouponsResponse;
import com.mivara.data.api.response.CartResponse;
import com.mivara.helper.extension.ExtensionsKt;
import com.mivara.helper.extension.ViewExtensionsKt;
import com.mivara.ui.custom.cart.CartDiscountCouponView;
import com.mivara.ui.fragment.cart.ShoppingCartFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

/**
 * The action to be taken when a successful response is available, selected by {@code action}.
 */
public final class CartResultAction implements Function0 {
    public final int action;
    public final ShoppingCartFragment fragment;
    public final Resources resources;

    /**
     * A single daemon Timer is shared by every instance, so no thread is made per removal and its
     * thread does not hold the process open.
     */
    private static final Timer TIMER = new Timer(true);

    public CartResultAction(ShoppingCartFragment fragment, Resources resources, int action) {
        this.action = action;
        this.fragment = fragment;
        this.resources = resources;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Resources resources = this.resources;
        ShoppingCartFragment fragment = this.fragment;
        // Any code above 4 reaches the default coupon branch.
        switch (action) {
            case 0:
                {
                    // Codes 0, 1, 3 and 4 have the same body; each expects the Resources to carry
                    // a CartResponse.
                    fragment.updateCartUi((CartResponse) resources.getResponse());
                    return unit;
                }
            case 1:
                {
                    fragment.updateCartUi((CartResponse) resources.getResponse());
                    return unit;
                }
            case 2:
                {
                    ExtensionsKt.log(fragment, "showRemoveFromCardMessage called");
                    // Cancelling the earlier task first means a second removal within 2000 ms
                    // restarts the delay, so the first task does not also fire.
                    TimerTask timerTask = fragment.getTimerTask();
                    if (timerTask != null) {
                        timerTask.cancel();
                    }
                    ViewExtensionsKt.toVisible((LinearLayout) fragment.getBinding().removeFromCartMessage.messageLayout);
                    // One shared Timer is used for every call, and the task runs on that Timer's
                    // thread after 2000 ms. It is stored in fragment.timerTask so
                    // CartDeferredAction 1 or the next removal can cancel it.
                    Timer timer = TIMER;
                    DelayedMainThreadTask task = new DelayedMainThreadTask(2, fragment);
                    timer.schedule(task, 2000L);
                    fragment.setTimerTask(task);
                    fragment.updateCartUi((CartResponse) resources.getResponse());
                    return unit;
                }
            case 3:
                {
                    fragment.updateCartUi((CartResponse) resources.getResponse());
                    return unit;
                }
            case 4:
                {
                    fragment.updateCartUi((CartResponse) resources.getResponse());
                    return unit;
                }
            default:
                {
                    CartDiscountCouponView discountCoupon = fragment.getBinding().managerDiscount;
                    AvailableCouponsResponse response = (AvailableCouponsResponse) resources.getResponse();
                    List<AvailableCouponsResponse.Data> data;
                    // A null response or a null data list becomes an empty ArrayList, so
                    // setCouponList always gets a non-null list. The assignment inside the
                    // condition runs only when response is non-null.
                    if (response == null || (data = response.getData()) == null) {
                        data = new ArrayList<>();
                    }
                    discountCoupon.setCouponList(data);
                    return unit;
                }
        }
    }
}
