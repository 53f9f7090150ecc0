/*
 * Installed as a thread's uncaught-exception handler, it forwards each throwable with the message
 * "Job execution failed" to the AnalyticsContext's logger, and it reads the logger afresh at each
 * call.
 */
package app.tagmanager;

import app.tasks.Logger2;

/**
 *   Uncaught exception handler that logs failed job executions.
 */
public final class ExecutionErrorHandler implements Thread.UncaughtExceptionHandler {

    public final AnalyticsContext context;

    public ExecutionErrorHandler(AnalyticsContext context) {
        this.context = context;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        Logger2 logger = context.logger;
        // When the context has no logger, the throwable is dropped without any output.
        if (logger != null) {
            logger.logError("Job execution failed", th);
        }
    }
}
