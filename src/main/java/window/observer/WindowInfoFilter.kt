/*
 * Reduces each y_2 window layout value to the first f in its a list and forwards only that, so
 * values with no f produce no downstream emission.
 */
package window.observer

import androidx.window.layout.f
import androidx.window.layout.y_2
import kotlinx.coroutines.flow.FlowCollector

class WindowInfoFilter(
    private val downstream: FlowCollector<Any?>,
    private val owner: ObserverHolder
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val windowLayoutInfo = value as y_2

        val displayFeatures = windowLayoutInfo.a as Iterable<*>
        // First folding feature
        val firstItem: Any? = displayFeatures.firstOrNull { it is f }
        val feature = firstItem as? f

        if (feature != null) {
            downstream.emit(feature)
        }
    }
}
