/*
 * Flow collector that forwards each emitted value to the upstream's t.j call.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class FlowEmitterAdapter implements U7.h_2 {
    public final T7.r_2 upstream;

    public FlowEmitterAdapter(T7.r_2 upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object result = ((T7.q_2) this.upstream).t.j(value, continuation);
        // The suspension marker must be passed back unchanged so the caller suspends; any other
        // result is replaced by o6.o_2.a.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return o6.o_2.a;
    }
}
