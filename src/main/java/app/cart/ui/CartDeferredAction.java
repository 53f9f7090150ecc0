/*
 * Runs no-argument cart screen tasks chosen by an action code. Code 0 starts the checkout-ability
 * request, and 1 cancels the pending hide timer and hides the removed-from-cart message. Code 2
 * consumes a stored redirect coupon and navigates to its detail screen, 3 opens the order
 * transaction screen with the latest cart response, and any other code refreshes the discount
 * coupon view's state. CartResultAction 2 schedules the timer that code 1 cancels, and the cart
 * observers and checkout callback pass codes 2, 3 and 4 into handleResponse.
 */
package app.cart.ui;

import android.os.Bundle;
import android.os.Parcelable;
import android.widget.LinearLayout;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.membercoupon.MemberCouponDetailFragmentArgs;

import com.google.gson.Gson;
import com.mivara.R;
import com.mivara.data.api.response.CartResponse;
import com.mivara.data.api.response.MemberCouponsResponse;
import com.mivara.data.model.enumeration.MemberCouponTab;
import com.mivara.helper.NavigationManager;
import com.mivara.helper.extension.ViewExtensionsKt;
import com.mivara.ui.fragment.cart.ShoppingCartFragment;

import java.io.Serializable;
import java.net.URLEncoder;
import java.util.TimerTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * No-argument callbacks of the shopping cart screen, selected by {@code action}.
 */
public final class CartDeferredAction implements Function0 {
    public final int action;
    public final ShoppingCartFragment fragment;

    public CartDeferredAction(ShoppingCartFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The try wraps every case so that the checked UnsupportedEncodingException declared by
        // URLEncoder.encode passes up unchanged without a throws clause on invoke.
        try {
            Unit unit = Unit.INSTANCE;
            ShoppingCartFragment fragment = this.fragment;
            switch (action) {
                case 0:
                    {
                        fragment.getCartViewModel().startGetCheckOutAble();
                        return unit;
                    }
                case 1:
                    {
                        // The task is null when no removal message was ever scheduled; cancelling
                        // a task that has already run has no effect.
                        TimerTask timerTask = fragment.getTimerTask();
                        if (timerTask != null) {
                            timerTask.cancel();
                        }
                        ViewExtensionsKt.toGone((LinearLayout) fragment.getBinding().removeFromCartMessage.messageLayout);
                        return unit;
                    }
                case 2:
                    {
                        MemberCouponsResponse.Data redirectCoupon = fragment.getCouponViewModel().getRedirectCoupon();
                        // The redirect id is cleared whether or not a coupon was found.
                        fragment.getCouponViewModel().updateRedirectCouponId(null);
                        if (redirectCoupon != null) {
                            String tabValue;
                            // The coupon travels as URL-encoded JSON. The tab is EXPIRED for the
                            // tab value usedOrExpired, TRANSFERRED for transferred, and AVAILABLE
                            // for anything else, null included; for example a tab value of
                            // available maps to AVAILABLE.
                            MemberCouponDetailFragmentArgs direction = new MemberCouponDetailFragmentArgs(
                                    URLEncoder.encode(new Gson().toJson(redirectCoupon), "UTF-8"), false,
                                    Intrinsics.areEqual(tabValue = redirectCoupon.getTabValue(), "usedOrExpired")
                                    ? MemberCouponTab.EXPIRED
                                    : Intrinsics.areEqual(tabValue, "transferred") ? MemberCouponTab.TRANSFERRED
                                    : MemberCouponTab.AVAILABLE);
                            NavigationManager.INSTANCE.toMemberCouponDetail(direction);
                        }
                        return unit;
                    }
                case 3:
                    {
                        CartResponse latestCartResponse = fragment.getCartViewModel().getLatestCartResponse();
                        NavController controller = NavHostFragment.findNavController(fragment);
                        Bundle bundle = new Bundle();
                        // A Parcelable CartResponse is stored with putParcelable and a
                        // Serializable one with putSerializable; if neither holds, the bundle
                        // carries no cartResponse entry.
                        if (Parcelable.class.isAssignableFrom(CartResponse.class)) {
                            bundle.putParcelable("cartResponse", latestCartResponse);
                        } else if (Serializable.class.isAssignableFrom(CartResponse.class)) {
                            bundle.putSerializable("cartResponse", (Serializable) (Object) latestCartResponse);
                        }
                        controller.navigate(R.id.action_shopping_cart_to_order_transaction, bundle, null);
                        return unit;
                    }
                default:
                    {
                        fragment.getBinding().managerDiscount.refreshCouponState();
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns; the throw keyword only lets the method end without a
            // return value.
            throw rethrowUnchecked(thrown);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original Throwable is thrown
        // with its own type.
        throw (T) thrown;
    }
}
