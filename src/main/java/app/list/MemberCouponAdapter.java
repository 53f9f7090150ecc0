package app.list;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.button.MaterialButton;
import com.mivara.R;
import com.mivara.data.api.response.MemberCouponsResponse;
import com.mivara.data.model.enumeration.MemberCouponTab;
import com.mivara.ui.custom.CouponView;

import app.ui.membercoupon.MemberCouponListener;
import G1.e_2;
import z6.i_2;

public final class MemberCouponAdapter extends e_2 {
    public final MemberCouponListener listener;
    public final MemberCouponTab tab;

    public MemberCouponAdapter(MemberCouponTab tab, MemberCouponListener couponListener) {
        super(R.layout.item_member_coupon, null);
        this.tab = tab;
        this.listener = couponListener;
    }

    @Override // G1.e_2
    public final void r(BaseViewHolder baseViewHolder, Object obj) {
        MemberCouponsResponse.Data data = (MemberCouponsResponse.Data) obj;
        i_2.f("item", data);
        CouponView couponView = (CouponView) baseViewHolder.getView(R.id.couponView);
        // The tab is fixed per adapter, so every row gets the same label. Tabs other than
        // AVAILABLE and TRANSFERRED bind a null label.
        int i = MemberCouponTabSwitchMap.$SwitchMap$com$mivara$data$model$enumeration$MemberCouponTab[this.tab.ordinal()];
        String string = null;
        if (i == 1) {
            string = t().getString(R.string.available_coupon);
        } else if (i == 2) {
            string = t().getString(R.string.transferred_coupon);
        }
        couponView.bind(data, true, string, this.listener);
        // Expired coupons are dimmed to half opacity and their action button is disabled.
        if (MemberCouponTab.EXPIRED == this.tab) {
            couponView.setAlpha(0.5f);
            ((MaterialButton) couponView.binding.actionButton).setEnabled(false);
        }
    }
}
