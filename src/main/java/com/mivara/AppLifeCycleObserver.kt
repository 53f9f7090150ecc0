package com.mivara

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import appstate.AppState

// Tracks whether the app is in the foreground and whether it has returned from the background.
class AppLifeCycleObserver : DefaultLifecycleObserver {
    override fun onStop(owner: LifecycleOwner) {
        // The flag is set only on a foreground-to-stopped transition, and nothing in this class
        // ever clears it.
        if (AppState.isInForeground) {
            AppState.wasInBackground = true
        }
        AppState.isInForeground = false
    }
    override fun onStart(owner: LifecycleOwner) {
        AppState.isInForeground = true
    }

}
