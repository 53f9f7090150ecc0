/*
 * Zero-argument function that returns the voucher index fragment it holds; both switch branches
 * return that same object, so the variant value does not change the result.
 */
package app.ui.voucher;

import com.mivara.ui.fragment.profile.voucher.VoucherIndexFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the {@link VoucherIndexFragment} itself, e.g. as view model store owner.
 */
public final class VoucherIndexFragmentGetter extends Lambda implements Function0 {
    public final int variant;
    public final VoucherIndexFragment fragment;

    public VoucherIndexFragmentGetter(VoucherIndexFragment fragment, int variant) {
        // super(0) declares the function's arity as zero arguments, matching the parameterless
        // invoke.
        super(0);
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return fragment;
            default:
                return fragment;
        }
    }
}
