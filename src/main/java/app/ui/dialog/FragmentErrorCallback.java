package app.ui.dialog;

import kotlin.jvm.functions.Function0;
import com.mivara.ui.fragment.profile.account.EditMyAccountInfoFragment;

/**
 * Success action of an OtpVerificationDialog request; kind 3 is the code request, after which the
 * code entry shows and confirm activates the typed code; kind 4 is the phone number activation,
 * after which the account screen learns it and the dialog is closed.
 */
public final class FragmentErrorCallback implements Function0 {
    public final OtpVerificationDialog dialog;
    public final int kind;

    public FragmentErrorCallback(OtpVerificationDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 3) {
            this.dialog.setOtpSent(true);
            this.dialog.getBinding().containerOtp.clViewOtp.setVisibility(android.view.View.VISIBLE);
            return kotlin.Unit.INSTANCE;
        }
        // The accepted number reaches the account screen that opened this dialog.
        ((EditMyAccountInfoFragment) this.dialog.requireParentFragment()).getOtpViewModel().updateAllowEditProfile(true);
        this.dialog.dismiss();
        return kotlin.Unit.INSTANCE;
    }
}
