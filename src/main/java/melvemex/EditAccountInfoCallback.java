/*
 * One-argument callbacks for EditMyAccountInfoFragment, chosen by index. Indexes 0 to 2 take an
 * Integer list position, store it in the matching adapter's position field and start a delete
 * request with that item's id. EditAccountInfoAction later reads the stored position to remove the
 * row. Index 3 takes a BaseErrorResponse and shows its per-field errors on the form. Any other
 * index passes a Boolean to the submit button's disabled state.
 */
package melvemex;

import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mivara.data.api.error.CommonErrorModel;
import com.mivara.data.api.response.BaseErrorResponse;
import com.mivara.data.api.response.ListPaymentTokenResponse;
import com.mivara.data.api.response.ListStoredPickupsResponse;
import com.mivara.data.api.response.ListStoredReceiversResponse;
import com.mivara.helper.extension.ViewExtensionsKt;
import com.mivara.ui.custom.AppTextInputView;
import com.mivara.ui.fragment.profile.account.EditMyAccountInfoFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EditAccountInfoCallback implements Function1 {
    public final int index;
    public final EditMyAccountInfoFragment fragment;

    public EditAccountInfoCallback(EditMyAccountInfoFragment editMyAccountInfoFragment, int i) {
        this.index = i;
        this.fragment = editMyAccountInfoFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        EditMyAccountInfoFragment fragment = this.fragment;
        switch (this.index) {
            case 0:
                // Remember the position and delete the stored receiver
                int intValue = ((Integer) obj).intValue();
                // The position is stored before the request starts, so EditAccountInfoAction can
                // later find the row to remove. get throws IndexOutOfBoundsException if the
                // position is outside the list.
                fragment.getReceiversAdapter().position = intValue;
                fragment.getStoredReceiversViewModel().startDeleteStoredReceiversRequest(((ListStoredReceiversResponse.Data) fragment.getReceiversAdapter().getData().get(intValue)).getId());
                return unit;
            case 1:
                int intValue2 = ((Integer) obj).intValue();
                // Same steps as case 0, for the payment-token adapter and its view model.
                fragment.getPaymentTokensAdapter().position = intValue2;
                fragment.getPaymentTokensViewModel().startDeletePaymentTokensRequest(((ListPaymentTokenResponse.Data) fragment.getPaymentTokensAdapter().getData().get(intValue2)).getId());
                return unit;
            case 2:
                int intValue3 = ((Integer) obj).intValue();
                // Same steps again, for the pickup adapter and its view model.
                fragment.getPickupsAdapter().position = intValue3;
                fragment.getStoredPickupsViewModel().startDeleteStoredPickupsRequest(((ListStoredPickupsResponse.Data) fragment.getPickupsAdapter().getData().get(intValue3)).getId());
                return unit;
            case 3:
                // Show the validation errors returned by the server on the matching fields
                BaseErrorResponse baseErrorResponse = (BaseErrorResponse) obj;
                Gson gson = new Gson();
                String str = null;
                // The errors are written to JSON and read back, which turns whatever type
                // getErrors returns into a CommonErrorModel. For a null response, Gson writes
                // "null" and reads it back as null, which leads to the else branch.
                String json = gson.toJson(baseErrorResponse != null ? baseErrorResponse.getErrors() : null);
                CommonErrorModel commonErrorModel = new Gson().fromJson(json, CommonErrorModel.class);
                if (commonErrorModel != null) {
                    List<String> mobile = commonErrorModel.getMobile();
                    String phoneError;
                    // If the mobile list is null or yields no message, the mobile error text is
                    // hidden, so an error shown for an earlier response does not stay visible.
                    if (mobile != null && (phoneError = (String) p6.k_2.d0(mobile)) != null) {
                        fragment.getBinding().layoutInfo.tvMobileError.setText(phoneError);
                        TextView phoneErrorText = fragment.getBinding().layoutInfo.tvMobileError;
                        ViewExtensionsKt.toVisible(phoneErrorText);
                    } else {
                        TextView phoneErrorText = fragment.getBinding().layoutInfo.tvMobileError;
                        ViewExtensionsKt.toGone(phoneErrorText);
                    }
                    // Last name, first name and email pass null to setError when their list is
                    // missing. The second argument is true for all three.
                    AppTextInputView lastNameInput = fragment.getBinding().layoutInfo.inputLastName;
                    List<String> lastName = commonErrorModel.getLastName();
                    lastNameInput.setError(lastName != null ? (String) p6.k_2.d0(lastName) : null, true);
                    AppTextInputView firstNameInput = fragment.getBinding().layoutInfo.inputFirstName;
                    List<String> firstName = commonErrorModel.getFirstName();
                    firstNameInput.setError(firstName != null ? (String) p6.k_2.d0(firstName) : null, true);
                    List<String> mobile1 = commonErrorModel.getMobile();
                    if (mobile1 != null && (String) p6.k_2.d0(mobile1) != null) {
                        // This runs after the name and email updates are queued. When the octopus
                        // field also has an error, it requests focus afterwards and ends up
                        // focused.
                        fragment.getBinding().layoutInfo.etMobile.clearFocus();
                        fragment.getBinding().layoutInfo.etMobile.requestFocus();
                    }
                    AppTextInputView appTextInputView = fragment.getBinding().layoutInfo.inputEmail;
                    List<String> email = commonErrorModel.getEmail();
                    appTextInputView.setError(email != null ? (String) p6.k_2.d0(email) : str, true);
                    List<String> octopus = commonErrorModel.getOctopus();
                    if (octopus != null) {
                        String octopusError = (String) p6.k_2.d0(octopus);
                        if (octopusError != null) {
                            ((EditText) fragment.getBinding().layoutOctopus.etOctopus).clearFocus();
                            ((EditText) fragment.getBinding().layoutOctopus.etOctopus).requestFocus();
                            TextView octopusErrorText = (TextView) fragment.getBinding().layoutOctopus.tvOctopusError;
                            ViewExtensionsKt.toVisible(octopusErrorText);
                            ((TextView) fragment.getBinding().layoutOctopus.tvOctopusError).setText(octopusError);
                            // Returning here skips the hide step below, so the octopus error stays
                            // visible.
                            return unit;
                        }
                    }
                    // Reached when the octopus list is null or yields nothing, which hides any
                    // earlier octopus message.
                    TextView octopusErrorText = (TextView) fragment.getBinding().layoutOctopus.tvOctopusError;
                    ViewExtensionsKt.toGone(octopusErrorText);
                } else {
                    // The callback returns null instead of Unit only when parsing gave no model;
                    // no field is touched in that case.
                    unit = null;
                }
                return unit;
            default:
                // A null value here throws NullPointerException when it is unboxed. Otherwise the
                // flag goes to setDisabledState unchanged.
                Boolean bool = (Boolean) obj;
                fragment.getBinding().btnSubmit.setDisabledState(bool.booleanValue());
                return unit;
        }
    }
}
