/*
 * Pairs a one-thread scheduled executor with a slot for a scheduled task, which starts out null.
 */
package app.tagmanager;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public final class ScheduledTaskHolder
{
    public final  ScheduledExecutorService executor;
    public        ScheduledFuture pendingTask;

    public ScheduledTaskHolder() {
        this.pendingTask = null;

        final ScheduledExecutorService s =
                Executors.newScheduledThreadPool(1);
        // The wrapper hides the underlying pool, so callers cannot cast it back to change its
        // settings.
        executor = Executors.unconfigurableScheduledExecutorService(s);
    }
}
