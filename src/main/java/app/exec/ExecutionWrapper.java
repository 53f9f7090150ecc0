/*
 * Runs a wrapped task with behaviour chosen by mode. Modes 0 and 2 first set the current thread's
 * priority, to 0 and 10. Mode 1 logs any Exception under the tag Executor instead of letting it
 * escape. Any other mode runs the task plainly.
 */
package app.exec;

import android.os.Process;

public final class ExecutionWrapper implements Runnable {

    public final int mode;
    public final Runnable task;

    public ExecutionWrapper(Runnable task, int mode) {
        this.mode = mode;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                Process.setThreadPriority(0);
                this.task.run();
                break;
            }
            case 1: {
                try {
                    this.task.run();
                } catch (Exception e) {
                    android.util.Log.e("Executor", "Background execution failure.", e);
                }
                break;
            }
            case 2: {
                Process.setThreadPriority(10);
                this.task.run();
                break;
            }
            default: {
                this.task.run();
                break;
            }
        }
    }

    @Override
    public String toString() {
        // Only mode 3 reports the wrapped task's string; every other mode uses Object's.
        switch (this.mode) {
            case 3:
                return this.task.toString();
            default:
                return super.toString();
        }
    }
}
