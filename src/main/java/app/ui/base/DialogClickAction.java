/*
 * Runs the onClick function of a SingleButtonDialog when the dialog's action fires; it has no null
 * check, so BaseActivity attaches it only when onClick is set.
 */
package app.ui.base;

import app.ui.dialog.DialogCallback;

import com.mivara.data.model.enumeration.FailureDialogType;

public final class DialogClickAction implements DialogCallback {
    public final FailureDialogType.SingleButtonDialog dialog;

    public DialogClickAction(FailureDialogType.SingleButtonDialog singleButtonDialog) {
        this.dialog = singleButtonDialog;
    }

    @Override
    public final void onAction() {
        this.dialog.getOnClick().invoke();
    }
}
