/*
 * No-argument actions for the confirmation screen, where type chooses among five behaviors. These
 * are: start the SMS listener, navigate up, submit the typed code for activation, resend a code,
 * or create a new SMSLiveData. Types 0 to 3 return Unit, and the default returns the new
 * SMSLiveData, so the same class also serves as a supplier of that object.
 */
package app.ui.register;

import android.widget.EditText;

import androidx.navigation.fragment.NavHostFragment;
import com.google.android.material.button.MaterialButton;
import com.mivara.data.viewmodel.member.MemberRegisterViewModel;
import com.mivara.helper.SMSLiveData;
import com.mivara.ui.fragment.login.RegisterConfirmationFragment;

import kotlin.reflect.KProperty;
import kotlin.Unit;

public final class RegisterConfirmationAction implements kotlin.jvm.functions.Function0 {

    public final int type;

    public final RegisterConfirmationFragment fragment;

    public RegisterConfirmationAction(RegisterConfirmationFragment registerConfirmationFragment, int i) {
        this.type = i;
        this.fragment = registerConfirmationFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        RegisterConfirmationFragment registerConfirmationFragment = this.fragment;
        switch (this.type) {
            case 0:
                ((SMSLiveData) registerConfirmationFragment.getSmsLiveData()).registerSMSListener();
                return unit;
            case 1:
                NavHostFragment.findNavController(registerConfirmationFragment).navigateUp();
                return unit;
            case 2:
                // The text of etOtp is read at invocation time and sent as it is, even when it is
                // empty.
                registerConfirmationFragment.getOtpViewModel().startRegisterActivateRequest(((EditText) registerConfirmationFragment.getBinding().layoutOtp.etOtp).getText().toString());
                return unit;
            case 3:
                // A resend happens only while btnResend is enabled. The countdown toggle runs
                // before the request, and the mobile number comes from the register view model's
                // request data.
                if (((MaterialButton) registerConfirmationFragment.getBinding().layoutOtp.btnResend).isEnabled()) {
                    registerConfirmationFragment.toggleCountdownButton((MaterialButton) registerConfirmationFragment.getBinding().layoutOtp.btnResend, true);
                    registerConfirmationFragment.getOtpViewModel().startRegisterOtpRequest(((MemberRegisterViewModel) registerConfirmationFragment.getMemberRegisterViewModel()).requestData().getMobile());
                }
                return unit;
            // Every type above 3 lands here and gets a fresh SMSLiveData bound to the fragment's
            // context.
            default:
                return new SMSLiveData(registerConfirmationFragment.requireContext());
        }
    }
}
