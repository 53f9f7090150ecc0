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
        // First non-null feature; it is passed on only when it is a folding feature
        val firstItem: Any? = displayFeatures.firstOrNull { (it as f?) != null }
        val feature = firstItem as? f

        // An empty feature list also emits nothing.
        if (feature != null) {
            downstream.emit(feature)
        }
    }
}
