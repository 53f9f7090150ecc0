/*
 * Holds callbacks of the voucher index fragment, chosen by classId. One returns a list of strings
 * read from the fragment's resources, the other starts a profile request; both read the fragment
 * at call time.
 */
package app.ui.voucher;

import kotlin.collections.CollectionsKt;
import com.mivara.data.viewmodel.profile.ShowProfileViewModel;
import com.mivara.ui.fragment.profile.voucher.VoucherIndexFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

// Callbacks of the voucher index screen; classId picks which one.
public final class VoucherIndexCallback implements Function0 {
    public final int classId;
    public final VoucherIndexFragment fragment;

    /**
     * classId 0 builds the string list; any other value starts the request.
     */
    public VoucherIndexCallback(VoucherIndexFragment voucherIndexFragment, int i) {
        this.classId = i;
        this.fragment = voucherIndexFragment;
    }

    @Override
    public final Object invoke() {
        VoucherIndexFragment voucherIndexFragment = this.fragment;
        switch (this.classId) {
            case 0:
                // Returns a new mutable list of three strings from fixed resource IDs, kept in
                // that order.
                return CollectionsKt.arrayListOf(new String[]{voucherIndexFragment.getString(2131821244), voucherIndexFragment.getString(2131821245), voucherIndexFragment.getString(2131821246)});
            // The view model is cast to ShowProfileViewModel, which throws if it has another type;
            // Unit is returned after the request starts.
            default:
                ((ShowProfileViewModel) voucherIndexFragment.getProfileViewModel()).startShowProfileRequest();
                return Unit.INSTANCE;
        }
    }
}
