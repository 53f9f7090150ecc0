/*
 * Runs on a background Timer thread and passes product detail view work to the UI thread through
 * the fragment's activity. Selector 0 checks that the fragment is added and visible and has a
 * saved scroll position before asking for the scroll. Any other selector asks for the header to be
 * hidden.
 */
package app.model.params;

import android.app.Activity;

import com.mivara.ui.fragment.product.ProductDetailFragment;

import java.util.Timer;
import java.util.TimerTask;

public final class ScrollResetTimerTask extends TimerTask {
    /** One Timer thread for every scroll-reset task, instead of a new thread per task. */
    static final Timer TIMER = new Timer(true);

    public final int $case;
    public final ProductDetailFragment fragment;

    public ScrollResetTimerTask(ProductDetailFragment productDetailFragment, int i10) {
        this.$case = i10;
        this.fragment = productDetailFragment;
    }

    @Override
    public final void run() {
        ProductDetailFragment productDetailFragment = this.fragment;
        switch (this.$case) {
            case 0:
                // If the saved position is -1, it was already used or never set, so no scroll is
                // requested.
                if (productDetailFragment.isAdded() && productDetailFragment.isVisible() && productDetailFragment.getScrollPosition() != -1) {
                    Activity activity = productDetailFragment.getActivity();
                    // A detached fragment has no activity, so the work is dropped instead of
                    // posted.
                    if (activity != null) {
                        activity.runOnUiThread(new ProductDetailRunnable(productDetailFragment, 1));
                    }
                }
                return;
            default:
                Activity activity2 = productDetailFragment.getActivity();
                if (activity2 != null) {
                    activity2.runOnUiThread(new ProductDetailRunnable(productDetailFragment, 2));
                }
                return;
        }
    }
}
