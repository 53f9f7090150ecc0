/*
 * One-shot cancellation flag that notifies an optional listener and an optional platform
 * CancellationSignal. cancel marks the state under the lock but runs the notifications outside it,
 * holding cancelling true meanwhile; setCancelCallback waits until that ends, so the callback is
 * not swapped during a cancel. A callback set after cancel runs at once.
 */
package app.compat;

import android.os.CancellationSignal;

import androidx.core.os.CancellationSignal.OnCancelListener;

public final class CancellationState {
    public OnCancelListener callback;
    public boolean canceled;
    public boolean cancelling;
    public CancellationSignal signal;

    public final void cancel() {
        OnCancelListener cancelCallback;
        CancellationSignal cancellationSignal;
        synchronized (this) {
            if (this.canceled) {
                return;
            }
            // Set before notifying, so a second cancel returns early and notifications run at most
            // once.
            this.canceled = true;
            this.cancelling = true;
            cancelCallback = this.callback;
            cancellationSignal = this.signal;
        }
        try {
            if (cancelCallback != null) {
                cancelCallback.onCancel();
            }
            if (cancellationSignal != null) {
                cancellationSignal.cancel();
            }
        } finally {
            synchronized (this) {
                // Cleared in finally so waiting setters wake even if a notification throws.
                this.cancelling = false;
                notifyAll();
            }
        }
    }

    public final void setCancelCallback(OnCancelListener cancelCallback) {
        synchronized (this) {
            // Interrupts are swallowed and the wait resumes until cancelling is false.
            while (this.cancelling) {
                try {
                    wait();
                } catch (InterruptedException unused) {
                }
            }
            if (this.callback == cancelCallback) {
                return;
            }
            this.callback = cancelCallback;
            if (!this.canceled || cancelCallback == null) {
                return;
            }
        }
        // Runs outside the lock, only when already canceled and the new callback is non-null.
        cancelCallback.onCancel();
    }
}
