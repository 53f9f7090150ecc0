/*
 * Click handler for the detail screen's page buttons. Kind 0 steps back and any other kind steps
 * forward. The index is kept within 0 to pageCount - 1, and the buttons are refreshed after each
 * move.
 */
package app.ui.membercoupon;

import android.view.View;

import com.mivara.ui.fragment.profile.coupon.MemberCouponDetailFragment;

public final class PageStepClickListener implements View.OnClickListener {
    public final int kind;
    public final MemberCouponDetailFragment fragment;

    public PageStepClickListener(MemberCouponDetailFragment memberCouponDetailFragment, int n) {
        this.kind = n;
        this.fragment = memberCouponDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        Object object;
        int n;
        switch (this.kind) {
            case 0: {
                // Step back to the previous page, if any.
                object = this.fragment;
                n = ((MemberCouponDetailFragment)object).getPageIndex();
                // At index 0 a click does nothing; from index 2 it moves to 1.
                if (n <= 0) return;
                ((MemberCouponDetailFragment)object).setPageIndex(--n);
                ((MemberCouponDetailFragment)object).updatePreviousNextButton();
                return;
            }
            default: {
                // Step forward to the next page, if any.
                object = this.fragment;
                n = ((MemberCouponDetailFragment)object).getPageIndex();
                // With pageCount 3, index 2 becomes 3 here and the click stops; from index 1 it
                // moves to 2.
                if (++n >= ((MemberCouponDetailFragment)object).getPageCount()) return;
                ((MemberCouponDetailFragment)object).setPageIndex(n);
                ((MemberCouponDetailFragment)object).updatePreviousNextButton();
                return;
            }
        }
    }
}
