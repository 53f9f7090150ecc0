/*
 * Cancellation exception with a fixed message that records which flow collector it belongs to.
 */
package app.flow;

import java.util.concurrent.CancellationException;

public final class FlowAbortException extends CancellationException {
    public final transient kotlinx.coroutines.flow.FlowCollector collector;

    public FlowAbortException(kotlinx.coroutines.flow.FlowCollector collector) {
        super("Flow was aborted, no more elements needed");
        this.collector = collector;
    }

    /**
     * Installs an empty stack trace instead of capturing one, which keeps each throw cheap.
     */
    public Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
