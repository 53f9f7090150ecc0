/*
 * Fold step run over a coroutine context, checking each element against the element under the same
 * key in the collector's context and counting the matches. For the h0_2.q key it walks the i0_2
 * chain upward past v_2 values and throws IllegalStateException unless the walk stops at the
 * collector's own value; any other mismatch sets the count to Integer.MIN_VALUE.
 */
package app.flow;

import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;

import R7.h0_2;
import R7.i0_2;

import W7.v_2;

public final class InvariantCheckingAccumulator extends Lambda implements Function2 {
    public final ThemeLayoutListener safeCollector;

    public InvariantCheckingAccumulator(ThemeLayoutListener collector) {
        super(2);
        this.safeCollector = collector;
    }

    @Override
    public final Object invoke(Object count, Object item) {
        int intValue = ((Number) count).intValue();
        CoroutineContext.Element element = (CoroutineContext.Element) item;
        CoroutineContext.Key key = element.getKey();
        CoroutineContext.Element collectorElement = this.safeCollector.context.get(key);
        if (key == h0_2.q) {
            i0_2 expectedJob = (i0_2) collectorElement;
            i0_2 job = (i0_2) element;
            // Walk up through scope wrappers until the expected job or a foreign one is reached
            while (true) {
                // A null start or parent ends the walk with null, which passes the check below
                // only when the collector has no value under this key either.
                if (job == null) {
                    job = null;
                    break;
                } else if (job == expectedJob || !(job instanceof v_2)) {
                    break;
                } else {
                    job = job.getParent();
                }
            }
            if (job != expectedJob) {
                StringBuilder sb = new StringBuilder();
                sb.append("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of ");
                sb.append(job);
                sb.append(", expected child of ");
                sb.append(expectedJob);
                sb.append(".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'");
                throw new IllegalStateException(sb.toString().toString());
            } else if (expectedJob != null) {
                // Both being null passes the check but adds nothing to the count.
                intValue++;
            }
        } else if (element != collectorElement) {
            // Later matches add only one each, so the result stays far below zero and can never
            // equal a real element count.
            intValue = Integer.MIN_VALUE;
        } else {
            intValue++;
        }
        return Integer.valueOf(intValue);
    }
}
