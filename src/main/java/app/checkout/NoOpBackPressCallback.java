/*
 * Handles back presses by doing nothing; construction sets the enabled flag.
 */
package app.checkout;

public final class NoOpBackPressCallback extends c.i_2 {
    @Override
    public final void handleOnBackPressed() {
    }

    public NoOpBackPressCallback(boolean enabled) {
        super(enabled);
    }
}
