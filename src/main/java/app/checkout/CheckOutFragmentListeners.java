/*
 * Listens for three checkout fragment events: content scroll, window insets and a completed
 * availability check. Scrolling shows or hides the divider above the price section, applied insets
 * set the bottom layout's bottom padding to the navigation bar height, and the completed task
 * enables or disables the googlePay option in the payment method section with an optional message.
 */
package app.checkout;

import kotlin.jvm.internal.Intrinsics;
import P.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.mivara.data.api.response.CartResponse;
import com.mivara.helper.extension.ExtensionsKt;
import com.mivara.helper.extension.ViewExtensionsKt;
import com.mivara.ui.custom.checkout.section.CheckOutPriceSectionView;
import com.mivara.ui.fragment.checkout.CheckOutFragment;

import kotlin.reflect.KProperty;
import U.OnScrollChangeListener;
import h3.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import app.ui.base.BaseActivity;
import com.google.android.gms.common.api.ApiException;

public final class CheckOutFragmentListeners implements OnApplyWindowInsetsListener, OnScrollChangeListener, OnCompleteListener<Boolean> {

    public final com.mivara.ui.fragment.checkout.CheckOutFragment fragment;

    public CheckOutFragmentListeners(com.mivara.ui.fragment.checkout.CheckOutFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        CheckOutFragment fragment = this.fragment;
        // At the top the divider is hidden only while the price section is hidden too
        if (scrollY <= 0) {
            CheckOutPriceSectionView viewPriceSection = fragment.getBinding().viewPriceSection;
            Intrinsics.checkNotNullExpressionValue(viewPriceSection, "viewPriceSection");
            if (ViewExtensionsKt.isGone(viewPriceSection)) {
                View viewPriceDivider = fragment.getBinding().viewPriceDivider;
                Intrinsics.checkNotNullExpressionValue(viewPriceDivider, "viewPriceDivider");
                ViewExtensionsKt.toGone(viewPriceDivider);
                return;
            }
        }
        // Any positive scroll, or a visible price section at the top, shows the divider; for
        // example scrollY 0 with the price section visible falls through to here.
        View viewPriceDivider = fragment.getBinding().viewPriceDivider;
        Intrinsics.checkNotNullExpressionValue(viewPriceDivider, "viewPriceDivider");
        ViewExtensionsKt.toVisible(viewPriceDivider);
    }

    @Override
    public void onComplete(Task<Boolean> completedTask) {
        CheckOutFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(completedTask, "completedTask");

        try {
            // getResult rethrows an ApiException the task failed with, which the catch below turns
            // into a disabled option with a string resource message; the Boolean result itself is
            // only logged.
            Boolean result = completedTask.getResult(ApiException.class);
            ExtensionsKt.log((Object)fragment, "checkGooglePayAvailability result : " + result);
            CartResponse cartResponse = ((CheckoutFragmentArgs) fragment.getArgs()).cartResponse;
            CartResponse.Data data;
            CartResponse.Data.SpecialPaymentMethods specialPaymentMethods;
            CartResponse.Data.SpecialPaymentMethods.MpgsGooglePay googlePay;
            // A missing cart, data or special payment methods entry leaves googlePay null, which
            // keeps the option enabled.
            if (cartResponse != null && (data = cartResponse.getData()) != null
                && (specialPaymentMethods = data.getSpecialPaymentMethods()) != null) {
                googlePay = specialPaymentMethods.getMpgs_google_pay();
            } else {
                googlePay = null;
            }

            // The option is disabled only when isNotApplicable is exactly TRUE; FALSE or null
            // enable it with no message.
            if (googlePay != null ? Intrinsics.areEqual(googlePay.isNotApplicable(), Boolean.TRUE) : false) {
                String msg = googlePay.isNotApplicableMessage();
                fragment.getBinding().viewPaymentMethodSection.updateGooglePayAvailability(msg,false);
            } else {
                fragment.getBinding().viewPaymentMethodSection.updateGooglePayAvailability(null, true);
            }
        } catch (ApiException exception) {
            String localizedMessage = exception.getLocalizedMessage();
            ExtensionsKt.log((Object)fragment,"checkGooglePayAvailability exception : " + localizedMessage);
            String message = fragment.getString(2131820712);
            fragment.getBinding().viewPaymentMethodSection.updateGooglePayAvailability(message, false);
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        CheckOutFragment fragment = this.fragment;
        // The view argument is only null-checked; the padding goes on layoutBottom.
        Intrinsics.checkNotNullParameter(view, "<unused var>");

        // Left, top and right padding are kept; only the bottom padding takes
        // BaseActivity.navigationBarHeight as read when the insets arrive, and the insets are
        // returned unchanged.
        fragment.getBinding().layoutBottom.setPadding(fragment.getBinding().layoutBottom.getPaddingLeft(), fragment.getBinding().layoutBottom.getPaddingTop(),
                fragment.getBinding().layoutBottom.getPaddingRight(), BaseActivity.navigationBarHeight);

        return insets;
    }
}
