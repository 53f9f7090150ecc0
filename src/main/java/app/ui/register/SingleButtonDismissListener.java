/*
 * Dialog callback that navigates up from a SingleButtonDialogFragment. Type 0 first checks that
 * the fragment is still added, while any other type navigates without checking.
 */
package app.ui.register;

import app.ui.dialog.DialogCallback;

import androidx.fragment.app.Fragment;

import androidx.navigation.fragment.NavHostFragment;
import com.mivara.ui.dialog.SingleButtonDialogFragment;

public final class SingleButtonDismissListener implements DialogCallback {
    public final int type;

    public final SingleButtonDialogFragment fragment;

    public SingleButtonDismissListener(SingleButtonDialogFragment singleButtonDialogFragment, int i) {
        this.type = i;
        this.fragment = singleButtonDialogFragment;
    }

    @Override // app.ui.dialog.DialogCallback
    public final void onAction() {
        switch (this.type) {
            case 0:
                Fragment dialogFragment = this.fragment;
                // Type 0 does nothing when the fragment is no longer added to its host.
                if (dialogFragment.isAdded()) {
                    NavHostFragment.findNavController(dialogFragment).navigateUp();
                    return;
                }
                return;
            default:
                // Every nonzero type navigates up at once, with no attachment check.
                NavHostFragment.findNavController(this.fragment).navigateUp();
                return;
        }
    }
}
