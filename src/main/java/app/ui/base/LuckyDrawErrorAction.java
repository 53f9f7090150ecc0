/*
 * Handles the button of the lucky draw error dialog: it reads the return code from the stored
 * exception's status and, for two specific codes, pops the dialog's navigation back stack to a
 * fixed destination.
 */
package app.ui.base;

import androidx.navigation.fragment.NavHostFragment;
import app.ui.dialog.DialogCallback;

import com.mivara.data.api.LuckyDrawAPIException;
import com.mivara.data.api.response.LuckyDrawBaseResponse;
import com.mivara.ui.dialog.SingleButtonDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LuckyDrawErrorAction implements DialogCallback {
    public final Exception exception;
    public final SingleButtonDialogFragment fragment;

    public LuckyDrawErrorAction(Exception exception, SingleButtonDialogFragment singleButtonDialogFragment) {
        this.exception = exception;
        this.fragment = singleButtonDialogFragment;
    }

    @Override
    public final void onAction() {
        // The cast holds because BaseActivity creates this action only for a
        // LuckyDrawAPIException; a null status leaves returnCode null, so no navigation happens.
        LuckyDrawBaseResponse.Status status = ((LuckyDrawAPIException) this.exception).getStatus();
        String returnCode = null;
        if (status != null) {
            returnCode = status.getReturncode();
        }
        // These return codes navigate back to an earlier destination
        if (Intrinsics.areEqual(returnCode, "1008") || Intrinsics.areEqual(returnCode, "1009")) {
            // With inclusive set to false, the target destination stays on the stack and only the
            // destinations above it are popped.
            NavHostFragment.findNavController(this.fragment).popBackStack(2131231500, false);
        }
    }
}
