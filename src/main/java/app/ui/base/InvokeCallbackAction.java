/*
 * Invokes an optional no-argument function when the dialog's action fires; a null function makes
 * the action do nothing, and any return value is ignored.
 */
package app.ui.base;

import app.ui.dialog.DialogCallback;

public final class InvokeCallbackAction implements DialogCallback {
    public final kotlin.jvm.functions.Function0 callback;

    public InvokeCallbackAction(kotlin.jvm.functions.Function0 callback) {
        this.callback = callback;
    }

    @Override
    public void onAction() {
        if (this.callback != null && this.callback.invoke() != null) {
        }
    }
}
