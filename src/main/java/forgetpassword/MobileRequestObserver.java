/*
 * Observes Resources results on the forgot-password mobile screen. Mode 0 handles the send-OTP
 * result and any other mode handles the password-reset result. Each branch passes the value to
 * BaseFragment.handleResponse along with the matching LiveData from the view model and the
 * callbacks for that request.
 */
package forgetpassword;

import androidx.lifecycle.Observer;

import app.ui.base.BaseFragment;

import app.ui.bindings.ActionLambda;
import app.ui.bindings.ThemeChangeObserver;

import com.mivara.data.api.Resources;
import com.mivara.data.viewmodel.member.ForgotPasswordViewModel;
import com.mivara.ui.fragment.password.ForgetPasswordMobileFragment;

import kotlin.reflect.KProperty;

public final class MobileRequestObserver implements Observer {

    public final int mode;
    public final ForgetPasswordMobileFragment fragment;
    public final ForgotPasswordViewModel viewModel;

    /**
     * The view model is captured when the observer is built, and every later change is handled
     * against that instance.
     */
    public MobileRequestObserver( ForgetPasswordMobileFragment forgetPasswordMobileFragment, ForgotPasswordViewModel forgotPasswordViewModel, int mode ) {
        this.mode = mode;
        fragment = forgetPasswordMobileFragment;
        viewModel = forgotPasswordViewModel;
    }

    @Override
    public final void onChanged(Object object) {

        final int mode = this.mode;
        final ForgetPasswordMobileFragment fragment = this.fragment;
        final ForgotPasswordViewModel viewModel = this.viewModel;

        switch( mode )
        {
            case 0:
            {
                final Resources resources = (Resources) object;
                // The send-OTP branch passes the view model's send-OTP LiveData and an
                // ActionDispatcher bound to the same view model.
                BaseFragment.handleResponse(
                    fragment,
                    resources,
                    null,
                    viewModel.getSendForgotPasswordOtpResponse(),
                    new ThemeChangeObserver(13),
                    null,
                    new ActionDispatcher(1, viewModel),
                    42
                );
                return;
            }
            default:
            {
                final Resources resources = (Resources) object;
                // On the reset branch, MobileSetupProvider mode 1 is the callback that shows the
                // single-button dialog; that dialog's action pops the back stack to a fixed
                // destination.
                BaseFragment.handleResponse(
                    fragment,
                    resources,
                    null,
                    viewModel.getResetForgotPasswordResponse(),
                    new ActionLambda(13, fragment),
                    null,
                    new MobileSetupProvider(fragment, 1),
                    42
                );
                return;
            }
        }
    }
}
