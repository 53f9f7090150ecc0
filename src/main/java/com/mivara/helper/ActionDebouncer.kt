package com.mivara.helper

import android.os.SystemClock

/**
 * Runs the action for the first notification and drops any that follow within
 * DEBOUNCE_INTERVAL_MILLISECONDS of the previous one, so a double tap acts once.
 */
class ActionDebouncer(private val action: () -> Any?) {

    private var lastActionTime = 0L

    fun notifyAction() {
        val now = SystemClock.elapsedRealtime()
        // Every notification restarts the interval, even one that is dropped.
        val actionAllowed = now - lastActionTime > DEBOUNCE_INTERVAL_MILLISECONDS
        lastActionTime = now
        if (actionAllowed) {
            action.invoke()
        }
    }

    companion object {
        const val DEBOUNCE_INTERVAL_MILLISECONDS = 600L
    }
}
