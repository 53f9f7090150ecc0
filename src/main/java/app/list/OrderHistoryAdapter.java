/*
 * Binds order-history rows from the item_order layout for one MyOrderTab. Each row shows the
 * pickup status, a store-pickup or delivery block, a barcode with the order id, the item titles
 * joined by newlines, and the amount. Rows whose data is in selectedItems show the groupMore
 * views. The arrow and the more text share one UiAction built per row.
 */
package app.list;

import kotlin.collections.CollectionsKt;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivara.R;
import com.mivara.data.api.response.OrderHistoryResponse;
import com.mivara.data.model.enumeration.MyOrderTab;
import com.mivara.data.model.enumeration.PickUpMethod;
import com.mivara.helper.extension.ViewExtensionsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.drawer.UiAction;
import G1.e_2;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class OrderHistoryAdapter extends e_2 {
    /**
     * Rows found here by contains, which uses equals, show the groupMore views. The list starts
     * empty, and this class itself never adds to it.
     */
    public final ArrayList selectedItems;
    public final MyOrderTab tab;

    public OrderHistoryAdapter(MyOrderTab tab) {
        super(R.layout.item_order, null);
        this.tab = tab;
        this.selectedItems = new ArrayList();
    }

    @Override // G1.e_2
    public final void r(BaseViewHolder baseViewHolder, Object obj) {
        OrderHistoryResponse.Data data = (OrderHistoryResponse.Data) obj;
        Intrinsics.checkNotNullParameter(data, "item");
        TextView statusView = (TextView) baseViewHolder.getView(R.id.tvStatus);
        String pickupStatus = data.getPickupStatus();
        // A null or empty status hides the view. Otherwise the order_status format gets the status
        // as its single argument.
        if (pickupStatus == null || pickupStatus.length() == 0) {
            ViewExtensionsKt.toGone(statusView);
        } else {
            ViewExtensionsKt.toVisible(statusView);
            statusView.setText(String.format(t().getString(R.string.order_status), Arrays.copyOf(new Object[]{data.getPickupStatus()}, 1)));
        }
        String pickupMethodValue = data.getPickupMethodValue();
        // Intrinsics.areEqual accepts a null method value. Store pickup and delivery fill the same
        // four text views with different titles, and any other value hides clPickupMethod.
        if (Intrinsics.areEqual(pickupMethodValue, PickUpMethod.STORE.getValue())) {
            ViewExtensionsKt.toVisible(baseViewHolder.getView(R.id.clPickupMethod));
            baseViewHolder.setText(R.id.tvPickupTitle, R.string.pickup);
            StringBuilder sb = new StringBuilder();
            // Date and time slot are joined with one space, so a date D and slot S give "D S". A
            // null part is appended as the text null.
            sb.append(data.getPickupDate());
            sb.append(" ");
            sb.append(data.getPickupTimeslot());
            baseViewHolder.setText(R.id.tvPickupContent, sb.toString());
            baseViewHolder.setText(R.id.tvLocationTitle, R.string.pickup_location);
            baseViewHolder.setText(R.id.tvLocationContent, data.getPickupStoreAddress());
        } else {
            if (Intrinsics.areEqual(pickupMethodValue, PickUpMethod.DELIVERY.getValue())) {
                ViewExtensionsKt.toVisible(baseViewHolder.getView(R.id.clPickupMethod));
                baseViewHolder.setText(R.id.tvPickupTitle, R.string.delivery);
                StringBuilder sb2 = new StringBuilder();
                sb2.append(data.getPickupDate());
                sb2.append(" ");
                sb2.append(data.getPickupTimeslot());
                baseViewHolder.setText(R.id.tvPickupContent, sb2.toString());
                baseViewHolder.setText(R.id.tvLocationTitle, R.string.delivery_address);
                baseViewHolder.setText(R.id.tvLocationContent, data.getPickupDeliveryAddress());
            } else {
                ViewExtensionsKt.toGone(baseViewHolder.getView(R.id.clPickupMethod));
            }
        }
        ImageView barcodeView = (ImageView) baseViewHolder.getView(R.id.ivBarcode);
        ViewExtensionsKt.loadBarCode(barcodeView, data.getId(), new Pair<>(282.0f, 89.0f));
        // Only the PROCESSING tab shows the barcode at full opacity; every other tab dims it to
        // 0.5.
        if (MyOrderTab.PROCESSING == this.tab) {
            barcodeView.setAlpha(1.0f);
        } else {
            barcodeView.setAlpha(0.5f);
        }
        baseViewHolder.setText(R.id.tvBarcode, data.getId());
        baseViewHolder.setText(R.id.tvOrderId, data.getId());
        List<String> itemTitles = data.getItemTitles();
        // Titles are joined with a newline between them and none after the last, so ["Tea",
        // "Cake"] gives Tea, a newline, then Cake. A null list leaves the text empty.
        String str2 = "";
        if (itemTitles != null) {
            int index = 0;
            for (String str4 : itemTitles) {
                int nextIndex = index + 1;
                // index turns negative only after more than Integer.MAX_VALUE titles, and then the
                // loop throws instead of joining.
                if (index < 0) {
                    // index overflow
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                str2 = str2 + str4;
                if (index != data.getItemTitles().size() - 1) {
                    str2 = str2 + "\n";
                }
                index = nextIndex;
            }
        }
        baseViewHolder.setText(R.id.tvOrderContent, str2);
        baseViewHolder.setText(R.id.tvAmount, data.getAmount());
        TextView moreView = (TextView) baseViewHolder.getView(R.id.tvMore);
        ImageView downView = (ImageView) baseViewHolder.getView(R.id.imgDown);
        // Both listeners share one UiAction, and ClickAction runs it the same way for index 0 and
        // 1, so tapping the arrow or the more text has the same effect.
        UiAction uiAction = new UiAction(this, downView, data, baseViewHolder, 1);
        downView.setOnClickListener(new ClickAction(uiAction, 0));
        moreView.setOnClickListener(new ClickAction(uiAction, 1));
        Group group = (Group) baseViewHolder.getView(R.id.groupMore);
        // Visibility is set in both branches, so a reused row matches the current item's
        // selection.
        if (this.selectedItems.contains(data)) {
            ViewExtensionsKt.toVisible(group);
        } else {
            ViewExtensionsKt.toGone(group);
        }
    }
}
