/*
 * Handles both buttons of a LeftRightButtonDialogFragment as one Function0, with kind 0 as the
 * left button and any other value as the right. Each branch reads the fragment's dialog and
 * listener at the moment it is invoked, not when the action is built. It dismisses the dialog if
 * there is one, then calls the matching listener method and returns Unit.
 */
package app.ui.dialog;

import android.app.Dialog;

import com.mivara.ui.dialog.LeftRightButtonDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LeftRightButtonAction implements Function0 {
    public final LeftRightButtonDialogFragment fragment;

    public final int kind;

    public LeftRightButtonAction(LeftRightButtonDialogFragment leftRightButtonDialogFragment, int i) {
        this.kind = i;
        this.fragment = leftRightButtonDialogFragment;
    }

    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        LeftRightButtonDialogFragment leftRightButtonDialogFragment = fragment;
        switch (kind) {
            case 0: {
                // Dismiss is called before the listener, so the callback runs after it; a null dialog
                // skips dismissal but not the callback.
                Dialog dialog = leftRightButtonDialogFragment.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                LeftRightButtonListener leftRightButtonListener = leftRightButtonDialogFragment.getListener();
                if (leftRightButtonListener != null) {
                    leftRightButtonListener.onLeftClicked();
                }
                return unit;
            }
        }
        // Right-button path, reached for every kind other than 0. It keeps the left path's order,
        // dismissing before onRightClicked, and a null listener simply skips the callback.
        Dialog dialog2 = leftRightButtonDialogFragment.getDialog();
        if (dialog2 != null) {
            dialog2.dismiss();
        }
        LeftRightButtonListener leftRightButtonListener2 = leftRightButtonDialogFragment.getListener();
        if (leftRightButtonListener2 != null) {
            leftRightButtonListener2.onRightClicked();
        }
        return unit;
    }
}
