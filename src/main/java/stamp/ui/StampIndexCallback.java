/*
 * A Kotlin Function1 callback for the stamp index fragment, where caseId picks one of three
 * behaviors. Case 0 takes EStampResponse.Data and shows a cancel confirmation dialog whose
 * ResponseAction carries it. Case 1 passes a Resources response to BaseFragment.handleResponse
 * with the transfer view model's response. Any other value does the same with the EStamp view
 * model's response. Every branch returns Unit.
 */
package stamp.ui;

import app.ui.base.BaseFragment;

import com.mivara.data.api.Resources;
import com.mivara.data.api.response.EStampResponse;
import com.mivara.data.viewmodel.TransferEStampViewModel;
import com.mivara.data.viewmodel.member.EStampViewModel;
import com.mivara.helper.extension.ViewExtensionsKt;
import com.mivara.ui.fragment.profile.stamp.StampIndexFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.model.params.ResponseAction;

import kotlin.reflect.KProperty;

import checks.NullChecks;

public final class StampIndexCallback implements Function1 {
    public final int caseId;
    public final StampIndexFragment fragment;

    public StampIndexCallback(StampIndexFragment stampIndexFragment, int i) {
        this.caseId = i;
        this.fragment = stampIndexFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // The fragment is read once into a final local that all three branches share.
        final StampIndexFragment stampIndexFragment = this.fragment;
        switch (this.caseId) {
            case 0:
                EStampResponse.Data data = (EStampResponse.Data) obj;
                NullChecks.requireParameter("it", data);
                // The dialog's ResponseAction is built with 9 and the data, whereas the detail
                // screen's callback uses 8.
                ViewExtensionsKt.showCancelConfirmDialog(stampIndexFragment, stampIndexFragment.getString(2131821214), new ResponseAction(stampIndexFragment, 9, data));
                return unit;
            case 1:
                Resources resources = (Resources) obj;
                NullChecks.requireNonNull(resources);
                // This differs from the default branch only in which view model response is passed
                // and in the StampIndexResponseAction argument, 0 here and 1 there. The view model
                // getter's result is cast, so a different type fails with ClassCastException.
                BaseFragment.handleResponse(stampIndexFragment, resources, null, ((TransferEStampViewModel) stampIndexFragment.getTransferEStampViewModel()).getTransferEStampResponse(), null, null, new StampIndexResponseAction(stampIndexFragment, resources, 0), 58);
                return unit;
            default:
                Resources resources2 = (Resources) obj;
                NullChecks.requireNonNull(resources2);
                // Any caseId other than 0 or 1 lands here. For example, caseId 5 also handles an
                // EStamp response.
                BaseFragment.handleResponse(stampIndexFragment, resources2, null, ((EStampViewModel) stampIndexFragment.getEStampViewModel()).getEStampResponse(), null, null, new StampIndexResponseAction(stampIndexFragment, resources2, 1), 58);
                return unit;
        }
    }
}
