/*
 * Supplies the coupon index fragment; both branches return that same fragment, so kind does not
 * change the result.
 */
package app.ui.membercoupon;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.mivara.ui.fragment.profile.coupon.MemberCouponIndexFragment;

public final class MemberCouponIndexFragmentProvider extends Lambda implements Function0 {
    public final int kind;
    public final MemberCouponIndexFragment fragment;

    public MemberCouponIndexFragmentProvider(MemberCouponIndexFragment memberCouponIndexFragment, int n) {
        super(0);
        this.kind = n;
        this.fragment = memberCouponIndexFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                return this.fragment;
            }
            // Kind 0 falls through to the same return.
            case 0: 
        }
        return this.fragment;
    }
}
