/*
 * Starts window layout tracking for an activity and applies each change to the owner's pane.
 * observe suspends while collecting, so it keeps running until the flow completes or its coroutine
 * is cancelled.
 */
package window.observer

import android.app.Activity
import androidx.window.layout.x_2
import app.adapter.ProxyAdapter
import kotlinx.coroutines.flow.distinctUntilChanged
import logging.DobPickerBindingHolder

class WindowLayoutObserver(
    private val owner: ObserverHolder,
    private val activity: Activity
) {
    suspend fun observe() {
        val windowLayoutInfoFlow = x_2(owner.layoutTracker, activity, null)

        // Filters the layout info, drops repeated values and collects into a LayoutEmitter
        val filterCollector = DobPickerBindingHolder(ProxyAdapter(windowLayoutInfoFlow), 1, owner)
        val adapterCollector = filterCollector.distinctUntilChanged()
        val layoutEmitter = LayoutEmitter(0, owner)

        adapterCollector.collect(layoutEmitter)
    }
}
