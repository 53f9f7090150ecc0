/*
 * Clears the owning BaseActivity's isNetworkDialogShown flag on ON_DESTROY, so a later network
 * failure in that activity can show the no-network dialog again.
 */
package app.ui.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public final class ActivityDestroyObserver implements LifecycleObserver {
    public final BaseActivity owner;

    public ActivityDestroyObserver(BaseActivity baseActivity) {
        this.owner = baseActivity;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        this.owner.isNetworkDialogShown = false;
    }
}
