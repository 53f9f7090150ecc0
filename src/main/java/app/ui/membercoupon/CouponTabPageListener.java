/*
 * Page-change listener for the coupon index tabs that ties paging to the fragment's UI and
 * analytics. a enables the fragment's pull-to-refresh only for state 0. c logs one analytics event
 * for each tab position 0, 1 or 2.
 */
package app.ui.membercoupon;

import kotlin.reflect.KProperty;

import com.mivara.data.model.enumeration.fa.FirebaseEvent;
import com.mivara.helper.extension.ExtensionsKt;
import com.mivara.ui.fragment.profile.coupon.MemberCouponIndexFragment;

import N0.k_2;

public final class CouponTabPageListener extends k_2 {
    public final MemberCouponIndexFragment fragment;

    public CouponTabPageListener(MemberCouponIndexFragment memberCouponIndexFragment) {
        this.fragment = memberCouponIndexFragment;
    }

    // Pull-to-refresh is only enabled while the state is 0.
    @Override
    public final void a(int n) {
        // Any nonzero state disables refreshing until a later call passes 0 again.
        this.fragment.getBinding().swipeRefresh.setEnabled(n == 0);
    }

    // Logs the analytics event of the selected tab.
    @Override
    public final void c(int n) {
        if (n != 0) {
            if (n != 1) {
                // Positions other than 0, 1 and 2 log nothing.
                if (n != 2) return;
                FirebaseEvent firebaseEvent = FirebaseEvent.MemberECouponUsedExpired.INSTANCE;
                ExtensionsKt.logFAEvent(this, firebaseEvent);
                return;
            }
            FirebaseEvent firebaseEvent = FirebaseEvent.MemberECouponShared.INSTANCE;
            ExtensionsKt.logFAEvent(this, firebaseEvent);
            return;
        }
        FirebaseEvent firebaseEvent = FirebaseEvent.MemberECouponAvailable.INSTANCE;
        ExtensionsKt.logFAEvent(this, firebaseEvent);
    }
}
