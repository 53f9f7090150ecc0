package app.ui.voucher;

import com.mivara.data.viewmodel.profile.VoucherIndexViewModel;
import com.mivara.ui.fragment.profile.voucher.VoucherListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

/**
 * Supplies the view model owner of {@link VoucherListFragment} or reloads the voucher index.
 */
public final class VoucherListRetryHandler implements Function0 {
    public final int variant;
    public final VoucherListFragment fragment;

    public VoucherListRetryHandler(VoucherListFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        VoucherListFragment fragment = this.fragment;
        // Variant 0 returns the value of requireParentFragment(). Any other value reloads the voucher index and
        // returns Unit.
        switch (variant) {
            case 0:
                {
                    return fragment.requireParentFragment();
                }
            default:
                {
                    ((VoucherIndexViewModel) fragment.getIndexViewModel()).startGetVoucherIndex();
                    return Unit.INSTANCE;
                }
        }
    }
}
