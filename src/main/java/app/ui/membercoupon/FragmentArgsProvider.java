/*
 * Supplies the detail fragment's argument Bundle for kind 0, and the fragment itself for every
 * other kind.
 */
package app.ui.membercoupon;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.mivara.ui.fragment.profile.coupon.MemberCouponDetailFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentArgsProvider extends Lambda implements Function0 {
    public final int kind;
    public final MemberCouponDetailFragment fragment;

    public FragmentArgsProvider(MemberCouponDetailFragment memberCouponDetailFragment, int n) {
        super(0);
        this.kind = n;
        this.fragment = memberCouponDetailFragment;
    }

    @Override
    public final Object invoke() {
        Object object;
        switch (this.kind) {
            case 0: {
                object = this.fragment;
                Bundle bundle = ((Fragment)object).getArguments();
                // Fails fast with IllegalStateException instead of returning null, so a caller
                // never receives a missing Bundle.
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + object + " has null arguments");
                }

                return bundle;
            }
            default: {
                return this.fragment;
            }
        }
    }
}
