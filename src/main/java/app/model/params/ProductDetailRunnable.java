/*
 * Runs product detail view work on the UI thread, with the selector choosing the job. Selector 0
 * smooth-scrolls the root scroll view back to the saved position and clears it, 1 posts a selector
 * 0 run to that view's queue, and any other value hides the header. ScrollResetTimerTask sends
 * selectors 1 and 2 here from its timer thread.
 */
package app.model.params;

import android.view.View;

import com.mivara.helper.extension.ViewExtensionsKt;
import androidx.core.widget.NestedScrollView;
import com.mivara.ui.fragment.product.ProductDetailFragment;

import adapters.ContentItemAdapter;

public final class ProductDetailRunnable implements Runnable {
    public final int $case;
    public final ProductDetailFragment fragment;

    public ProductDetailRunnable(ProductDetailFragment productDetailFragment, int i10) {
        this.$case = i10;
        this.fragment = productDetailFragment;
    }

    @Override
    public final void run() {
        ProductDetailFragment productDetailFragment = this.fragment;
        switch (this.$case) {
            case 0:
                // scroll back to the remembered position, then clear it
                NestedScrollView appNestedScrollView = productDetailFragment.getBinding().rootLayout;
                int i10 = 0;
                int i11 = productDetailFragment.getScrollPosition();
                // smoothScrollBy takes distances, not positions, so subtracting the current
                // offsets targets x 0 and the saved y. For example, a saved 800 with the current y
                // at 200 scrolls by 600.
                appNestedScrollView.smoothScrollBy(i10 - appNestedScrollView.getScrollX(), i11 - appNestedScrollView.getScrollY());
                // -1 marks that no position is saved, and ScrollResetTimerTask skips the scroll
                // when it sees this value.
                productDetailFragment.setScrollPosition(-1);
                ContentItemAdapter contentItemAdapter = productDetailFragment.getAdapter();
                if (contentItemAdapter != null) {
                    contentItemAdapter.setLastType(0);
                }
                return;
            case 1:
                // Posting puts the scroll behind the work already queued on the scroll view
                // instead of running it at once.
                productDetailFragment.getBinding().rootLayout.post(new ProductDetailRunnable(productDetailFragment, 0));
                return;
            default:
                // Posted from the timer thread, this can run after the view is gone; then there is
                // nothing to hide.
                if (productDetailFragment.getView() == null) {
                    return;
                }
                View root = productDetailFragment.getBinding().headerLayout.getRoot();
                ViewExtensionsKt.toGone(root);
                return;
        }
    }
}
