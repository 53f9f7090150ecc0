/*
 * Runs one of five login dialog actions chosen by index, so the object can be handed out as a
 * no-argument Kotlin callback. Every branch acts on the fragment given at construction and returns
 * Unit. Index 4 and any larger or negative value take the default branch.
 */
package ui.login;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.reflect.KProperty;

import P7.k_2;

import androidx.lifecycle.SavedStateHandle;

import com.mivara.data.viewmodel.LoginViewModel;
import com.mivara.helper.DeepLinkManager;
import com.mivara.ui.dialog.login.LoginDialogFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class LoginActionCallback implements Function0 {
    public final int index;
    public final LoginDialogFragment fragment;

    public LoginActionCallback(LoginDialogFragment loginDialogFragment, int index) {
        this.index = index;
        this.fragment = loginDialogFragment;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        LoginDialogFragment loginDialogFragment = this.fragment;
        switch (index) {
            case 0: {
                // The deep link is cleared before d0 runs, which is the step that sets index 0
                // apart from the d0 call in the default branch.
                DeepLinkManager.INSTANCE.clearDeepLink();
                loginDialogFragment.d0();
                return unit;
            }
            case 1: {
                // getVisibility() == 0 is View.VISIBLE, and the email field's visibility alone
                // decides the mode. For example, a visible email field sends its text with
                // loginType "email" and an empty country-code argument; otherwise the mobile text
                // is sent with k_2.r0 applied to selectedCountryCode and "+".
                boolean isEmailMode = loginDialogFragment.getBinding().viewAuthEmail.getVisibility() == 0;
                String text = isEmailMode ? loginDialogFragment.getBinding().viewAuthEmail.getText() : loginDialogFragment.getBinding().viewAuthMobile.getText();
                String loginType = isEmailMode ? "email" : "mobile";
                ((LoginViewModel) loginDialogFragment.getLoginViewModel())
                        .startLoginRequest(text, loginDialogFragment.getBinding().viewAuthPassword.getText(), isEmailMode ? "" : k_2.r0(loginDialogFragment.selectedCountryCode, "+"), loginType);
                return unit;
            }
            case 2: {
                // Indices 2 and 3 navigate to literal destination ids, passing no arguments and no
                // navigation options.
                NavHostFragment.findNavController(loginDialogFragment).navigate(2131230788, null, null);
                return unit;
            }
            case 3: {
                NavHostFragment.findNavController(loginDialogFragment).navigate(2131230787, null, null);
                return unit;
            }
            default: {
                loginDialogFragment.d0();
                // After d0, the guest flag is written to the previous back stack entry's
                // SavedStateHandle. If there is no previous entry, nothing is written.
                androidx.navigation.NavBackStackEntry backStackEntry = NavHostFragment.findNavController(loginDialogFragment).getPreviousBackStackEntry();
                if (backStackEntry != null) {
                    SavedStateHandle savedStateHandle = (SavedStateHandle) backStackEntry.getSavedStateHandle();
                    if (savedStateHandle != null) {
                        savedStateHandle.set("NAV_KEY_CHECKOUT_AS_GUEST", Boolean.TRUE);
                    }
                }
                return unit;
            }
        }
    }
}
