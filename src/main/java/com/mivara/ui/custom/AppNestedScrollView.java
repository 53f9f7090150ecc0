/*
 * Vertical scroll container that decides per gesture whether to intercept touches by comparing
 * total horizontal and vertical travel. A down event resets both totals and the last point. Each
 * move adds the absolute deltas. Once horizontal travel is larger, interception is refused for
 * that event and the child receives the touches.
 */
package com.mivara.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView that leaves drags which are mostly horizontal to its children.
 */
public class AppNestedScrollView extends NestedScrollView {

    public AppNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public AppNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sums in pixels over the current gesture; absolute values mean back-and-forth motion still
     * adds up.
     */
    public float totalDy = 0;
    public float totalDx = 0;
    public float lastX = 0.0f;
    public float lastY = 0.0f;

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        final float x = ev.getX();
        final float y = ev.getY();
        final int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                totalDx = 0;
                totalDy = 0;
                lastX = ev.getX();
                lastY = ev.getY();
                computeScroll();
                break;
            case MotionEvent.ACTION_MOVE:
                final float curX = ev.getX();
                final float curY = ev.getY();
                totalDx += Math.abs(curX - lastX);
                totalDy += Math.abs(curY - lastY);
                lastX = x;
                lastY = y;
                // Example: moves of (10, 2) then (5, 4) give totalDx 15 and totalDy 6, so this
                // returns false; equal totals fall through to the parent logic.
                if (totalDx > totalDy) {
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
