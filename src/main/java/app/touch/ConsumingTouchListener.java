/*
 * Touch listener that consumes events, so they never reach the view's own onTouchEvent and its
 * clicks and scrolling are blocked.
 */
package app.touch;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumingTouchListener
        implements View.OnTouchListener {

    /**
     * Stored, but it does not change the result.
     */
    public final int mode;

    public ConsumingTouchListener(int mode) {
        this.mode = mode;
    }

    // Every mode swallows the touch event.
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (this.mode) {
            case 0:
                return true;
            default:
                return true;
        }
    }
}
