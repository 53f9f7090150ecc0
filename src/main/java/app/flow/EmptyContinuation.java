/*
 * Continuation with no behaviour: it reports the empty coroutine context and its resumeWith drops
 * any value or failure it receives, so one shared INSTANCE suffices.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContinuation implements Continuation<Object> {
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();
    public static final EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;

    public final CoroutineContext getContext() {
        return context;
    }

    public final void resumeWith(Object result) {
    }
}
