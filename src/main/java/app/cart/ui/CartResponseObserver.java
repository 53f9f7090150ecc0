/*
 * Observes the cart screen's LiveData results and routes each Resources value through
 * BaseFragment.handleResponse. The type code chooses which response is watched and which follow-up
 * runs. Codes 0 to 4 and the default pass a CartResultAction holding the same Resources, so the
 * follow-up reads the response that just arrived. Code 5 passes CartDeferredAction 2 to open a
 * redirected coupon. Code 0 also supplies a one-button failure dialog that refreshes the coupon
 * state, and code 1 refreshes that state itself after certain API errors.
 */
package app.cart.ui;

import androidx.lifecycle.Observer;

import app.ui.base.BaseFragment;

import com.mivara.R;
import com.mivara.data.api.APIException;
import com.mivara.data.api.Resources;
import com.mivara.data.api.Status;
import com.mivara.data.model.enumeration.FailureDialogType;
import com.mivara.ui.fragment.cart.ShoppingCartFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Provide a class for observe cart response
 */
public final class CartResponseObserver implements Observer {
    public final int type;
    public final ShoppingCartFragment fragment;

    public CartResponseObserver(ShoppingCartFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0:
                {
                    Resources resources = (Resources) value;
                    // A null value posted to the LiveData throws here, before any handling.
                    Intrinsics.checkNotNull(resources);
                    ShoppingCartFragment fragment = this.fragment;
                    // Code 0 pairs with CartResultAction 5, which fills the coupon list and falls
                    // back to an empty list when the response or its data is null.
                    BaseFragment.handleResponse(fragment, resources, null,
                            fragment.getCartViewModel().getAvailableCoupons(), null,
                            new FailureDialogType.SingleButtonDialog(2131165361, R.string.ok,
                            new CartDeferredAction(fragment, 4), null, true), new CartResultAction(fragment, resources, 5), 26);
                    return;
                }
            case 1:
                {
                    Resources resources = (Resources) value;
                    Intrinsics.checkNotNull(resources);
                    ShoppingCartFragment fragment = this.fragment;
                    BaseFragment.handleResponse(fragment, resources, null,
                            fragment.getCartViewModel().getCreateDiscountResponse(), null, null,
                            new CartResultAction(fragment, resources, 4), 58);
                    // The refresh runs in addition to handleResponse. For example, a FAILURE with
                    // an APIException code of 422 refreshes the coupon state, while code 500, a
                    // SUCCESS, or a non-API error leaves it alone.
                    if (resources.getStatus() == Status.FAILURE && resources.getError() instanceof APIException) {
                        int errorCode = ((APIException) resources.getError()).getErrorCode();
                        if (errorCode == 400 || errorCode == 422 || errorCode == 403 || errorCode == 404) {
                            fragment.getBinding().managerDiscount.refreshCouponState();
                        }
                    }
                    return;
                }
            case 2:
                {
                    Resources resources = (Resources) value;
                    Intrinsics.checkNotNull(resources);
                    ShoppingCartFragment fragment = this.fragment;
                    // Cart display, item update and item deletion differ only in the watched
                    // response and the CartResultAction code: 1, 0 and 2. Deletion's code 2 also
                    // shows the removed-from-cart message.
                    BaseFragment.handleResponse(fragment, resources, null,
                            fragment.getCartViewModel().getShowCartResponse(), null, null,
                            new CartResultAction(fragment, resources, 1), 58);
                    return;
                }
            case 3:
                {
                    Resources resources = (Resources) value;
                    Intrinsics.checkNotNull(resources);
                    ShoppingCartFragment fragment = this.fragment;
                    BaseFragment.handleResponse(fragment, resources, null,
                            fragment.getCartViewModel().getUpdateCartItemResponse(), null, null,
                            new CartResultAction(fragment, resources, 0), 58);
                    return;
                }
            case 4:
                {
                    Resources resources = (Resources) value;
                    Intrinsics.checkNotNull(resources);
                    ShoppingCartFragment fragment = this.fragment;
                    BaseFragment.handleResponse(fragment, resources, null,
                            fragment.getCartViewModel().getDeleteCartItemResponse(), null, null,
                            new CartResultAction(fragment, resources, 2), 58);
                    return;
                }
            case 5:
                {
                    Resources resources = (Resources) value;
                    Intrinsics.checkNotNull(resources);
                    ShoppingCartFragment fragment = this.fragment;
                    // Code 5 watches the coupon list response and then tries the pending redirect
                    // coupon.
                    BaseFragment.handleResponse(fragment, resources, null,
                            fragment.getCouponViewModel().getCouponsResponse(), null, null,
                            new CartDeferredAction(fragment, 2), 58);
                    return;
                }
            default:
                {
                    Resources resources = (Resources) value;
                    Intrinsics.checkNotNull(resources);
                    ShoppingCartFragment fragment = this.fragment;
                    // Any unlisted type code, such as 6, observes discount deletion.
                    BaseFragment.handleResponse(fragment, resources, null,
                            fragment.getCartViewModel().getDeleteDiscountResponse(), null, null,
                            new CartResultAction(fragment, resources, 3), 58);
                    return;
                }
        }
    }
}
