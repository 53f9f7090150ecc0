package app.ui.base;

import app.ui.dialog.DialogCallback;

public final class InvokeCallbackAction implements DialogCallback {
    public final y6.a_2 callback;

    public InvokeCallbackAction(y6.a_2 callback) {
        this.callback = callback;
    }

    @Override
    public void onAction() {
        // A null callback is allowed, and the result is ignored.
        if (this.callback != null && this.callback.invoke() != null) {
        }
    }
}
