/*
 * Feeds every touch event to a gesture detector and, on touch down, stops the view's parent from
 * intercepting, so the detector sees the whole gesture.
 */
package app.productlist;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class GestureTouchListener implements View.OnTouchListener {
    public final GestureDetector gestureDetector;
    public final View view;

    public GestureTouchListener(GestureDetector gestureDetector, View view) {
        this.gestureDetector = gestureDetector;
        this.view = view;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        this.gestureDetector.onTouchEvent(event);
        if (event.getAction() == 0) {
            this.view.getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Returning false leaves the event for the view's own handling as well.
        return false;
    }
}
