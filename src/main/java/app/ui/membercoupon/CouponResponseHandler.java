/*
 * Observer for coupon events on the detail screen, choosing its work by kind. Kind 0 passes a
 * transfer Resources to handleResponse with a kind-0 CouponResponseCallback, which closes the
 * screen and shares the link. Kind 1 passes a recall Resources with a single-button failure dialog
 * whose button runs the kind-1 callback, and also passes a kind-2 callback. Any other kind expects
 * coupon data and shows a cancel-confirm dialog carrying a kind-5 ResponseAction built from that
 * data.
 */
package app.ui.membercoupon;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import app.model.params.ResponseAction;
import app.ui.base.BaseFragment;

import com.mivara.R;
import com.mivara.data.api.Resources;
import com.mivara.data.api.response.MemberCouponsResponse;
import com.mivara.data.model.enumeration.FailureDialogType;
import com.mivara.helper.extension.ViewExtensionsKt;
import com.mivara.ui.fragment.profile.coupon.MemberCouponDetailFragment;

public final class CouponResponseHandler implements Function1 {
    public final int kind;
    public final MemberCouponDetailFragment fragment;

    public CouponResponseHandler(MemberCouponDetailFragment memberCouponDetailFragment, int n) {
        this.kind = n;
        this.fragment = memberCouponDetailFragment;
    }

    @Override
    public final Object invoke(Object object) {
        Resources resources;
        MemberCouponDetailFragment memberCouponDetailFragment;
        switch (this.kind) {
            default: {
                MemberCouponsResponse.Data data = (MemberCouponsResponse.Data)object;
                memberCouponDetailFragment = this.fragment;
                ViewExtensionsKt.showCancelConfirmDialog(memberCouponDetailFragment, memberCouponDetailFragment.getString(2131820767), new ResponseAction(memberCouponDetailFragment, 5, data));
                return Unit.INSTANCE;
            }
            case 1: {
                resources = (Resources)object;
                // Throws NullPointerException when the observed value is null, before any handling
                // starts.
                Intrinsics.checkNotNull(resources);
                memberCouponDetailFragment = this.fragment;
                // Both callbacks get this same Resources, so they read the response or error of
                // this one emission.
                BaseFragment.handleResponse(memberCouponDetailFragment, resources, null, memberCouponDetailFragment.getViewModel().getRecallCouponResponse(), null, new FailureDialogType.SingleButtonDialog(R.drawable.ic_failure_unknown, R.string.ok, new CouponResponseCallback(resources, memberCouponDetailFragment, 1), null, true), new CouponResponseCallback(resources, memberCouponDetailFragment, 2), 26);
                return Unit.INSTANCE;
            }
            // Kind 0 falls through to the transfer handling below.
            case 0: 
        }
        resources = (Resources)object;
        Intrinsics.checkNotNull(resources);
        memberCouponDetailFragment = this.fragment;
        // No failure dialog is passed here, unlike the recall case.
        BaseFragment.handleResponse(memberCouponDetailFragment, resources, null, memberCouponDetailFragment.getViewModel().getTransferMemberCouponResponse(), null, null, new CouponResponseCallback(memberCouponDetailFragment, resources), 58);
        return Unit.INSTANCE;
    }
}
