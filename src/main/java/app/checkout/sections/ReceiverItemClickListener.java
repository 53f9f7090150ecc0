/*
 * Opens the country picker of the customer receiver section with the list captured at construction
 * when the bound view is clicked. kind 0 passes false as the second argument and any other kind
 * passes true; the clicked view is not used.
 */
package app.checkout.sections;

import android.view.View;

import com.mivara.ui.custom.checkout.section.CheckOutCustomerReceiverSectionView;

import java.util.List;

public final class ReceiverItemClickListener implements View.OnClickListener {
    public final int kind;          // 0: contact, 1: receiver
    public final CheckOutCustomerReceiverSectionView receiverView;
    public final List items;

    public ReceiverItemClickListener(
        CheckOutCustomerReceiverSectionView receiverView,
        List items,
        int kind
    ) {
        this.kind = kind;
        this.receiverView = receiverView;
        this.items = items;
    }

    @Override
    public final void onClick(View view) {
        List localItems = items;
        CheckOutCustomerReceiverSectionView localView = receiverView;

        switch (kind) {
            case 0:
                int defaultState = CheckOutCustomerReceiverSectionView.DEFAULT_STATE;
                // The same items list reference is passed on each click, so changes made to that
                // list after construction are seen by the picker.
                localView.showCountryPicker(localItems, false);
                break;
            default:
                int value = CheckOutCustomerReceiverSectionView.DEFAULT_STATE;
                localView.showCountryPicker(localItems, true);
                break;
        }
    }
}
