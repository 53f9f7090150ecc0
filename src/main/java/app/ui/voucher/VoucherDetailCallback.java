/*
 * Holds the one-argument callbacks of the voucher detail fragment, branching on classId. Case 0
 * asks for cancel confirmation, cases 1 and 2 pass a request result to handleResponse together
 * with VoucherDetailAction handlers, and any other value shows the detail at a given index. Every
 * branch returns Unit.
 */
package app.ui.voucher;

import com.mivara.R;
import com.mivara.data.api.Resources;
import com.mivara.data.api.response.VoucherIndexResponse;
import com.mivara.data.model.enumeration.FailureDialogType;
import com.mivara.helper.extension.ViewExtensionsKt;
import com.mivara.ui.fragment.profile.voucher.VoucherDetailFragment;

import app.model.params.ResponseAction;
import app.ui.base.BaseFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

// One-argument callbacks of the voucher detail screen; classId picks which one.
public final class VoucherDetailCallback implements Function1 {
    public final int classId;
    public final VoucherDetailFragment fragment;

    public VoucherDetailCallback(VoucherDetailFragment voucherDetailFragment, int i) {
        this.classId = i;
        this.fragment = voucherDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        VoucherDetailFragment fragment = this.fragment;
        switch (this.classId) {
            case 0: {
                VoucherIndexResponse.Data voucherData = (VoucherIndexResponse.Data) obj;
                // The confirmation dialog carries a ResponseAction built from the fragment, the
                // constant 10 and the selected voucher data.
                ViewExtensionsKt.showCancelConfirmDialog(fragment, fragment.getString(2131821238), new ResponseAction(fragment, 10, voucherData));
                return unit;
            }
            case 1: {
                Resources it = (Resources) obj;
                // Recall result: on failure a single-button dialog runs VoucherDetailAction
                // classId 1, which closes only on error code 400; on success classId 2 closes when
                // the response data is true.
                BaseFragment.handleResponse(fragment, it, null, fragment.getTransferViewModel().getRecallVoucherResponse(), null,
                        new FailureDialogType.SingleButtonDialog(R.drawable.ic_failure_unknown, R.string.ok, new VoucherDetailAction(it, fragment, 1), null, true),
                        new VoucherDetailAction(it, fragment, 2), 26);
                return unit;
            }
            case 2: {
                Resources it = (Resources) obj;
                // Transfer result: only a success handler is given, the two-argument
                // VoucherDetailAction whose classId 0 closes the screen and shares the message.
                BaseFragment.handleResponse(fragment, it, null, fragment.getTransferViewModel().getTransferVoucherResponse(), null, null, new VoucherDetailAction(fragment, it), 58);
                return unit;
            }
            default: {
                // obj must be an Integer index; an index outside the details list makes get throw.
                int intValue = ((Integer) obj).intValue();
                VoucherIndexResponse.Data data = fragment.getTabViewModel().voucherData;
                List<VoucherIndexResponse.Data.Detail> details;
                VoucherIndexResponse.Data.Detail detail;
                // Missing voucher data or a null details list yields a null detail, which is still
                // passed on.
                if (data != null && (details = data.getDetails()) != null) {
                    detail = details.get(intValue);
                } else {
                    detail = null;
                }
                // The barcode is shown before the detail is marked as selected.
                fragment.showBarcode(detail);
                fragment.selectShown(detail);
                return unit;
            }
        }
    }
}
