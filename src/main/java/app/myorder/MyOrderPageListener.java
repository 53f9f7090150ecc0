/*
 * Pager callback that logs the pending-orders event when page 0 is selected, the completed-orders
 * event for page 1, and nothing for any other page.
 */
package app.myorder;

import pager.PageChangeCallback;

import com.mivara.data.model.enumeration.fa.FirebaseEvent;
import com.mivara.helper.extension.ExtensionsKt;

public final class MyOrderPageListener extends PageChangeCallback {
    @Override
    public final void onPageSelected(int position) {
        if (position != 0) {
            if (position == 1) {
                ExtensionsKt.logFAEvent(this, FirebaseEvent.MyOrderCompleted.INSTANCE);
            }
        } else {
            ExtensionsKt.logFAEvent(this, FirebaseEvent.MyOrderPending.INSTANCE);
        }

    }
}
