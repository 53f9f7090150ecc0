/*
 * Handles three kinds of checkout callbacks for a fragment, chosen by kind: a pair of flags that
 * may trigger a silent cart pick-up update, a cart update result that becomes a UI event on
 * success, and an error response whose field errors are shown on the receiver and pick-up
 * sections. The error path turns the generic errors object into CheckOutErrorModel by writing it
 * to JSON with Gson and reading it back, then picks which section to fill from the login state in
 * AppRuntime.
 */
package app.checkout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import com.mivara.data.api.Resources;
import com.mivara.data.api.Status;
import com.mivara.data.api.error.CheckOutErrorModel;
import com.mivara.data.api.response.BaseErrorResponse;
import com.mivara.data.api.response.CartResponse;
import com.mivara.data.model.enumeration.CheckOutUIEvent;
import com.mivara.data.viewmodel.checkout.CartPickUpViewModel;
import com.mivara.helper.AppRuntime;
import com.mivara.helper.extension.ExtensionsKt;
import com.mivara.ui.custom.AppTextInputView;
import com.mivara.ui.custom.checkout.CheckOutSelectAddressView;
import com.mivara.ui.custom.checkout.section.CheckOutCustomerReceiverSectionView;
import com.mivara.ui.custom.checkout.section.CheckOutMemberReceiverSectionView;
import com.mivara.ui.custom.checkout.section.CheckOutPickUpSectionView;
import com.mivara.ui.fragment.checkout.CheckOutFragment;

import java.util.List;

import kotlin.reflect.KProperty;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import app.ui.binding.CheckOutCustomerReceiverBinding;

/**
 * Implements Function1; invoke() returns Unit.INSTANCE except when the error path cannot build an
 * error model, where it returns null.
 */
public final class CheckOutFragmentHandler implements Function1 {

    // Selects the action performed by invoke()
    public final int kind;

    public final com.mivara.ui.fragment.checkout.CheckOutFragment fragment;

    /**
     * Kind 0 selects the pair handler, 1 the cart result handler and any other value the error
     * handler.
     */
    public CheckOutFragmentHandler(com.mivara.ui.fragment.checkout.CheckOutFragment fragment, int kind) {
        this.kind = kind;
        this.fragment=fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0 : {
                Pair pair = (Pair) value;
                // Throws if the pair itself is null.
                Intrinsics.checkNotNullParameter(pair, "it");
                // The silent cart update runs only when pair.getFirst() is true, and pair.getSecond() is passed on to
                // createCartPickUpRequest. A null q throws on unboxing.
                if ((Boolean) pair.getFirst()) {
                    ((CartPickUpViewModel) this.fragment.getCartPickUpViewModel())
                            .startSilentUpdateCartRequest(this.fragment.getCheckOutViewModel().getDataModel().createCartPickUpRequest((Boolean) pair.getSecond()), false);
                }
                return unit;
            }
            case 1 : {
                Resources resource = (Resources) value;
                // Only SUCCESS posts the event; every other status is ignored here, and the
                // response, possibly null, is cast to CartResponse.
                if (resource.getStatus() == Status.SUCCESS) {
                    this.fragment.getCheckOutViewModel()
                            .updateUIEvent(new CheckOutUIEvent.FromUpdateCartPickUpEvent((CartResponse) resource.getResponse()));
                }
                return unit;
            }
            default : {
                BaseErrorResponse response = (BaseErrorResponse) value;
                // Gson writes a null response, or null errors, as the JSON text null, which
                // fromJson turns back into a null model.
                String errorsString = new Gson().toJson(response != null ? response.getErrors() : null);
                Intrinsics.checkNotNull(errorsString);
                // Gson skips keys that CheckOutErrorModel does not declare, so only the fields
                // read below can carry messages.
                CheckOutErrorModel errorModel = (CheckOutErrorModel) new Gson().fromJson(errorsString,
                        CheckOutErrorModel.class);
                if (errorModel != null) {
                    com.mivara.ui.fragment.checkout.CheckOutFragment fragment = this.fragment;
                    // Show the first server-side validation error of each field
                    if (AppRuntime.INSTANCE.getIsLogin()) {
                        AppTextInputView inputReceiverName = fragment.getBinding().viewMemberReceiverSection.getBinding().etReceiverName;
                        List<String> receiverName = errorModel.getReceiverName();
                        // firstOrNull gives null for an empty list, so a field with no messages is
                        // passed null just like a missing one.
                        String receiverNameError = receiverName != null ? (String) CollectionsKt.firstOrNull(receiverName) : null;
                        inputReceiverName.setError(receiverNameError, false);
                        CheckOutMemberReceiverSectionView memberReceiverSection = fragment.getBinding().viewMemberReceiverSection;
                        List<String> receiverPhone = errorModel.getReceiverPhone();
                        memberReceiverSection.setMobileErrorText(receiverPhone != null ? (String) CollectionsKt.firstOrNull(receiverPhone) : null);
                    } else {
                        CheckOutCustomerReceiverBinding binding = fragment.getBinding().viewCustomerReceiverSection.getBinding();
                        AppTextInputView inputContactEmail = binding.inputContactEmail;
                        List<String> contactEmail = errorModel.getContactEmail();
                        String contactEmailError = contactEmail != null ? (String) CollectionsKt.firstOrNull(contactEmail) : null;
                        inputContactEmail.setError(contactEmailError, false);
                        List<String> contactName = errorModel.getContactName();
                        String contactNameError = contactName != null ? (String) CollectionsKt.firstOrNull(contactName) : null;
                        binding.inputContactName.setError(contactNameError, false);
                        CheckOutCustomerReceiverSectionView customerReceiverSection = fragment.getBinding().viewCustomerReceiverSection;
                        List<String> contactPhone = errorModel.getContactPhone();
                        customerReceiverSection.setMobileErrorText(contactPhone != null ? (String) CollectionsKt.firstOrNull(contactPhone) : null);
                        List<String> receiverName = errorModel.getReceiverName();
                        String receiverNameError = receiverName != null ? (String) CollectionsKt.firstOrNull(receiverName) : null;
                        binding.inputReceiverName.setError(receiverNameError, false);
                        CheckOutCustomerReceiverSectionView receiverSection = fragment.getBinding().viewCustomerReceiverSection;
                        List<String> receiverPhone = errorModel.getReceiverPhone();
                        receiverSection.setReceiverMobileErrorText(receiverPhone != null ? (String) CollectionsKt.firstOrNull(receiverPhone) : null);
                    }
                    CheckOutPickUpSectionView pickUpSection = fragment.getBinding().viewPickUpSection;
                    // The four delivery address lists are joined with newline separators into one
                    // text shown on the pick-up section's address view; this runs for both login
                    // states.
                    String errorText = ExtensionsKt.concatListToString(new List[]{
                            errorModel.getDeliveryAddress(),
                            errorModel.getDeliveryDetailBlock(),
                            errorModel.getDeliveryDetailFloor(),
                            errorModel.getDeliveryDetailFlat()},
                            "\n");
                    ((CheckOutSelectAddressView) pickUpSection.binding.iconView).showError(errorText);
                } else {
                    // Without a model no view is touched and null is returned instead of Unit.
                    unit = null;
                }
                return unit;
            }
        }
    }
}
