/*
 * No-argument actions for EditMyAccountInfoFragment, chosen by the index given at construction.
 * Index 0 shows an OtpVerificationDialog. Index 1 logs a save event, collects the form fields, the
 * birthday and gender, and sends them to UpdateProfileViewModel. Indexes 2, 3 and any other value
 * remove a row from the stored-receiver, payment-token or pickup list. The row is found through
 * the adapter position that EditAccountInfoCallback stores when it starts the matching delete
 * request, and the list's visibility is refreshed afterwards.
 */
package melvemex;

import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.button.MaterialButton;
import com.mivara.data.api.response.ShowProfileResponse;
import com.mivara.data.model.enumeration.fa.FirebaseEvent;
import com.mivara.data.viewmodel.member.UpdateProfileViewModel;
import com.mivara.helper.AppPreferences;
import com.mivara.helper.extension.ExtensionsKt;
import com.mivara.helper.extension.ViewExtensionsKt;
import com.mivara.ui.fragment.profile.account.EditMyAccountInfoFragment;

import app.list.PaymentTokenAdapter;
import app.list.StoredPickupAdapter;
import app.list.StoredReceiverAdapter;
import app.ui.dialog.OtpVerificationDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EditAccountInfoAction implements Function0 {
    /**
     * 0 shows the OTP dialog, 1 saves the profile, 2 removes a receiver, 3 removes a payment
     * token, and any other value removes a pickup.
     */
    public final int index;
    public final EditMyAccountInfoFragment fragment;

    public EditAccountInfoAction(EditMyAccountInfoFragment editMyAccountInfoFragment, int i) {
        this.index = i;
        this.fragment = editMyAccountInfoFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        EditMyAccountInfoFragment fragment = this.fragment;
        switch (this.index) {
            case 0:
                OtpVerificationDialog otpVerificationDialog = new OtpVerificationDialog();
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                ViewExtensionsKt.showWithTag(otpVerificationDialog, childFragmentManager);
                return unit;
            case 1:
                ExtensionsKt.logFAEvent(fragment, FirebaseEvent.UpdateProfileSave.INSTANCE);
                String regionCode = P7.k_2.r0(fragment.getSelectedMobileRegionCode(), "+");
                // The picker's pair is read with its second value as the day and its first as the
                // month. A null pair makes both of them the empty string.
                kotlin.Pair date = fragment.getBinding().layoutInfo.inputBirthday.monthDay;
                AppPreferences preferences = AppPreferences.INSTANCE;
                // A stored birthday with both day and month wins over the picker's value
                ShowProfileResponse.Data memberData = preferences.getMemberData();
                ShowProfileResponse.Data dayMonthData = null;
                String birthDay;
                // The stored values are used only when both day and month are non-null. If either
                // is missing, both come from the picker, so a stored day is never paired with a
                // picked month. Example: a stored day of 12 with no stored month sends the
                // picker's day and month.
                if ((memberData != null ? memberData.getBirthDay() : null) != null
                        && ((dayMonthData = preferences.getMemberData()) != null ? dayMonthData.getBirthMonth() : null) != null) {
                    ShowProfileResponse.Data storedDayData = preferences.getMemberData();
                    Integer storedDay = storedDayData != null ? storedDayData.getBirthDay() : null;
                    birthDay = storedDay != null ? storedDay.toString() : null;
                } else {
                    birthDay = date != null ? Integer.valueOf(((Number) date.getSecond()).intValue()).toString() : "";
                }
                // The month repeats the same both-present test, so day and month always take their
                // values from the same source.
                ShowProfileResponse.Data memberData2 = preferences.getMemberData();
                ShowProfileResponse.Data monthCheckData = null;
                String birthMonth;
                if ((memberData2 != null ? memberData2.getBirthDay() : null) != null
                        && ((monthCheckData = preferences.getMemberData()) != null ? monthCheckData.getBirthMonth() : null) != null) {
                    ShowProfileResponse.Data storedMonthData = preferences.getMemberData();
                    Integer storedMonth = storedMonthData != null ? storedMonthData.getBirthMonth() : null;
                    birthMonth = storedMonth != null ? storedMonth.toString() : null;
                } else {
                    birthMonth = date != null ? Integer.valueOf(((Number) date.getFirst()).intValue()).toString() : "";
                }
                UpdateProfileViewModel updateProfileViewModel = fragment.getUpdateProfileViewModel();
                String lastName = fragment.getBinding().layoutInfo.inputLastName.getText();
                String firstName = fragment.getBinding().layoutInfo.inputFirstName.getText();
                String gender;
                // btnMale is checked first, so if both are checked, "M" wins. With neither
                // set, the stored gender is sent, which may be null.
                if (((MaterialButton) fragment.getBinding().layoutInfo.layoutGender.btnMale).isChecked()) {
                    gender = "M";
                } else if (((MaterialButton) fragment.getBinding().layoutInfo.layoutGender.btnFemale).isChecked()) {
                    gender = "F";
                } else {
                    ShowProfileResponse.Data genderData = preferences.getMemberData();
                    gender = genderData != null ? genderData.getGender() : null;
                }
                // The mobile field's text is converted to a String here, while the name and email
                // inputs already return strings through getText.
                String phone = fragment.getBinding().layoutInfo.etMobile.getText().toString();
                // Argument order matters: last name, first name, gender, email, phone, octopus
                // text, opt-in flag, region code, day, month.
                updateProfileViewModel.startUpdateProfileRequest(lastName, firstName, gender, fragment.getBinding().layoutInfo.inputEmail.getText(), phone, ((EditText) fragment.getBinding().layoutOctopus.etOctopus).getText().toString(), fragment.getBinding().checkboxOptIn.isChecked(), regionCode, birthDay, birthMonth);
                return unit;
            case 2:
                // Drop the deleted item from its list, if one was chosen
                StoredReceiverAdapter receiversAdapter = fragment.getReceiversAdapter();
                // A negative position means no row was chosen, so nothing is removed. The
                // visibility refresh below still runs in that case.
                int i = receiversAdapter.position;
                if (i >= 0) {
                    receiversAdapter.getData().remove(i);
                    // The notification uses the same position that was just removed from the data,
                    // so the adapter is told which row to drop.
                    receiversAdapter.notifyItemRemoved(receiversAdapter.position);
                }
                // Runs after the removal, so the visibility check sees the shortened list.
                fragment.updateStoredReceiversVisibility();
                return unit;
            case 3:
                PaymentTokenAdapter paymentTokensAdapter = fragment.getPaymentTokensAdapter();
                // Same steps as the receiver case, applied to payment tokens.
                int i2 = paymentTokensAdapter.position;
                if (i2 >= 0) {
                    paymentTokensAdapter.getData().remove(i2);
                    paymentTokensAdapter.notifyItemRemoved(paymentTokensAdapter.position);
                }
                fragment.updatePaymentTokensVisibility();
                return unit;
            default:
                StoredPickupAdapter pickupsAdapter = fragment.getPickupsAdapter();
                // Same steps again for pickups. This branch is also reached by any index above 3
                // or below 0.
                int i3 = pickupsAdapter.position;
                if (i3 >= 0) {
                    pickupsAdapter.getData().remove(i3);
                    pickupsAdapter.notifyItemRemoved(pickupsAdapter.position);
                }
                fragment.updateStoredPickupsVisibility();
                return unit;
        }
    }
}
