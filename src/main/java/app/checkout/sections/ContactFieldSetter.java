/*
 * Turns a text value from a callback into a write on the checkout data model, with field choosing
 * which contact or receiver setter is called. The view's viewModel and its data model are looked
 * up on every call, so a callback fired before they exist changes nothing and still returns
 * Unit.INSTANCE.
 */
package app.checkout.sections;

import com.mivara.data.model.CheckOutDataModel;
import com.mivara.data.viewmodel.checkout.CheckOutViewModel;
import com.mivara.ui.custom.checkout.section.CheckOutCustomerReceiverSectionView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContactFieldSetter implements Function1 {
    /**
     * Selects the setter; values 0 to 3 map as listed, and any other value, not only 4, falls to
     * the default branch and sets the receiver mobile.
     */
    public final int field;  // 0=contactName, 1=contactMobile, 2=contactEmail,
                             // 3=receiverName, 4=receiverMobile
    public final CheckOutCustomerReceiverSectionView receiverView;

    public ContactFieldSetter(CheckOutCustomerReceiverSectionView receiverView, int field) {
        this.field = field;
        this.receiverView = receiverView;
    }

    @Override
    public final Object invoke(Object input) {
        int localField = field;
        // The cast throws ClassCastException for a non-String input; a null input passes the cast
        // and is handed to the setter as null.
        String s = (String) input;
        CheckOutCustomerReceiverSectionView view = receiverView;

        switch (localField) {
            case 0: {
                CheckOutViewModel viewModel = view.viewModel;
                // Both lookups are null-checked in every branch; when either is missing the input
                // is dropped, not kept for later.
                if (viewModel != null) {
                    CheckOutDataModel dataModel = viewModel.getDataModel();
                    if (dataModel != null) {
                        dataModel.setContactName(s);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CheckOutViewModel viewModel = view.viewModel;
                if (viewModel != null) {
                    CheckOutDataModel dataModel = viewModel.getDataModel();
                    if (dataModel != null) {
                        dataModel.setContactMobile(s);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                CheckOutViewModel viewModel = view.viewModel;
                if (viewModel != null) {
                    CheckOutDataModel dataModel = viewModel.getDataModel();
                    if (dataModel != null) {
                        dataModel.setContactEmail(s);
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                CheckOutViewModel viewModel = view.viewModel;
                if (viewModel != null) {
                    CheckOutDataModel dataModel = viewModel.getDataModel();
                    if (dataModel != null) {
                        dataModel.setReceiverName(s);
                    }
                }
                return Unit.INSTANCE;
            }
            // Catch-all branch: for example field 7 or -1 also ends in setReceiverMobile(s).
            default: {
                CheckOutViewModel viewModel = view.viewModel;
                if (viewModel != null) {
                    CheckOutDataModel dataModel = viewModel.getDataModel();
                    if (dataModel != null) {
                        dataModel.setReceiverMobile(s);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
