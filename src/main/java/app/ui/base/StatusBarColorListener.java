/*
 * Samples a color from a view once it has been laid out: on the first layout change it detaches
 * itself, draws the layout into an ARGB_8888 bitmap, reads the top-left pixel and passes it with
 * lightStatusBar to the fragment's setStatusBarColor.
 */
package app.ui.base;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Sets the status bar color from the top-left pixel of a laid out view
 */
public final class StatusBarColorListener implements View.OnLayoutChangeListener {
    public final ConstraintLayout layout;
    public final BaseFragment fragment;
    public final boolean lightStatusBar;

    public StatusBarColorListener(ConstraintLayout layout, BaseFragment fragment, boolean lightStatusBar) {
        this.layout = layout;
        this.fragment = fragment;
        this.lightStatusBar = lightStatusBar;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Remove the listener to ensure it only runs once
        view.removeOnLayoutChangeListener(this);

        Bitmap bitmap = null;
        try {
            // Bitmap.createBitmap throws IllegalArgumentException when the layout's width or
            // height is 0; the catch logs it and the status bar is left unchanged.
            bitmap = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            layout.draw(canvas);
            // Get color from top-left corner
            int color = bitmap.getPixel(0, 0);
            fragment.setStatusBarColor(color, lightStatusBar);
        } catch (Exception e) {
            Log.e("BaseFragment", "Error in changeStatusBarColorByView: " + e.getMessage());
        } finally {
            if (bitmap != null) {
                // The bitmap is needed for a single pixel only, so its memory is released here,
                // also when a later step fails.
                bitmap.recycle();
            }
        }
    }
}
