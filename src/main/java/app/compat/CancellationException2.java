/*
 * Unchecked exception whose message always says the operation has been canceled.
 */
package app.compat;

public final class CancellationException2 extends RuntimeException {
    public CancellationException2() {
        super("The operation has been canceled.");
    }
}
