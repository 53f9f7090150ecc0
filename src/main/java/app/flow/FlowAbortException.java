package app.flow;

import java.util.concurrent.CancellationException;

public final class FlowAbortException extends CancellationException {
    public final transient C0.a_2 collector;

    public FlowAbortException(C0.a_2 collector) {
        super("Flow was aborted, no more elements needed");
        this.collector = collector;
    }

    public Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
