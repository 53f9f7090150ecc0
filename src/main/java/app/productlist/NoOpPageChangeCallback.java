/*
 * Page change callback that ignores page selection.
 */
package app.productlist;

import pager.PageChangeCallback;

public final class NoOpPageChangeCallback extends PageChangeCallback {
    @Override
    public final void onPageSelected(int position) {
    }
}
