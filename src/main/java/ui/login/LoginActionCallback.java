package ui.login;

import F6.u_2;

import P7.k_2;

import androidx.lifecycle.SavedStateHandle;

import com.mivara.data.viewmodel.LoginViewModel;
import com.mivara.helper.DeepLinkManager;
import com.mivara.ui.dialog.login.LoginDialogFragment;

import o6.o_2;

import y6.a_2;

/**
 * Index picks the action, and any index above 3 takes the default branch.
 */
public final class LoginActionCallback implements a_2 {
    public final int index;
    public final LoginDialogFragment fragment;

    public LoginActionCallback(LoginDialogFragment loginDialogFragment, int index) {
        this.index = index;
        this.fragment = loginDialogFragment;
    }

    @Override
    public final Object invoke() {
        o_2 unit = o_2.a;
        LoginDialogFragment loginDialogFragment = this.fragment;
        switch (index) {
            case 0: {
                u_2[] properties = LoginDialogFragment.bindingProperties;
                // The pending deep link is cleared before d0() runs.
                DeepLinkManager.INSTANCE.clearDeepLink();
                loginDialogFragment.d0();
                return unit;
            }
            case 1: {
                u_2[] properties = LoginDialogFragment.bindingProperties;
                // The mode comes from the email field's visibility (0 is View.VISIBLE); otherwise
                // the mobile field's text is sent.
                boolean isEmailMode = loginDialogFragment.getBinding().viewAuthEmail.getVisibility() == 0;
                String text = isEmailMode ? loginDialogFragment.getBinding().viewAuthEmail.getText() : loginDialogFragment.getBinding().viewAuthMobile.getText();
                // Email mode sends an empty country code, while mobile mode passes
                // selectedCountryCode through r0 with "+". loginType is "email" or "mobile" to
                // match.
                String loginType = isEmailMode ? "email" : "mobile";
                ((LoginViewModel) loginDialogFragment.loginViewModel.getValue())
                        .startLoginRequest(text, loginDialogFragment.getBinding().viewAuthPassword.getText(), isEmailMode ? "" : k_2.r0(loginDialogFragment.selectedCountryCode, "+"), loginType);
                return unit;
            }
            case 2: {
                u_2[] properties = LoginDialogFragment.bindingProperties;
                com.bumptech.glide.c_2.l(loginDialogFragment).n(2131230788, null, null);
                return unit;
            }
            case 3: {
                u_2[] properties = LoginDialogFragment.bindingProperties;
                com.bumptech.glide.c_2.l(loginDialogFragment).n(2131230787, null, null);
                return unit;
            }
            default: {
                u_2[] properties = LoginDialogFragment.bindingProperties;
                loginDialogFragment.d0();
                o0.k_2 backStackEntry = com.bumptech.glide.c_2.l(loginDialogFragment).k();
                // The guest flag is stored only when backStackEntry and its SavedStateHandle both
                // exist; otherwise d0() runs and nothing is recorded.
                if (backStackEntry != null) {
                    SavedStateHandle savedStateHandle = (SavedStateHandle) backStackEntry.B.getValue();
                    if (savedStateHandle != null) {
                        savedStateHandle.set("NAV_KEY_CHECKOUT_AS_GUEST", Boolean.TRUE);
                    }
                }
                return unit;
            }
        }
    }
}
