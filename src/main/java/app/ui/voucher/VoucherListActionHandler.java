/*
 * Runs one confirmed action on a single voucher of a voucher list fragment, chosen by variant: 0
 * logs a share event and starts a transfer, 1 starts a recall, and any other value navigates to
 * the voucher detail. Transfer and recall both send the reference number of the voucher's first
 * detail to the fragment's transfer view model. Navigation pairs the voucher with the fragment's
 * current tab. Each branch returns Unit.
 */
package app.ui.voucher;

import kotlin.collections.CollectionsKt;
import androidx.navigation.fragment.NavHostFragment;
import com.mivara.data.api.response.VoucherIndexResponse;
import com.mivara.data.model.enumeration.fa.FirebaseEvent;
import com.mivara.data.viewmodel.TransferVoucherViewModel;
import com.mivara.helper.extension.ExtensionsKt;
import com.mivara.ui.fragment.profile.voucher.VoucherListFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

/**
 * Confirmed actions on a voucher of {@link VoucherListFragment}: transfer, recall or open the detail.
 */
public final class VoucherListActionHandler implements Function0 {
    public final int variant;
    public final VoucherListFragment fragment;
    public final VoucherIndexResponse.Data voucherData;

    public VoucherListActionHandler(VoucherListFragment fragment, VoucherIndexResponse.Data data, int variant) {
        this.variant = variant;
        this.fragment = fragment;
        this.voucherData = data;
    }

    @Override
    public final Object invoke() {
        // refNo stays null unless the voucher, its detail list and that list's first entry are all
        // non-null, so a request can be started with a null reference.
        String refNo = null;
        Unit unit = Unit.INSTANCE;
        VoucherIndexResponse.Data data = this.voucherData;
        VoucherListFragment fragment = this.fragment;
        switch (variant) {
            case 0:
                {
                    // The voucher id and title are passed as null when there is no voucher, so the
                    // event is logged even then.
                    ExtensionsKt.logFAEvent(fragment,
                            new FirebaseEvent.ECouponShare(data != null ? data.getVoucherId() : null,
                            data != null ? data.getTitle() : null));
                    TransferVoucherViewModel model = fragment.getTransferViewModel();
                    if (data != null) {
                        List<VoucherIndexResponse.Data.Detail> details = data.getDetails();
                        if (details != null && !details.isEmpty()) {
                            VoucherIndexResponse.Data.Detail detail = details.get(0);
                            if (detail != null) {
                                refNo = detail.getRefNo();
                            }
                        }
                    }
                    // The transfer request takes a list; here it always holds one element, and
                    // that element may be null.
                    model.startTransferVoucherRequest(CollectionsKt.arrayListOf(new String[]{refNo}));
                    return unit;
                }
            case 1:
                {
                    TransferVoucherViewModel model = fragment.getTransferViewModel();
                    if (data != null) {
                        List<VoucherIndexResponse.Data.Detail> details = data.getDetails();
                        if (details != null && !details.isEmpty()) {
                            VoucherIndexResponse.Data.Detail detail = details.get(0);
                            if (detail != null) {
                                refNo = detail.getRefNo();
                            }
                        }
                    }
                    model.startRecallVoucherRequest(refNo);
                    return unit;
                }
            default:
                {
                    // getTabViewModel yields the fragment's navigation arguments, and their tab is
                    // passed to the detail action together with the voucher, which may be null.
                    VoucherListFragmentArgs args = fragment.getTabViewModel();
                    ActionVoucherIndexToVoucherDetail action = new ActionVoucherIndexToVoucherDetail(data, args.voucherTab);
                    NavHostFragment.findNavController(fragment).navigate(action);
                    return unit;
                }
        }
    }
}
