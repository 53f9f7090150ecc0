/*
 * Observes LiveData values for the OTP verification dialog and routes each one by caseIndex.
 * Indices 0 and 1 pass a Resources result to BaseDialogFragment.handleResponse, together with the
 * matching view-model response holder and callback objects built around the same dialog. Any other
 * index writes a String into the OTP input field.
 */
package app.ui.dialog;

import kotlin.jvm.internal.Intrinsics;
import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.mivara.data.api.Resources;

import app.navigation.dispatch.NavigationAction;
import app.ui.base.BaseDialogFragment;
import kotlin.reflect.KProperty;

public final class ObserverAdapter implements Observer {
    /**
     * Fixed at construction; selects which branch of onChanged runs for every emitted value.
     */
    public final int caseIndex;
    public final OtpVerificationDialog dialog;

    public ObserverAdapter(OtpVerificationDialog otpVerificationDialog, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dialog = otpVerificationDialog;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseIndex) {
            case 0:
                Resources resources = (Resources) obj;
                // A null emission throws here instead of reaching handleResponse.
                Intrinsics.checkNotNull(resources);
                OtpVerificationDialog otpVerificationDialog = this.dialog;
                // Pairs the update-phone-number OTP response holder with callback objects that
                // each keep a reference to this dialog.
                BaseDialogFragment.handleResponse(otpVerificationDialog, resources, null, otpVerificationDialog.getViewModel().getUpdatePhoneNumberOtpResponse(), new ResourcesCallback(otpVerificationDialog, 1), null, new FragmentErrorCallback(otpVerificationDialog, 3), 42);
                break;
            case 1:
                Resources resources2 = (Resources) obj;
                Intrinsics.checkNotNull(resources2);
                OtpVerificationDialog otpVerificationDialog2 = this.dialog;
                // Same call shape as case 0, but for the profile phone-number activation response
                // and with different callback indices.
                BaseDialogFragment.handleResponse(otpVerificationDialog2, resources2, null, otpVerificationDialog2.getViewModel().getProfilePhoneNumberActivateResponse(), new ResourcesCallback(otpVerificationDialog2, 0), null, new FragmentErrorCallback(otpVerificationDialog2, 4), 42);
                break;
            default:
                // Every index other than 0 or 1 lands here, so the emitted value must be a String;
                // a non-String value throws ClassCastException at this cast.
                String str = (String) obj;
                ((EditText) this.dialog.getBinding().containerOtp.etOtp).setText(str);
                break;
        }
    }
}
