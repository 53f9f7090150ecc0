package app.ui.voucher;

import com.mivara.data.model.enumeration.fa.FirebaseEvent;
import com.mivara.helper.extension.ExtensionsKt;
import com.mivara.ui.fragment.profile.voucher.VoucherIndexFragment;

import N0.k_2;

import kotlin.reflect.KProperty;

/**
 * Listener tied to the voucher index fragment that overrides two integer callbacks of its base:
 * one enables the fragment's swipe refresh layout only for value 0, the other logs one analytics
 * event for positions 0, 1 and 2.
 */
public final class VoucherTabChangeListener extends k_2 {
    public final VoucherIndexFragment fragment;

    public VoucherTabChangeListener(VoucherIndexFragment voucherIndexFragment) {
        this.fragment = voucherIndexFragment;
    }

    // Pull-to-refresh is only allowed while the pager is idle.
    @Override
    public final void a(int i) {
        VoucherIndexFragment voucherIndexFragment = this.fragment;
        // Only value 0 enables refresh; any other value, e.g. 1 or 2, disables it until 0 arrives
        // again.
        voucherIndexFragment.getBinding().swipeRefreshLayout.setEnabled(i == 0);
    }

    // Logs an analytics event for the selected tab.
    @Override
    public final void c(int i) {
        // Values 0, 1 and 2 each log one event; any other value logs nothing. The listener itself,
        // not the fragment, is passed to logFAEvent.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return;
                }
                ExtensionsKt.logFAEvent(this, FirebaseEvent.ECouponUsedExpired.INSTANCE);
                return;
            }
            ExtensionsKt.logFAEvent(this, FirebaseEvent.ECouponShared.INSTANCE);
            return;
        }
        ExtensionsKt.logFAEvent(this, FirebaseEvent.ECouponAvailable.INSTANCE);
    }
}
