/*
 * Binds voucher rows into VoucherView items for one VoucherTab fixed at construction. The tab
 * picks the label text given to bindVoucher, and the UsedExpired tab dims each row and disables
 * its action button.
 */
package app.list;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.button.MaterialButton;
import com.mivara.R;
import com.mivara.data.api.response.VoucherIndexResponse;
import com.mivara.data.model.enumeration.VoucherTab;
import com.mivara.ui.custom.VoucherView;

import app.ui.voucher.VoucherListResourceHandler;
import G1.e_2;
import kotlin.jvm.internal.Intrinsics;

public final class VoucherAdapter extends e_2 {
    public final VoucherListResourceHandler listener;
    public final VoucherTab tab;

    public VoucherAdapter(VoucherTab voucherTab, VoucherListResourceHandler listener) {
        super(R.layout.item_voucher, null);
        this.tab = voucherTab;
        this.listener = listener;
    }

    @Override // G1.e_2
    public final void r(BaseViewHolder baseViewHolder, Object obj) {
        VoucherIndexResponse.Data data = (VoucherIndexResponse.Data) obj;
        Intrinsics.checkNotNullParameter(data, "item");
        VoucherView voucherView = (VoucherView) baseViewHolder.getView(R.id.itemVoucherView);
        String str = null;
        VoucherTab voucherTab = this.tab;
        // Tabs are compared with Intrinsics.areEqual against the singleton INSTANCE values.
        // Available uses the available_coupon string, Transferred uses transferred_voucher, and
        // UsedExpired or any other tab passes a null label.
        if (Intrinsics.areEqual(voucherTab, VoucherTab.Available.INSTANCE)) {
            str = t().getString(R.string.available_coupon);
        } else if (Intrinsics.areEqual(voucherTab, VoucherTab.Transferred.INSTANCE)) {
            str = t().getString(R.string.transferred_voucher);
        }
        voucherView.bindVoucher(data, str, true, this.listener);
        // Only UsedExpired rows get 0.5 alpha and a disabled action button; other tabs do not
        // touch either here.
        if (Intrinsics.areEqual(voucherTab, VoucherTab.UsedExpired.INSTANCE)) {
            voucherView.setAlpha(0.5f);
            ((MaterialButton) voucherView.getBinding().actionButton).setEnabled(false);
        }
    }
}
