/*
 * Collects values from three kinds of flow, chosen by mode: folding features applied to a
 * SlidingPaneLayout, a first-value capture that stops the upstream, and unwrapping of DataStore
 * states. owner is cast per mode to ObserverHolder, an ObjectRef or the downstream collector, so
 * it must match the mode.
 */
package window.observer

import H0.v_2
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import androidx.window.layout.f
import kotlinx.coroutines.flow.FlowCollector

class LayoutEmitter(private val mode: Int, private val owner: Any) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Hands the new folding feature to the pane and animates the relayout
                val newLayoutInfo = value as f
                val oldLayoutInfo = (owner as ObserverHolder).paneHolder

                // With no pane holder the feature is simply dropped.
                if (oldLayoutInfo != null) {
                    val pane = oldLayoutInfo.value as SlidingPaneLayout
                    pane.K = newLayoutInfo

                    val options: H0.r_2 = H0.f().apply {
                        s_3 = 300L
                        t = R.a_2.b(0.2f, 0.0f, 0.0f, 1.0f)
                    }

                    v_2.a(pane, options)
                    pane.requestLayout()
                }
            }
            1 -> {
                // Keeps the first value and aborts the upstream flow
                val context = owner as kotlin.jvm.internal.Ref.ObjectRef<Any?>
                // The value must be stored before the throw, since nothing after the throw runs.
                context.q = value
                throw V7.a_2(this)
            }
            else -> {
                // Unwraps a DataStore state: stored failures are rethrown, data goes downstream
                val dataState = value as Z.F_2
                // Both failure states carry a throwable in a, which is rethrown unchanged to the
                // collector.
                if (dataState is Z.i_2) throw dataState.a
                if (dataState is Z.h_2) throw dataState.a
                if (dataState is Z.b_2) {
                    @Suppress("UNCHECKED_CAST")
                    val downstream = owner as FlowCollector<Any?>
                    val prefs = dataState.a
                    downstream.emit(prefs)
                    // Returning here keeps the data state from reaching the G_2 check and the
                    // final throw.
                    return
                }
                if (dataState is Z.G_2) {
                    throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
