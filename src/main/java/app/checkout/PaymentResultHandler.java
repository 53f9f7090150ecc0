/*
 * Reacts to two kinds of payment events for PaymentWebViewFragment, chosen by id. With id 0 it
 * receives a Resources result: loading shows the spinner, while success and failure both hide it
 * and load the return URL. With any other id it receives a GooglePayResult. Cancel loads the
 * cancel URL, an error loads the fail or timeout URL, and success takes the payment token out of
 * the result JSON and starts a smart payment request. Every call returns Unit.
 */
package app.checkout;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.mivara.data.api.Resources;
import com.mivara.data.api.Status;
import com.mivara.data.model.enumeration.GooglePayResult;
import com.mivara.data.model.js.GooglePayProceedOrderModel;
import com.mivara.data.viewmodel.LoadingViewModel;
import com.mivara.data.viewmodel.checkout.GooglePayViewModel;
import com.mivara.helper.extension.ExtensionsKt;
import com.mivara.ui.fragment.checkout.PaymentWebViewFragment;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentResultHandler implements Function1 {
    /**
     * 0 selects the smart-payment handling; any other value selects Google Pay result handling.
     */
    public final int id;
    public final PaymentWebViewFragment fragment;

    public PaymentResultHandler(PaymentWebViewFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        PaymentWebViewFragment paymentWebViewFragment = this.fragment;
        switch (this.id) {
            case 0:
                Resources resources = (Resources) obj;
                int initFlag = PaymentWebViewFragment.DEFAULT_VALUE;
                Status status = resources.getStatus();
                // A null status makes this enum switch throw NullPointerException.
                switch (status) {
                    case LOADING:
                        ((LoadingViewModel) paymentWebViewFragment.getLoadingViewModel()).showLoading();
                        break;
                    case SUCCESS:
                        ExtensionsKt.log(paymentWebViewFragment, "observeSmartPayment success -> " + resources.getResponse());
                        paymentWebViewFragment.hideLoading2();
                        // Success and failure end the same way: the page receives only the
                        // returnUrl, and the error message is only logged.
                        paymentWebViewFragment.loadResultUrl("returnUrl");
                        break;
                    case FAILURE:
                        Throwable error = resources.getError();
                        ExtensionsKt.log(paymentWebViewFragment, "observeSmartPayment error -> " + (error != null ? error.getLocalizedMessage() : null));
                        paymentWebViewFragment.hideLoading2();
                        paymentWebViewFragment.loadResultUrl("returnUrl");
                        break;
                    default:
                        // Thrown for any Status constant other than the three handled above.
                        throw new NoWhenBranchMatchedException();
                }
                return unit;
            default:
                GooglePayResult googlePayResult = (GooglePayResult) obj;
                int resultInitFlag = PaymentWebViewFragment.DEFAULT_VALUE;
                // Cancel is a single object compared by equality, while Success and Error are
                // classes matched by type.
                if (Intrinsics.areEqual(googlePayResult, GooglePayResult.Cancel.INSTANCE)) {
                    paymentWebViewFragment.loadResultUrl("cancelUrl");
                } else if (googlePayResult instanceof GooglePayResult.Success) {
                    i3.h_2 paymentData = ((GooglePayResult.Success) googlePayResult).getPaymentData();
                    paymentWebViewFragment.getClass();
                    // Null payment data or a null JSON string ends the call without starting a
                    // request or loading any result URL.
                    if (paymentData != null) {
                        String json = paymentData.w;
                        if (json != null) {
                            try {
                                JSONObject jsonObject =
                                        new JSONObject(json).getJSONObject("paymentMethodData");
                                ExtensionsKt.log(paymentWebViewFragment, "paymentMethodData : " + jsonObject);
                                String string = jsonObject.getJSONObject("tokenizationData").getString("token");
                                GooglePayViewModel googlePayViewModel =
                                        (GooglePayViewModel) paymentWebViewFragment.getGooglePayViewModel();
                                GooglePayProceedOrderModel googlePayProceedOrderModel = paymentWebViewFragment.getGooglePayProceedOrder();
                                // The payment id is null when googlePayProceedOrder was never set, and
                                // the request still starts with it.
                                googlePayViewModel.startSmartPaymentRequest(googlePayProceedOrderModel != null ? googlePayProceedOrderModel.getPaymentId() : null, string);
                            } catch (JSONException unused) {
                            }
                        }
                    }
                } else if (googlePayResult instanceof GooglePayResult.Error) {
                    // A null error code is treated as a failure, the same as any code other than
                    // 15.
                    Integer errorCode = ((GooglePayResult.Error) googlePayResult).getErrorCode();
                    // Error code 15 is reported as a timeout, every other error as a failure.
                    if (errorCode == null || errorCode.intValue() != 15) {
                        paymentWebViewFragment.loadResultUrl("failUrl");
                    } else {
                        paymentWebViewFragment.loadResultUrl("timeoutUrl");
                    }
                } else if (googlePayResult != null) {
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
        }
    }
}
