/*
 * Runs one of three checkout follow-up steps, chosen by kind, each reading a Resources result and
 * writing to the fragment's view model, navigation or views. Kind 0 takes a created order: it logs
 * the begin-checkout event, starts the order-payment request with the order id and passes null to
 * the pick-up section's address error. Kind 1 takes the payment response and navigates to the
 * payment screen with the proceed URL, order id and chosen payment method. Any other kind takes
 * the enabled payment methods and dims or enables the matching options in the payment method
 * section.
 */
package app.checkout;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.widget.ImageView;

import cn.refactor.library.SmoothCheckBox;

import com.mivara.data.api.Resources;
import com.mivara.data.api.response.CreateOrderPaymentResponse;
import com.mivara.data.api.response.CreateOrderResponse;
import com.mivara.data.api.response.PaymentMethodResponse;
import com.mivara.data.model.PaymentMethod;
import com.mivara.data.model.enumeration.fa.FirebaseEcommerce;
import com.mivara.data.viewmodel.checkout.CheckOutViewModel;
import com.mivara.helper.extension.ViewExtensionsKt;
import com.mivara.ui.custom.LeftSingleSelectionCheckBoxView;
import com.mivara.ui.custom.checkout.CheckOutSelectAddressView;
import com.mivara.ui.custom.checkout.section.CheckOutPaymentMethodSectionView;
import com.mivara.ui.fragment.checkout.CheckOutFragment;

import java.util.Iterator;
import java.util.List;

import kotlin.reflect.KProperty;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import app.ui.binding.CheckOutPaymentMethodSectionBinding;

/**
 * Implements Function0 so an instance can be handed over as a no-argument callback; every branch
 * of invoke() returns Unit.INSTANCE.
 */
public final class CheckOutFragmentAction implements Function0 {

    // Selects the action performed by invoke()
    public final int kind;

    /**
     * Result whose getResponse() is cast to the type the chosen kind expects: CreateOrderResponse
     * for 0, CreateOrderPaymentResponse for 1 and PaymentMethodResponse otherwise; a non-null
     * response of another type throws ClassCastException.
     */
    public final Resources resources;

    /**
     * Fragment whose view model, binding and navigation controller the action uses when invoked.
     */
    public final CheckOutFragment fragment;

    /**
     * The two-argument form fixes kind to 0, the created-order step.
     */
    public CheckOutFragmentAction(
            Resources resources, CheckOutFragment fragment) {

        this.kind = 0;
        this.resources = resources;
        this.fragment = fragment;
    }

