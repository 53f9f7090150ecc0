/*
 * Two actions for the forgot-password mobile screen, picked by mode. Mode 0 sends the reset
 * request with the OTP text and both password inputs. Any other mode resends the OTP, but only
 * while the resend button is enabled: it logs the resend, registers the SMS listener, starts the
 * countdown on the button, then requests a new code. Both modes return Unit.
 */
package forgetpassword;

import android.widget.EditText;

import com.google.android.material.button.MaterialButton;
import com.mivara.data.viewmodel.member.ForgotPasswordViewModel;
import com.mivara.helper.SMSLiveData;
import com.mivara.helper.extension.ExtensionsKt;
import com.mivara.ui.fragment.password.ForgetPasswordMobileFragment;

import app.ui.binding.FragmentForgetPasswordMobileBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class MobileResetAction implements Function0 {

    public final int mode;
    public final ForgetPasswordMobileFragment fragment;
    public final FragmentForgetPasswordMobileBinding binding;

    public MobileResetAction( ForgetPasswordMobileFragment forgetPasswordMobileFragment, FragmentForgetPasswordMobileBinding fragmentForgetPasswordMobileBinding, int mode ) {
        this.mode = mode;
        fragment = forgetPasswordMobileFragment;
        binding = fragmentForgetPasswordMobileBinding;
    }

    @Override
    public final Object invoke() {

        final Unit unit = Unit.INSTANCE;

        final FragmentForgetPasswordMobileBinding fragmentForgetPasswordMobileBinding = binding;
        final ForgetPasswordMobileFragment forgetPasswordMobileFragment = fragment;


        switch( mode )
        {
            // otpView is cast to EditText, so it must be one at runtime. The two password values
            // go to the view model exactly as their getText calls return them.
            case 0:
            {
                ((ForgotPasswordViewModel) forgetPasswordMobileFragment.getForgotPasswordViewModel()).startResetForgotPasswordRequest(
                    ((EditText) fragmentForgetPasswordMobileBinding.otpView).getText().toString(),
                    fragmentForgetPasswordMobileBinding.inputNewPassword.getText(),
                    fragmentForgetPasswordMobileBinding.inputNewPasswordConfirmation.getText()
                );
                return unit;
            }
            default:
            {
                // The button's enabled state guards the whole resend, so a tap while it is
                // disabled sends nothing and changes nothing.
                if ( ((MaterialButton) forgetPasswordMobileFragment.getBinding().layoutResend.btnResend).isEnabled() )
                {
                    ExtensionsKt.log(fragmentForgetPasswordMobileBinding, "RESEND ");
                    ((SMSLiveData) forgetPasswordMobileFragment.getSmsLiveData()).registerSMSListener();
                    // The SMS listener is registered before the new code is requested, so it is
                    // already listening when the reply arrives. This line and the guard use the
                    // fragment's current binding, not the stored one.
                    forgetPasswordMobileFragment.toggleCountdownButton((MaterialButton) forgetPasswordMobileFragment.getBinding().layoutResend.btnResend, true);
                    ((ForgotPasswordViewModel) forgetPasswordMobileFragment.getForgotPasswordViewModel()).startSendForgotPasswordOtpRequest();
                }
                return unit;
            }
        }
    }
}
