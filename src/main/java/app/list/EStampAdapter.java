/*
 * Binds e-stamp rows built from the item_stamp layout. Each item is cast to EStampResponse.Data
 * and passed to the row's StampView along with the redeem callback from the constructor. The
 * view's label then shows the redeemed-coupon count text, or is hidden when there is none.
 */
package app.list;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivara.R;
import com.mivara.data.api.response.EStampResponse;
import com.mivara.helper.extension.ViewExtensionsKt;
import com.mivara.ui.custom.StampView;

import app.ui.binding.DobPickerLabelBinding;
import stamp.ui.StampIndexCallback;
import G1.e_2;
import kotlin.jvm.internal.Intrinsics;

public final class EStampAdapter extends e_2 {
    public final StampIndexCallback onRedeem;

    public EStampAdapter(StampIndexCallback stampIndexCallback) {
        super(R.layout.item_stamp, null);
        this.onRedeem = stampIndexCallback;
    }

    @Override // G1.e_2
    public final void r(BaseViewHolder baseViewHolder, Object obj) {
        // The cast throws ClassCastException for any other item type, and the check after it
        // rejects a null item.
        EStampResponse.Data data = (EStampResponse.Data) obj;
        Intrinsics.checkNotNullParameter(data, "item");
        StampView stampView = (StampView) baseViewHolder.getView(R.id.itemStamp);
        stampView.bind(data, this.onRedeem);
        String redeemedCouponCountText = data.getRedeemedCouponCountText();
        // Null or empty text hides the label. Both branches set visibility, so a reused row never
        // keeps the previous item's label state.
        if (redeemedCouponCountText == null || redeemedCouponCountText.length() <= 0) {
            ViewExtensionsKt.toGone(((DobPickerLabelBinding) stampView.getBinding()).label);
        } else {
            ((DobPickerLabelBinding) stampView.getBinding()).label.setText(redeemedCouponCountText);
            ViewExtensionsKt.toVisible(((DobPickerLabelBinding) stampView.getBinding()).label);
        }
    }
}
