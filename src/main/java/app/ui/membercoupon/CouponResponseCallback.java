/*
 * Callback run after a coupon request, picking its action by kind. Kind 0 closes the detail
 * screen, then shares a URL that the view model builds from the transfer response. Kind 1 closes
 * the screen only for an API error with code 400. Any other kind closes it only when a boolean
 * response holds true. Each branch reads the response or the error from the shared Resources and
 * returns Unit.
 */
package app.ui.membercoupon;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import com.mivara.data.api.APIException;
import com.mivara.data.api.Resources;
import com.mivara.data.api.response.BooleanResponse;
import com.mivara.data.api.response.TransferCouponResponse;
import com.mivara.helper.extension.ViewExtensionsKt;
import com.mivara.ui.fragment.profile.coupon.MemberCouponDetailFragment;

public final class CouponResponseCallback implements Function0 {
    /**
     * Selects the branch in invoke; the two-argument constructor always sets it to 0.
     */
    public final int kind;
    public final Resources resources;
    public final MemberCouponDetailFragment fragment;

    public CouponResponseCallback(MemberCouponDetailFragment memberCouponDetailFragment, Resources resources) {
        this.kind = 0;
        this.fragment = memberCouponDetailFragment;
        this.resources = resources;
    }

    public CouponResponseCallback(Resources resources, MemberCouponDetailFragment memberCouponDetailFragment, int n) {
        this.kind = n;
        this.resources = resources;
        this.fragment = memberCouponDetailFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                // Leave the screen once the recall succeeded.
                BooleanResponse response = (BooleanResponse)this.resources.getResponse();
                // A null response, or data other than TRUE (including null data), keeps the screen
                // open.
                if (response != null ? Intrinsics.areEqual(response.getData(), Boolean.TRUE) : false) {
                    NavHostFragment.findNavController(this.fragment).popBackStack();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Leave the screen when the recall was rejected with HTTP 400.
                Exception error = this.resources.getError();
                APIException exception = error instanceof APIException ? (APIException)error : null;
                // A null error, an error of any other type, or an API error with another code is
                // ignored.
                if (exception == null || exception.getErrorCode() != 400) return Unit.INSTANCE;
                NavHostFragment.findNavController(this.fragment).popBackStack();
                return Unit.INSTANCE;
            }
            // Kind 0 falls through to the share steps after the switch.
            case 0: 
        }
        NavHostFragment.findNavController(this.fragment).popBackStack();
        MemberCouponDetailFragment memberCouponDetailFragment = this.fragment;
        // The fragment is still used after popping, both for its context and as the source of the
        // share.
        String shareUrl = memberCouponDetailFragment.getViewModel().getShareUrl(memberCouponDetailFragment.requireContext(), (TransferCouponResponse)this.resources.getResponse());
        ViewExtensionsKt.shareUrl(memberCouponDetailFragment, shareUrl);
        return Unit.INSTANCE;
    }
}
