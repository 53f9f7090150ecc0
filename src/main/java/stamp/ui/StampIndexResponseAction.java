package stamp.ui;

import com.mivara.data.api.Resources;
import com.mivara.data.api.response.EStampResponse;
import com.mivara.data.api.response.TransferEStampResponse;
import com.mivara.data.viewmodel.TransferEStampViewModel;
import com.mivara.data.viewmodel.member.EStampViewModel;
import com.mivara.helper.extension.ViewExtensionsKt;
import com.mivara.ui.fragment.profile.stamp.StampIndexFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Success action of the stamp index responses. Kind 0 follows a stamp transfer, and any other kind
 * shows the loaded e-stamp list.
 */
public final class StampIndexResponseAction implements Function0 {
    public final StampIndexFragment fragment;
    public final Resources resources;
    public final int kind;

    public StampIndexResponseAction(StampIndexFragment stampIndexFragment, Resources resources, int kind) {
        this.fragment = stampIndexFragment;
        this.resources = resources;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        StampIndexFragment stampIndexFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // The list is reloaded so it shows the stamps' new state, then the transfer link
                // is shared.
                ((EStampViewModel) stampIndexFragment.getEStampViewModel()).startGetEStampRequest();
                ViewExtensionsKt.shareUrl(stampIndexFragment, ((TransferEStampViewModel) stampIndexFragment.getTransferEStampViewModel()).getShareUrl(stampIndexFragment.requireContext(), (TransferEStampResponse) this.resources.getResponse()));
                break;
            default:
                // A null response or data list empties the list.
                stampIndexFragment.getBinding().swipeRefreshLayout.setRefreshing(false);
                EStampResponse eStampResponse = (EStampResponse) this.resources.getResponse();
                stampIndexFragment.getStampAdapter().setList(eStampResponse != null ? eStampResponse.getData() : null);
                break;
        }
        return Unit.INSTANCE;
    }
}
