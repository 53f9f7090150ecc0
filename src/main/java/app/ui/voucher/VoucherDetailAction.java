/*
 * Runs the follow-up step for a voucher detail request result, holding that result and the
 * fragment it acts on. VoucherDetailCallback creates these objects and hands them to
 * handleResponse as success or failure handlers. invoke branches on classId: 0 closes the screen
 * and shares the transfer message, 1 closes it only on an API error with code 400, and any other
 * value closes it only when the boolean response holds true. Every branch returns Unit.
 */
package app.ui.voucher;

import androidx.navigation.fragment.NavHostFragment;
import com.mivara.data.api.APIException;
import com.mivara.data.api.Resources;
import com.mivara.data.api.response.BooleanResponse;
import com.mivara.data.api.response.TransferVoucherResponse;
import com.mivara.helper.extension.ViewExtensionsKt;
import com.mivara.ui.fragment.profile.voucher.VoucherDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

// Actions run after a voucher request has finished; classId picks which one.
public final class VoucherDetailAction implements Function0 {
    public final int classId;
    public final Resources resources;
    public final VoucherDetailFragment fragment;

    /**
     * Any classId other than 0 or 1 takes the default branch, which reads the response as a
     * BooleanResponse.
     */
    public VoucherDetailAction(Resources resources, VoucherDetailFragment voucherDetailFragment, int i) {
        this.classId = i;
        this.resources = resources;
        this.fragment = voucherDetailFragment;
    }

    /**
     * This two-argument form fixes classId at 0, the transfer branch.
     */
    public VoucherDetailAction(VoucherDetailFragment voucherDetailFragment, Resources resources) {
        this.classId = 0;
        this.fragment = voucherDetailFragment;
        this.resources = resources;
    }

    @Override
    public final Object invoke() {
        APIException apiException = null;
        String transferVouchersMessage = null;
        Unit unit = Unit.INSTANCE;
        VoucherDetailFragment fragment = this.fragment;
        Resources it = this.resources;
        switch (this.classId) {
            case 0: {
                // The back stack is popped before sharing; if the response or its data is null,
                // the message stays null and shareUrl still receives it.
                NavHostFragment.findNavController(fragment).popBackStack();
                TransferVoucherResponse transferVoucherResponse = (TransferVoucherResponse) it.getResponse();
                if (transferVoucherResponse != null) {
                    TransferVoucherResponse.Data data = transferVoucherResponse.getData();
                    if (data != null) {
                        transferVouchersMessage = data.getTransferVouchersMessage();
                    }
                }
                ViewExtensionsKt.shareUrl(fragment, transferVouchersMessage);
                return unit;
            }
            case 1: {
                Exception error = it.getError();
                if (error instanceof APIException) {
                    apiException = (APIException) error;
                }
                // Only an APIException with code 400 closes the screen; a null error, another
                // exception type or any other code leaves it open.
                if (apiException != null && apiException.getErrorCode() == 400) {
                    NavHostFragment.findNavController(fragment).popBackStack();
                }
                return unit;
            }
            default: {
                BooleanResponse booleanResponse = (BooleanResponse) it.getResponse();
                // A null response, or data that is false or null, counts as not confirmed, so the
                // screen stays.
                if (booleanResponse != null ? Intrinsics.areEqual(booleanResponse.getData(), Boolean.TRUE) : false) {
                    NavHostFragment.findNavController(fragment).popBackStack();
                }
                return unit;
            }
        }
    }
}
