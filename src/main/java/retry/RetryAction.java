package retry;

import app.ui.base.BaseActivity;
import app.ui.dialog.DialogCallback;

/**
 * Button action of the SSL error dialog: retries by recreating the activity, which runs its
 * screen and requests again.
 */
public final class RetryAction implements DialogCallback {
    public final BaseActivity activity;

    public RetryAction(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        this.activity.recreate();
    }
}
