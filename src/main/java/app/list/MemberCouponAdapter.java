/*
 * Binds member-coupon rows into CouponView items for one MemberCouponTab fixed at construction.
 * The tab chooses the label text passed to each CouponView, and rows on the expired tab are dimmed
 * with their action button disabled. Long presses on a row go to the ItemLongClickListener once
 * one is set.
 */
package app.list;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.button.MaterialButton;
import com.mivara.R;
import com.mivara.data.api.response.MemberCouponsResponse;
import com.mivara.data.model.enumeration.MemberCouponTab;
import com.mivara.ui.custom.CouponView;

import app.ui.membercoupon.MemberCouponListener;
import app.adapter.BaseItemAdapter;
import app.callback.ItemLongClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class MemberCouponAdapter extends BaseItemAdapter<Object> {
    public final MemberCouponListener listener;
    public final MemberCouponTab tab;

    public MemberCouponAdapter(MemberCouponTab tab, MemberCouponListener couponListener) {
        super(R.layout.item_member_coupon, null);
        this.tab = tab;
        this.listener = couponListener;
    }

    /** Long presses on a row, handed on with this adapter, the row view and its position. */
    private ItemLongClickListener itemListener;

    public final ItemLongClickListener getItemListener() {
        return itemListener;
    }

    public final void setItemListener(ItemLongClickListener itemListener) {
        this.itemListener = itemListener;
        // The lambda calls the itemListener argument, not the field, so that argument must be
        // non-null. It returns true for every long press.
        setOnItemLongClickListener((adapter, view, position) -> {
            itemListener.onItemLongClick(this, view, position);
            return true;
        });
    }

    @Override
    protected final void convert(BaseViewHolder baseViewHolder, Object obj) {
        MemberCouponsResponse.Data data = (MemberCouponsResponse.Data) obj;
        Intrinsics.checkNotNullParameter(data, "item");
        CouponView couponView = (CouponView) baseViewHolder.getView(R.id.couponView);
        // Looks the tab up in MemberCouponTabSwitchMap. AVAILABLE gives 1 and available_coupon,
        // TRANSFERRED gives 2 and transferred_coupon, and any other tab gives 0 and leaves the
        // label null.
        int i = MemberCouponTabSwitchMap.$SwitchMap$com$mivara$data$model$enumeration$MemberCouponTab[this.tab.ordinal()];
        String string = null;
        if (i == 1) {
            string = getContext().getString(R.string.available_coupon);
        } else if (i == 2) {
            string = getContext().getString(R.string.transferred_coupon);
        }
        couponView.bind(data, true, string, this.listener);
        // Only the EXPIRED tab gets 0.5 alpha and a disabled action button.
        if (MemberCouponTab.EXPIRED == this.tab) {
            couponView.setAlpha(0.5f);
            ((MaterialButton) couponView.getBinding().actionButton).setEnabled(false);
        }
    }
}
