/*
 * Hands each task to a target chosen by mode. Modes 0 and 3, and any unlisted mode, post the task
 * to a LooperHandler; the no-argument and Looper constructors build one for the main looper or the
 * given looper. Mode 1 submits the task to an ExecutorService inside an ExecutionWrapper of mode
 * 1, so an Exception from the task is logged rather than rethrown. Mode 2 asks an ExecutorHolder
 * for its executor on every call.
 */
package app.exec;

import android.os.Looper;

import app.handler.LooperHandler;
import app.holder.ExecutorHolder;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class TaskExecutor implements Executor {
    // Selects how the task is handed to target.
    public final int mode;
    public final Object target;

    public TaskExecutor() {
        this.mode = 3;
        this.target = new LooperHandler(Looper.getMainLooper(), 4);
    }

    public TaskExecutor(Looper looper) {
        this.mode = 0;
        this.target = new LooperHandler(looper, 2);
    }

    /**
     * target must have the type that mode casts to, or execute throws ClassCastException.
     */
    public TaskExecutor(final int mode, final Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void execute(final Runnable destination) {
        switch (this.mode) {
            case 0: {
                ((LooperHandler) this.target).post(destination);
                break;
            }
            case 1: {
                final ExecutionWrapper executionWrapper = new ExecutionWrapper(destination, 1);
                ((ExecutorService) this.target).execute(executionWrapper);
                break;
            }
            case 2: {
                ((ExecutorHolder) this.target).executor().execute(destination);
                break;
            }
            case 3: {
                ((LooperHandler) this.target).post(destination);
                break;
            }
            default: {
                ((LooperHandler) this.target).post(destination);
                break;
            }
        }
    }
}
