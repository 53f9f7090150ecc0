package app.ui.register;

import android.widget.EditText;

import com.bumptech.glide.NavigationUtils;
import com.google.android.material.button.MaterialButton;
import com.mivara.data.viewmodel.member.MemberRegisterViewModel;
import com.mivara.helper.SMSLiveData;
import com.mivara.ui.fragment.login.RegisterConfirmationFragment;

import reflect.KProperty;
import runtime.Unit;

/**
 * One Function0 serves several fragment callbacks, chosen by type. 0 registers the SMS listener, 1
 * navigates up, 2 sends the entered OTP for activation, 3 requests a new OTP, and any other type
 * returns a new SMSLiveData instead of Unit.
 */
public final class RegisterConfirmationAction implements functions.Function0 {

    public final int type;

    public final RegisterConfirmationFragment fragment;

    public RegisterConfirmationAction(RegisterConfirmationFragment registerConfirmationFragment, int i) {
        this.type = i;
        this.fragment = registerConfirmationFragment;
    }

    @Override // functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        RegisterConfirmationFragment registerConfirmationFragment = this.fragment;
        switch (this.type) {
            case 0:
                KProperty[] kPropertyArr = RegisterConfirmationFragment.delegatedProperties;
                ((SMSLiveData) registerConfirmationFragment.smsLiveData.getValue()).registerSMSListener();
                return unit;
            case 1:
                KProperty[] kPropertyArr2 = RegisterConfirmationFragment.delegatedProperties;
                NavigationUtils.findNavController(registerConfirmationFragment).navigateUp();
                return unit;
            case 2:
                KProperty[] kPropertyArr3 = RegisterConfirmationFragment.delegatedProperties;
                registerConfirmationFragment.getOtpViewModel().startRegisterActivateRequest(((EditText) registerConfirmationFragment.getBinding().inputPanel.editOtp).getText().toString());
                return unit;
            case 3:
                KProperty[] kPropertyArr4 = RegisterConfirmationFragment.delegatedProperties;
                // A new OTP is requested only while the send button is enabled. The button is
                // toggled first, then the mobile number from the shared register view model is
                // sent.
                if (((MaterialButton) registerConfirmationFragment.getBinding().inputPanel.btnSendOtp).isEnabled()) {
                    registerConfirmationFragment.toggleCountdownButton((MaterialButton) registerConfirmationFragment.getBinding().inputPanel.btnSendOtp, true);
                    registerConfirmationFragment.getOtpViewModel().startRegisterOtpRequest(((MemberRegisterViewModel) registerConfirmationFragment.memberRegisterViewModel.getValue()).requestData().getMobile());
                }
                return unit;
            default:
                KProperty[] kPropertyArr5 = RegisterConfirmationFragment.delegatedProperties;
                // This branch returns a value rather than Unit, so callers of other types must not
                // expect an SMSLiveData.
                return new SMSLiveData(registerConfirmationFragment.requireContext());
        }
    }
}
