/*
 * Click handler for the two login mode controls: index 0 calls switchLoginMode(true), and every
 * other index calls switchLoginMode(false).
 */
package ui.login;

import kotlin.reflect.KProperty;

import android.view.View;

import com.mivara.ui.dialog.login.LoginDialogFragment;

public final class LoginClickListener implements View.OnClickListener {
    public final int index;
    public final LoginDialogFragment fragment;

    public LoginClickListener(LoginDialogFragment loginDialogFragment, int index) {
        this.index = index;
        this.fragment = loginDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LoginDialogFragment loginDialogFragment = this.fragment;
        switch (index) {
            case 0: {
                // Clicks on a view that is already selected do nothing, so switchLoginMode runs
                // only for an unselected view.
                if (!view.isSelected()) {
                    loginDialogFragment.switchLoginMode(true);
                    return;
                }
                return;
            }
            default: {
                if (!view.isSelected()) {
                    loginDialogFragment.switchLoginMode(false);
                    return;
                }
                return;
            }
        }
    }
}
