/*
 * Implements two single-argument callbacks for the shopping cart fragment, chosen by the action
 * code given at construction. Code 0 takes the Resources result of the checkout-ability request
 * and passes it to BaseFragment.handleResponse. With it goes a one-button failure dialog whose
 * first task receives any reload flag carried by the API error. In the slot where the other cart
 * observers pass their success action, it passes CartDeferredAction 3, which opens the order
 * transaction screen. Every other code takes a Boolean and clicks the checkout button when it is
 * TRUE, so the normal checkout click path runs.
 */
package app.cart.ui;

import app.navigation.dispatch.NavigationAction;
import app.ui.base.BaseFragment;
import app.ui.action.ActionTask;

import com.google.android.material.button.MaterialButton;
import com.mivara.R;
import com.mivara.data.api.APIException;
import com.mivara.data.api.Resources;
import com.mivara.data.api.response.BaseErrorResponse;
import com.mivara.data.model.enumeration.FailureDialogType;
import com.mivara.ui.fragment.cart.ShoppingCartFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * One-argument callbacks of the shopping cart screen, selected by {@code action}.
 */
public final class CartCheckoutAction implements Function1 {
    public final int action;
    public final ShoppingCartFragment fragment;

    public CartCheckoutAction(ShoppingCartFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        // Any code other than 0 falls to the default branch, so the class has exactly two
        // behaviours.
        switch (action) {
            case 0:
                {
                    Resources resources = (Resources) value;
                    Exception error = resources.getError();
                    boolean isApiException = error instanceof APIException;
                    // This stays null unless the error is an APIException that carries an error
                    // response. The null is passed on to ActionTask as is.
                    Boolean requireReloadApp = null;
                    APIException apiException;
                    // A non-API error, or a null error, leaves apiException null; instanceof is
                    // false for null, so the cast never runs on it.
                    if (isApiException) {
                        apiException = (APIException) error;
                    } else {
                        apiException = null;
                    }
                    if (apiException != null) {
                        BaseErrorResponse errorResponse = apiException.getErrorResponse();
                        if (errorResponse != null) {
                            requireReloadApp = errorResponse.getRequireReloadApp();
                        }
                    }
                    ShoppingCartFragment fragment = this.fragment;
                    // The checkout-ability LiveData is passed alongside the result. The dialog's
                    // first task gets requireReloadApp and the fragment, its second task is a
                    // NavigationAction, and its final flag is false.
                    BaseFragment.handleResponse(fragment, resources, null,
                            fragment.getCartViewModel().getCheckOutAbleResponse(), null,
                            new FailureDialogType.SingleButtonDialog(R.drawable.ic_failure_unknown, R.string.ok,
                            (Function0) new ActionTask(requireReloadApp, 13, fragment), (Function0) new NavigationAction(8), false),
                            new CartDeferredAction(fragment, 3), 26);
                    return unit;
                }
            default:
                {
                    Boolean checked = (Boolean) value;
                    // areEqual treats null as not TRUE, so null or FALSE does nothing instead of
                    // failing on unboxing.
                    if (Intrinsics.areEqual(checked, Boolean.TRUE)) {
                        ((MaterialButton) this.fragment.getBinding().buttonCheckout.getBinding().button)
                                .performClick();
                    }
                    return unit;
                }
        }
    }
}
