/*
 * Steps an ItemNavigationBar one page back (mode 0) or forward (any other mode). It writes
 * currentPage, refreshes the previous/next buttons and page text, then reports the new page to the
 * optional listener. Both directions are guarded, so currentPage stays in 0 to maxPage - 1, and a
 * blocked click changes nothing and fires no callback.
 */
package app.ui.bindings;

import android.view.View;

import app.ui.voucher.VoucherDetailCallback;

import com.mivara.ui.custom.ItemNavigationBar;

public final class NavigationBarClickListener implements View.OnClickListener {
    public final ItemNavigationBar navigationBar;
    public final int mode;

    public NavigationBarClickListener(ItemNavigationBar navigationBar, int mode) {
        this.mode = mode;
        this.navigationBar = navigationBar;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                final ItemNavigationBar navigationBar = this.navigationBar;
                int page = navigationBar.currentPage;
                // On page 0 the back click is ignored.
                if (page > 0) {
                    --page;
                    this.navigationBar.currentPage = page;
                    navigationBar.updatePreviousNextButton();
                    this.navigationBar.updatePageText();
                    final VoucherDetailCallback listener1 = this.navigationBar.listener;
                    if (listener1 != null) {
                        listener1.invoke(this.navigationBar.currentPage);
                    }
                }
                break;
            default:
                final ItemNavigationBar bar = this.navigationBar;
                int nextPage = bar.currentPage + 1;
                // Example: with maxPage 3 and currentPage 2, nextPage 3 is not below 3, so the
                // click is ignored.
                if (nextPage < this.navigationBar.maxPage) {
                    this.navigationBar.currentPage = nextPage;
                    bar.updatePreviousNextButton();
                    this.navigationBar.updatePageText();
                    final VoucherDetailCallback listener = this.navigationBar.listener;
                    if (listener != null) {
                        listener.invoke(this.navigationBar.currentPage);
                    }
                }
                break;
        }
    }
}
