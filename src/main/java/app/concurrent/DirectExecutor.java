package app.concurrent;

import java.util.concurrent.Executor;

/**
 * Executor that runs a task in the calling thread.
 */
public final class DirectExecutor implements Executor {
    /**
     * The class holds no state, so one shared instance serves every caller.
     */
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public final void execute(Runnable command) {
        // Runs synchronously, so an exception from the task reaches the caller of execute
        // directly.
        command.run();
    }
}
