/*
 * Bridges an OutcomeReceiver to a coroutine Continuation, resuming it at most once. The inherited
 * AtomicBoolean records whether an outcome arrived; compareAndSet lets only the first onResult or
 * onError through, and later calls are ignored.
 */
package app.compat;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;


public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {
    public final Continuation continuation;

    public ContinuationOutcomeReceiver(Continuation continuation) {
        super(false);
        this.continuation = continuation;
    }

    public final void onError(Throwable th) {
        if (compareAndSet(false, true)) {
            // Wraps the error as a failed Result so the suspended caller sees it thrown.
            this.continuation.resumeWith(ResultKt.createFailure(th));
        }
    }

    public final void onResult(Object obj) {
        if (compareAndSet(false, true)) {
            this.continuation.resumeWith(obj);
        }
    }

    public final String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }
}
