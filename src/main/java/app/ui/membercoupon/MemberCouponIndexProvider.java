/*
 * Does one of two jobs for the coupon index fragment, chosen by kind. Kind 0 returns a mutable
 * list of the three tab titles, read from string resources. Every other kind starts the profile
 * request on the fragment's profile view model and returns Unit.
 */
package app.ui.membercoupon;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import com.mivara.data.viewmodel.profile.ShowProfileViewModel;
import com.mivara.ui.fragment.profile.coupon.MemberCouponIndexFragment;

public final class MemberCouponIndexProvider implements Function0 {
    public final int kind;
    public final MemberCouponIndexFragment fragment;

    public MemberCouponIndexProvider(MemberCouponIndexFragment memberCouponIndexFragment, int n) {
        this.kind = n;
        this.fragment = memberCouponIndexFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                this.fragment.getShowProfileViewModel().startShowProfileRequest();
                return Unit.INSTANCE;
            }
            // Kind 0 falls through to build the title list.
            case 0: 
        }
        // Titles of the three coupon tabs.
        // The list holds three titles, one for each tab position from 0 to 2.
        return CollectionsKt.arrayListOf(new String[]{this.fragment.getString(2131820780), this.fragment.getString(2131820781), this.fragment.getString(2131820782)});
    }
}
