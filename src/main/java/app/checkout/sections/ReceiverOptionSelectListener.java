/*
 * Applies the option picked in a list dialog to the customer receiver section and then dismisses
 * the dialog. The clicked index selects an entry from items, which is cast to ReceiverOption;
 * isContactSlot true sets the receiver country code from its value and updates the receiver
 * region, false updates the mobile region only.
 */
package app.checkout.sections;

import android.content.DialogInterface;

import adapters.ReceiverOption;

import com.mivara.ui.custom.checkout.section.CheckOutCustomerReceiverSectionView;

import java.util.List;

public final class ReceiverOptionSelectListener implements DialogInterface.OnClickListener {
    public final boolean isContactSlot;
    public final List items;
    public final CheckOutCustomerReceiverSectionView receiverView;

    public ReceiverOptionSelectListener(
        List items,
        boolean isContactSlot,
        CheckOutCustomerReceiverSectionView receiverView
    ) {
        this.items = items;
        this.isContactSlot = isContactSlot;
        this.receiverView = receiverView;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        int value = CheckOutCustomerReceiverSectionView.DEFAULT_STATE;
        // An index outside items throws here, before the dialog is dismissed.
        ReceiverOption item = (ReceiverOption) items.get(index);
        boolean contactChannel = isContactSlot;
        CheckOutCustomerReceiverSectionView localView = receiverView;

        if (contactChannel) {
            localView.setReceiverCountryCode(item.value);
            localView.updateReceiverRegion(item);
        } else {
            localView.updateMobileRegion(item);
        }

        dialogInterface.dismiss();
    }
}
