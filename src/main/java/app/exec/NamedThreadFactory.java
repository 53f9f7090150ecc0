/*
 * Creates named threads in one of two ways, chosen by the constructor. The one-argument form wraps
 * each task in an ExecutionWrapper of mode 0 and gives every thread the same name, the prefix. The
 * form that takes an AtomicLong wraps tasks in SafeRunnable and appends the counter's next value.
 * For example, prefix "io-" with a counter at 0 names the threads io-0, io-1 and so on.
 */
package app.exec;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

import app.threads.SafeRunnable;

public final class NamedThreadFactory implements ThreadFactory {

    public final int mode;
    public final String namePrefix;
    /**
     * A ThreadFactory in mode 0, and the caller's AtomicLong counter in mode 1.
     */
    public final Object delegate;

    public NamedThreadFactory(String namePrefix) {
        this.mode = 0;
        this.delegate = Executors.defaultThreadFactory();
        this.namePrefix = namePrefix;
    }

    public NamedThreadFactory(String namePrefix, AtomicLong delegate) {
        this.mode = 1;
        this.namePrefix = namePrefix;
        this.delegate = delegate;
    }

    @Override
    public final Thread newThread(final Runnable destination) {
        switch (this.mode) {
            case 0: {
                final ExecutionWrapper executionWrapper = new ExecutionWrapper(destination, 0);
                final Thread newThread = ((ThreadFactory) this.delegate).newThread(executionWrapper);
                newThread.setName(namePrefix);
                return newThread;
            }
            default: {
                final SafeRunnable point = new SafeRunnable(destination);
                final Thread newThread2 = Executors.defaultThreadFactory().newThread(point);
                newThread2.setName(namePrefix + ((AtomicLong) this.delegate).getAndIncrement());
                return newThread2;
            }
        }
    }
}
