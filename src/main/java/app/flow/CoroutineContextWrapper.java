/*
 * Carries a Throwable cause alongside a coroutine context while behaving exactly like that
 * context: fold, get, minusKey and plus each forward unchanged to the delegate.
 */
package app.flow;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;

public final class CoroutineContextWrapper implements CoroutineContext {
    public final Throwable cause;
    public final CoroutineContext delegate;

    public CoroutineContextWrapper(CoroutineContext coroutineContext, Throwable cause) {
        this.cause = cause;
        this.delegate = coroutineContext;
    }

    public final Object fold(Object initial, Function2 operation) {
        return this.delegate.fold(initial, operation);
    }

    public final Element get(Key key) {
        return this.delegate.get(key);
    }

    /**
     * Returns the delegate's result directly, so a context derived through minusKey or plus is no
     * longer wrapped and does not carry the cause.
     */
    public final CoroutineContext minusKey(Key key) {
        return this.delegate.minusKey(key);
    }

    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return this.delegate.plus(coroutineContext);
    }
}
