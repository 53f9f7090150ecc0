/*
 * Applies a pick-up option chosen or cleared in the checkout pick-up section to the checkout data
 * model. Each toggle first clears the selected date, then either fills pick-up fields from the
 * option's data or, on uncheck, sets the method, stored pickup id, store id and address to null. A
 * checked option, whatever its data type, also asks the data model to refresh the cart pick-up and
 * clear the date. Nothing happens if the view model or its data model is null.
 */
package app.checkout.sections;

import app.ui.bindings.OptionToggleListener;

import com.mivara.data.api.response.CartStoredPickUpsResponse;
import com.mivara.data.model.CheckOutDataModel;
import com.mivara.data.model.MemberNewPickUpModel;
import com.mivara.data.model.OptionModel;
import com.mivara.data.model.enumeration.PickUpMethod;
import com.mivara.data.viewmodel.checkout.CheckOutViewModel;
import com.mivara.ui.custom.checkout.section.CheckOutPickUpSectionView;

import kotlin.jvm.internal.Intrinsics;

public final class PickUpOptionSelectListener implements OptionToggleListener {
    public final CheckOutPickUpSectionView pickUpView;

    public PickUpOptionSelectListener(CheckOutPickUpSectionView pickUpView) {
        this.pickUpView = pickUpView;
    }

    @Override
    public final void onOptionToggled(OptionModel option, boolean isChecked) {
        CheckOutPickUpSectionView view = pickUpView;
        CheckOutViewModel viewModel = view.viewModel;
        if (viewModel != null) {
            CheckOutDataModel dataModel = viewModel.getDataModel();
            if (dataModel != null) {
                dataModel.clearDate(); // Clear the selected date

                PickUpMethod pickupMethod = null;
                // On uncheck the else branch only resets four fields and requests no cart refresh.
                if (isChecked) {
                    // Handle checked state
                    Object data = option.getData();
                    // Stored pick-ups from CartStoredPickUpsResponse set both the pick-up method
                    // and the stored pickup id; new member pick-ups below set only the store id or
                    // the address and leave the method unchanged.
                    if (data instanceof CartStoredPickUpsResponse.Data) {
                        String methodString = ((CartStoredPickUpsResponse.Data) option.getData()).getPickupMethod();

                        PickUpMethod storePickup = PickUpMethod.STORED_PICKUP_STORE;
                        // areEqual is null-safe, so a null method string matches neither value.
                        // Example: a string equal to STORED_PICKUP_DELIVERY's value fails this
                        // store test, matches the delivery test and sets DELIVERY; an unknown
                        // string leaves pickupMethod null, which is then written.
                        if (!Intrinsics.areEqual(methodString, storePickup.getValue())) {
                            PickUpMethod deliveryPickup = PickUpMethod.STORED_PICKUP_DELIVERY;
                            if (Intrinsics.areEqual(methodString, deliveryPickup.getValue())) {
                                pickupMethod = deliveryPickup;
                            }
                        } else {
                            pickupMethod = storePickup;
                        }

                        dataModel.setPickUpMethod(pickupMethod);
                        String pickupId = ((CartStoredPickUpsResponse.Data) option.getData()).getId();
                        dataModel.setStoredPickupId(pickupId);
                    } else if (data instanceof MemberNewPickUpModel) {
                        MemberNewPickUpModel newPickUpModel = (MemberNewPickUpModel) option.getData();
                        if (newPickUpModel.getPickUpMethod() == PickUpMethod.STORE) {
                            dataModel.setPickUpStoreId(((MemberNewPickUpModel) option.getData()).getPickUpStoreId());
                        } else {
                            newPickUpModel = (MemberNewPickUpModel) option.getData();
                            // A method other than STORE or DELIVERY sets neither the store id nor
                            // the address.
                            if (newPickUpModel.getPickUpMethod() == PickUpMethod.DELIVERY) {
                                dataModel.setAddress(((MemberNewPickUpModel) option.getData()).getAddress());
                            }
                        }
                    }

                    // Ask for a cart pick-up refresh and clear the date
                    CheckOutViewModel securityViewModel = view.viewModel;
                    if (securityViewModel != null) {
                        // The data model is looked up again from the view instead of reusing the
                        // one above, and the refresh flag is passed as true.
                        CheckOutDataModel updatedDataModel = securityViewModel.getDataModel();
                        if (updatedDataModel != null) {
                            updatedDataModel.updateRefreshCartPickUpAndClearDate(true);
                        }
                    }
                } else {
                    // Handle unchecked state
                    dataModel.setPickUpMethod(null);
                    dataModel.setStoredPickupId(null);
                    dataModel.setPickUpStoreId(null);
                    dataModel.setAddress(null);
                }
            }
        }
    }
}