    /**
     * Kind 1 selects the payment navigation; any value other than 0 or 1, for example 2, selects
     * the payment method update.
     */
    public CheckOutFragmentAction(
            CheckOutFragment fragment,
            Resources resources,
            int kind) {

        this.kind = kind;
        this.fragment = fragment;
        this.resources = resources;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Resources resources = this.resources;
        CheckOutFragment fragment = this.fragment;
        switch (kind) {
            case 0 : {
                // The response is read here only for its log events; a null response still logs
                // the event, passing null.
                CreateOrderResponse response = (CreateOrderResponse) resources.getResponse();
                FirebaseEcommerce.INSTANCE.logBeginCheckOut(response != null ? response.getLogEvents() : null);
                CheckOutViewModel checkOutViewModel = fragment.getCheckOutViewModel();
                CreateOrderResponse createOrderResponse = (CreateOrderResponse) resources.getResponse();
                CreateOrderResponse.Data data;
                String id;
                // A missing response or data leaves id null, and the payment request is still
                // started with it.
                if (createOrderResponse != null && (data = createOrderResponse.getData()) != null) {
                    id = data.getId();
                } else {
                    id = null;
                }
                // After the request starts, null is passed to showError on the pick-up section's
                // address view, the same call the error handler makes with the delivery address
                // messages.
                checkOutViewModel.startCreateOrderPaymentRequest(id);

                ((CheckOutSelectAddressView) fragment.getBinding().viewPickUpSection.binding.iconView).showError(null);
                return unit;
            }
            case 1 : {
                CreateOrderPaymentResponse paymentResponse = (CreateOrderPaymentResponse) resources.getResponse();
                CreateOrderPaymentResponse.Data paymentData;
                String paymentProceedUrl;
                // A null response or data gives a null proceed URL, which is still passed to the
                // navigation action.
                if (paymentResponse != null && (paymentData = paymentResponse.getData()) != null) {
                    paymentProceedUrl = paymentData.getPaymentProceedUrl();
                } else {
                    paymentProceedUrl = null;
                }

                // String resource looked up by id and passed as the first argument of
                // CheckoutToPaymentAction.
                String message = fragment.getString(2131820729);

                // The order id comes from the create-order result kept in the view model, not from
                // this action's resources, which in this branch hold the payment response.
                CreateOrderResponse createOrderResponse = (CreateOrderResponse) fragment.getCheckOutViewModel().getCreateOrderResponse().getResponse();

                String orderId = null;
                if (createOrderResponse != null) {
                    CreateOrderResponse.Data data = createOrderResponse.getData();
                    if (data != null) {
                        orderId = data.getId();
                    }
                }

                // Payment method is read at navigation time from the view model's data model.
                PaymentMethod paymentMethod = fragment.getCheckOutViewModel()
                        .getDataModel().getPaymentMethod();

                CheckoutToPaymentAction action = new CheckoutToPaymentAction(message, paymentProceedUrl, orderId, paymentMethod);

                // findNavController throws IllegalStateException if the fragment has no
                // NavController.
                NavHostFragment.findNavController(fragment).navigate(action);
                return unit;
            }
            default : {
                CheckOutPaymentMethodSectionView paymentMethodSection = fragment.getBinding().viewPaymentMethodSection;
                PaymentMethodResponse response = (PaymentMethodResponse) resources.getResponse();
                PaymentMethodResponse.Data data;
                List paymentMethods;
                // A null response, data or list all fall back to an empty list, so every option
                // stays dimmed and the token row stays hidden.
                if (response == null || (data = response.getData()) == null
                        || (paymentMethods = data.getEnabledPaymentMethods()) == null) {
                    paymentMethods = EmptyList.INSTANCE;
                }

                // Dim every payment option, then re-enable the ones that are offered
                CheckOutPaymentMethodSectionBinding binding = paymentMethodSection.binding;
                // The saved-token row is hidden rather than dimmed, and becomes visible again only
                // if payment_token is listed.
                LeftSingleSelectionCheckBoxView viewPaymentToken = binding.viewPaymentToken;

                // Each checkNotNullExpressionValue throws a NullPointerException naming the
                // binding field if it is null, before that view is changed.
                Intrinsics.checkNotNullExpressionValue(viewPaymentToken, "viewPaymentToken");
                ViewExtensionsKt.toGone(viewPaymentToken);
                SmoothCheckBox checkboxCreditCard = binding.checkboxCreditCard;
                Intrinsics.checkNotNullExpressionValue(checkboxCreditCard, "checkboxCreditCard");
                // Each option is a checkbox and an icon dimmed as a pair; the loop below enables
                // pairs by method code.
                paymentMethodSection.dimView(checkboxCreditCard);
                ImageView ivVisaMaster = binding.ivVisaMaster;
                Intrinsics.checkNotNullExpressionValue(ivVisaMaster, "ivVisaMaster");
                paymentMethodSection.dimView(ivVisaMaster);
                SmoothCheckBox checkboxOctopus = binding.checkboxOctopus;
                Intrinsics.checkNotNullExpressionValue(checkboxOctopus, "checkboxOctopus");
                paymentMethodSection.dimView(checkboxOctopus);
                ImageView ivOctopusOepay = binding.ivOctopusOepay;
                Intrinsics.checkNotNullExpressionValue(ivOctopusOepay, "ivOctopusOepay");
                paymentMethodSection.dimView(ivOctopusOepay);
                SmoothCheckBox checkboxGooglePay = binding.checkboxGooglePay;
                Intrinsics.checkNotNullExpressionValue(checkboxGooglePay, "checkboxGooglePay");
                paymentMethodSection.dimView(checkboxGooglePay);
                ImageView ivGooglePay = binding.ivGooglePay;
                Intrinsics.checkNotNullExpressionValue(ivGooglePay, "ivGooglePay");
                paymentMethodSection.dimView(ivGooglePay);
                SmoothCheckBox checkboxPayme = binding.checkboxPayme;
                Intrinsics.checkNotNullExpressionValue(checkboxPayme, "checkboxPayme");
                paymentMethodSection.dimView(checkboxPayme);
                ImageView ivPayme = binding.ivPayme;
                Intrinsics.checkNotNullExpressionValue(ivPayme, "ivPayme");
                paymentMethodSection.dimView(ivPayme);
                SmoothCheckBox checkboxAlipayHk = binding.checkboxAlipayHk;
                Intrinsics.checkNotNullExpressionValue(checkboxAlipayHk, "checkboxAlipayHk");
                paymentMethodSection.dimView(checkboxAlipayHk);
                ImageView ivAlipayHk = binding.ivAlipayHk;
                Intrinsics.checkNotNullExpressionValue(ivAlipayHk, "ivAlipayHk");
                paymentMethodSection.dimView(ivAlipayHk);
                SmoothCheckBox checkboxAlipayCn = binding.checkboxAlipayCn;
                Intrinsics.checkNotNullExpressionValue(checkboxAlipayCn, "checkboxAlipayCn");
                paymentMethodSection.dimView(checkboxAlipayCn);
                ImageView ivAlipayCn = binding.ivAlipayCn;
                Intrinsics.checkNotNullExpressionValue(ivAlipayCn, "ivAlipayCn");
                paymentMethodSection.dimView(ivAlipayCn);
                // Codes are applied in list order; a code listed twice enables the same views
                // again, and an unknown code reaches default and changes nothing. For example, a
                // list holding eft_payme and payment_token enables only the checkboxPayme and
                // ivPayme pair and shows the token row, leaving the other five pairs dimmed.
                Iterator iterator = ((Iterable) paymentMethods).iterator();

                while (iterator.hasNext()) {
                    // Elements are cast to String; a non-String throws ClassCastException and a
                    // null entry throws NullPointerException in the string switch.
                    String method = (String) iterator.next();
                    switch (method) {
                        case "eft_alipaycn" :
                            paymentMethodSection.enableView(checkboxAlipayCn);
                            paymentMethodSection.enableView(ivAlipayCn);
                            break;
                        case "eft_alipayhk" :
                            paymentMethodSection.enableView(checkboxAlipayHk);
                            paymentMethodSection.enableView(ivAlipayHk);
                            break;
                        case "eft_payme" :
                            paymentMethodSection.enableView(checkboxPayme);
                            paymentMethodSection.enableView(ivPayme);
                            break;
                        case "mpay_octopus_mobile" :
                            paymentMethodSection.enableView(checkboxOctopus);
                            paymentMethodSection.enableView(ivOctopusOepay);
                            break;
                        case "mpgs_google_pay" :
                            paymentMethodSection.enableView(checkboxGooglePay);
                            paymentMethodSection.enableView(ivGooglePay);
                            break;
                        case "mpgs_hosted_checkout" :
                            paymentMethodSection.enableView(checkboxCreditCard);
                            paymentMethodSection.enableView(ivVisaMaster);
                            break;
                        // payment_token has no checkbox pair; it only makes the token row visible.
                        case "payment_token" :
                            LeftSingleSelectionCheckBoxView paymentTokenView = binding.viewPaymentToken;
                            Intrinsics.checkNotNullExpressionValue(paymentTokenView, "viewPaymentToken");
                            ViewExtensionsKt.toVisible(paymentTokenView);
                            break;
                        default :
                            break;
                    }
                }

                return unit;
            }
        }
    }
}
