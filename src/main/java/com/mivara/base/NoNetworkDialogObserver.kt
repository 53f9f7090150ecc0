package com.mivara.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.ui.base.BaseActivity

/**
 * A lifecycle observer that clears the activity's no-network dialog flag
 * when the observed lifecycle is destroyed.
 *
 * @property activity the activity that tracks whether the no-network dialog is shown
 */
class NoNetworkDialogObserver(val activity: BaseActivity)
    : LifecycleObserver {
    /**
     * Called on destroy; marks the no-network dialog as no longer shown.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // This class only ever clears the flag, and only when ON_DESTROY arrives from the observed
        // lifecycle.
        activity.isNetworkDialogShown = false
    }
}
