/*
 * Routes each LiveData update on the check-out screen to one branch, chosen by the fixed type
 * index given when the observer is built, so one class can observe many sources. Most branches
 * cast the value to Resources and pass it to BaseFragment.handleResponse together with the
 * matching response holder from a view model and a follow-up action object. The Boolean branches
 * reset, show or hide the pick-up date section, or enable and disable the check-out button. The
 * cart-event branch (type 6) does most of the work: it rebuilds the price breakdown, copies
 * pick-up, receiver, contact and delivery data from the cart response into the shared
 * CheckOutDataModel and the section views, and then sets which payment and pick-up sections are
 * visible. Every branch casts the value without checking it, so each source's value type must
 * match the index the observer was built with.
 */
package app.checkout;

import android.graphics.Typeface;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;

import app.navigation.dispatch.NavigationAction;
import app.ui.action.ActionTask;
import app.ui.base.BaseFragment;
import app.ui.binding.CheckOutCustomerReceiverBinding;
import app.ui.binding.CheckOutDeliveryAddressBinding;
import app.ui.binding.CheckOutMemberReceiverBinding;
import app.ui.binding.CardBinding;

import cn.refactor.library.SmoothCheckBox;

import checkoutaddress.AddressTextWatcher;

import com.mivara.R;
import com.mivara.data.api.APIException;
import com.mivara.data.api.Resources;
import com.mivara.data.api.model.CheckOutStoreModel;
import com.mivara.data.api.response.BaseErrorResponse;
import com.mivara.data.api.response.CartResponse;
import com.mivara.data.model.CheckOutDataModel;
import com.mivara.data.model.PickUpStoreEvent;
import com.mivara.data.model.enumeration.CheckOutType;
import com.mivara.data.model.enumeration.CheckOutUIEvent;
import com.mivara.data.model.enumeration.FailureDialogType;
import com.mivara.data.model.enumeration.PickUpMethod;
import com.mivara.data.model.enumeration.PriceBreakDown;
import com.mivara.data.viewmodel.checkout.CartPickUpViewModel;
import com.mivara.data.viewmodel.checkout.CheckOutViewModel;
import com.mivara.data.viewmodel.common.PaymentTokensViewModel;
import com.mivara.data.viewmodel.common.StoredPickupsViewModel;
import com.mivara.data.viewmodel.common.StoredReceiversViewModel;
import com.mivara.helper.AppRuntime;
import com.mivara.helper.extension.ExtensionsKt;
import com.mivara.helper.extension.ViewExtensionsKt;
import com.mivara.ui.custom.AppTextInputView;
import com.mivara.ui.custom.checkout.CheckOutMethodButton;
import com.mivara.ui.custom.checkout.CheckOutSelectAddressView;
import com.mivara.ui.custom.checkout.section.CheckOutCustomerReceiverSectionView;
import com.mivara.ui.custom.checkout.section.CheckOutMemberReceiverSectionView;
import com.mivara.ui.custom.checkout.section.CheckOutPaymentMethodSectionView;
import com.mivara.ui.custom.checkout.section.CheckOutPickUpDateSectionView;
import com.mivara.ui.custom.checkout.section.CheckOutPickUpSectionView;
import com.mivara.ui.custom.checkout.section.CheckOutPriceSectionView;
import com.mivara.ui.fragment.checkout.CheckOutFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import navigation.StringFormatter;

/**
 * Shared LiveData observer of the check-out screen; {@code type} selects which source is handled.
 */
public final class CheckOutObserver implements Observer {
    /**
     * Branch selector read on every onChanged call. Values 0 to 11 each have their own case, and
     * any other value falls to the default, which handles the create-order payment response.
     */
    public final int type;
    /**
     * Fragment that every branch works through for its binding, view models and response holders.
     * It is kept for the whole life of the observer.
     */
    public final CheckOutFragment fragment;

    /**
     * Stores both arguments unchanged. Nothing checks that type fits the LiveData this observer is
     * attached to, so a mismatch shows up only as a ClassCastException when the first value
     * arrives.
     */
    public CheckOutObserver(CheckOutFragment checkOutFragment, int type) {
        this.type = type;
        this.fragment = checkOutFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Starts true and is read only in the cart-event branch, which clears it unless the cart
        // data exists and reports free-payment-gateway-only.
        boolean freeGatewayOnly = true;
        // Local alias used by the branches that don't take their own copy of the fragment; both
        // refer to the same object.
        CheckOutFragment checkOutFragment = this.fragment;
        switch (this.type) {
            case 0:
                Boolean bool = (Boolean) obj;
                // Only an explicit TRUE resets the date. FALSE and null do nothing, because
                // areEqual compares the objects without unboxing, so a null value cannot throw
                // here.
                if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    CheckOutPickUpDateSectionView checkOutPickUpDateSectionView = checkOutFragment.getBinding().viewPickUpDateSection;
                    CheckOutViewModel checkOutViewModel = checkOutPickUpDateSectionView.viewModel;
                    CheckOutDataModel dataModel3;
                    CheckOutDataModel dataModel2;
                    // Clears the stored date and then the time slot in the shared data model, so
                    // no earlier choice stays behind. Each step is skipped silently if the section
                    // has no view model or the view model has no data model.
                    if (!(checkOutViewModel == null || (dataModel3 = checkOutViewModel.getDataModel()) == null)) {
                        dataModel3.setPickUpDate(null);
                    }
                    if (!(checkOutViewModel == null || (dataModel2 = checkOutViewModel.getDataModel()) == null)) {
                        dataModel2.setPickUpTimeSlot(null);
                    }
                    ((AppCompatTextView) checkOutPickUpDateSectionView.getBinding().pickUpDateText).setText("");
                    return;
                }
                return;
            case 1:
                Resources resources = (Resources) obj;
                Exception error = resources.getError();
                APIException apiException;
                // Only an APIException carries an error response. Any other exception type, or no
                // error at all, leaves apiException null.
                if (error instanceof APIException) {
                    apiException = (APIException) error;
                } else {
                    apiException = null;
                }
                BaseErrorResponse errorResponse;
                // Stays null unless the error is an APIException whose error response is present.
                // The null is still passed on to the dialog action below.
                Object requireReloadApp = null;
                if (!(apiException == null || (errorResponse = apiException.getErrorResponse()) == null)) {
                    requireReloadApp = errorResponse.getRequireReloadApp();
                }
                CheckOutFragment checkOutFragment2 = this.fragment;
                // Unlike the other Resources branches, this one passes a CheckOutFragmentHandler
                // and a single-button failure dialog with an ok label. It builds the dialog's
                // first action from requireReloadApp and the fragment, and a navigation action as
                // its second. The success follow-up gets both the resources and the fragment.
                BaseFragment.handleResponse(checkOutFragment2, resources, null, checkOutFragment2.getCheckOutViewModel().getCreateOrderResponse(), new CheckOutFragmentHandler(checkOutFragment2, 2), new FailureDialogType.SingleButtonDialog(R.drawable.ic_failure_unknown, R.string.ok, (kotlin.jvm.functions.Function0) new ActionTask(requireReloadApp, 14, checkOutFragment2), (kotlin.jvm.functions.Function0) new NavigationAction(11), false), new CheckOutFragmentAction(resources, checkOutFragment2), 10);
                return;
            case 2:
                Resources resources2 = (Resources) obj;
                CheckOutFragment checkOutFragment3 = this.fragment;
                // Same pattern for the cart-contact update: no handler and no dialog, and a
                // CheckOutUiAction on the fragment as the follow-up.
                BaseFragment.handleResponse(checkOutFragment3, resources2, null, checkOutFragment3.getCheckOutViewModel().getUpdateCartContactResponse(), null, null, new CheckOutUiAction(checkOutFragment3, 5), 58);
                return;
            case 3:
                Boolean bool2 = (Boolean) obj;
                // Electronic products never show the pick-up date section, whatever the flag says;
                // for other types the flag shows or hides it. A null flag throws on unboxing, but
                // only in the non-electronic path, since the type check comes first.
                if (Intrinsics.areEqual(checkOutFragment.getCheckOutViewModel().getCheckOutType(), CheckOutType.ElectronicProduct.INSTANCE)) {
                    CheckOutPickUpDateSectionView checkOutPickUpDateSectionView2 = checkOutFragment.getBinding().viewPickUpDateSection;
                    ViewExtensionsKt.toGone(checkOutPickUpDateSectionView2);
                } else if (bool2.booleanValue()) {
                    CheckOutPickUpDateSectionView checkOutPickUpDateSectionView3 = checkOutFragment.getBinding().viewPickUpDateSection;
                    ViewExtensionsKt.toVisible(checkOutPickUpDateSectionView3);
                } else {
                    CheckOutPickUpDateSectionView checkOutPickUpDateSectionView4 = checkOutFragment.getBinding().viewPickUpDateSection;
                    ViewExtensionsKt.toGone(checkOutPickUpDateSectionView4);
                }
                return;
            case 4:
                Resources resources3 = (Resources) obj;
                CheckOutFragment checkOutFragment4 = this.fragment;
                // The stored pickups view model is cast to its concrete class to reach the
                // cart-stored-pickups response holder that handleResponse needs.
                BaseFragment.handleResponse(checkOutFragment4, resources3, null, ((StoredPickupsViewModel) checkOutFragment4.getStoredPickupsViewModel()).getCartStoredPickupsResponse(), null, null, new CheckOutUiAction(checkOutFragment4, 3), 58);
                return;
            case 5:
                Boolean bool3 = (Boolean) obj;
                // The flag says whether check-out is allowed: false disables the check-out
                // button, true enables it. A null value throws on unboxing.
                checkOutFragment.getBinding().viewCheckOutButton.setDisabledState(!bool3.booleanValue());
                return;
            case 6:
                CheckOutUIEvent checkOutUIEvent = (CheckOutUIEvent) obj;
                // Runs before the null check on the event, so even a null event refreshes the cart
                // total. Every later step then sees null cart data.
                checkOutFragment.showCartTotal();
                CartResponse data;
                // A null event gives null data. Each later read then falls back to null values or
                // skipped updates and does not throw.
                if (checkOutUIEvent != null) {
                    data = checkOutUIEvent.getCartResponse();
                } else {
                    data = null;
                }
                CheckOutPriceSectionView checkOutPriceSectionView = checkOutFragment.getBinding().viewPriceSection;
                CartResponse.Data data2;
                if (data != null) {
                    data2 = data.getData();
                } else {
                    data2 = null;
                }
                // The breakdown list is rebuilt from scratch on each event, in a fixed order:
                // product amount first, then each discount, then each delivery charge. For
                // example, a cart with two discounts and one delivery charge gives four rows:
                // amount, discount, discount, charge.
                ArrayList arrayList = new ArrayList();
                PriceBreakDown.ProductAmount productAmount = new PriceBreakDown.ProductAmount();
                productAmount.setTitle(checkOutPriceSectionView.getContext().getString(R.string.product_amount));
                // The product amount row is always added, even with no cart data, in which case
                // its value is null.
                productAmount.setValue(data2 != null ? data2.getAmountBeforeDeliveryDiscount() : null);
                arrayList.add(productAmount);
                List<CartResponse.Data.Discount> discounts;
                if (!(data2 == null || (discounts = data2.getDiscounts()) == null)) {
                    for (CartResponse.Data.Discount next : discounts) {
                        PriceBreakDown.Discount discount = new PriceBreakDown.Discount();
                        // A null entry in the discount list still adds a row, with a null title
                        // and value. The delivery charge loop below does the same.
                        discount.setTitle(next != null ? next.getTitle() : null);
                        discount.setValue(next != null ? next.getAmount() : null);
                        arrayList.add(discount);
                    }
                }
                List<CartResponse.Data.DeliveryCharges> deliveryCharges;
                if (!(data2 == null || (deliveryCharges = data2.getDeliveryCharges()) == null)) {
                    for (CartResponse.Data.DeliveryCharges next2 : deliveryCharges) {
                        PriceBreakDown.DeliveryCharge deliveryCharge = new PriceBreakDown.DeliveryCharge();
                        deliveryCharge.setTitle(next2 != null ? next2.getTitle() : null);
                        deliveryCharge.setValue(next2 != null ? next2.getAmount() : null);
                        arrayList.add(deliveryCharge);
                    }
                }
                // The adapter's whole list is replaced, so rows from an earlier cart do not
                // remain.
                checkOutPriceSectionView.getSectionAdapter().setList(arrayList);
                CheckOutPickUpDateSectionView checkOutPickUpDateSectionView5 = checkOutFragment.getBinding().viewPickUpDateSection;
                CartResponse.Data data3;
                if (data != null) {
                    data3 = data.getData();
                } else {
                    data3 = null;
                }
                CheckOutViewModel checkOutViewModel2 = checkOutPickUpDateSectionView5.viewModel;
                CheckOutDataModel dataModel5;
                // Copies the cart's pick-up date, and below its time slot, into the data model. A
                // cart with no pick-up sets both to null and overwrites any earlier choice, while
                // a missing data model skips the copy.
                if (!(checkOutViewModel2 == null || (dataModel5 = checkOutViewModel2.getDataModel()) == null)) {
                    CartResponse.Data.Pickup pickup3;
                    String date;
                    if (data3 == null || (pickup3 = data3.getPickup()) == null) {
                        date = null;
                    } else {
                        date = pickup3.getDate();
                    }
                    dataModel5.setPickUpDate(date);
                }
                CheckOutDataModel dataModel4;
                if (!(checkOutViewModel2 == null || (dataModel4 = checkOutViewModel2.getDataModel()) == null)) {
                    CartResponse.Data.Pickup pickup2;
                    String timeslot;
                    if (data3 == null || (pickup2 = data3.getPickup()) == null) {
                        timeslot = null;
                    } else {
                        timeslot = pickup2.getTimeslot();
                    }
                    dataModel4.setPickUpTimeSlot(timeslot);
                }
                AppCompatTextView appCompatTextView = (AppCompatTextView) checkOutPickUpDateSectionView5.getBinding().pickUpDateText;
                CartResponse.Data.Pickup pickup;
                // The label changes only when the cart has a pick-up with a title, and then it
                // gets the text colour and a bold typeface. With no title, the text, colour and
                // typeface already there are kept.
                if (!(data3 == null || (pickup = data3.getPickup()) == null)) {
                    String title = pickup.getDateTimeslotTitle();
                    if (title != null) {
                        appCompatTextView.setText(title);
                        appCompatTextView.setTextColor(appCompatTextView.getContext().getColor(R.color.text_color));
                        appCompatTextView.setTypeface(Typeface.DEFAULT_BOLD);
                    }
                }
                // Receiver, contact and pick-up method are restored only for a FromShowCartEvent.
                // Other event kinds skip straight to the payment section part, so they leave the
                // forms as the user left them.
                if (checkOutUIEvent instanceof CheckOutUIEvent.FromShowCartEvent) {
                    // Logged-in users get the member receiver section; guests get the customer
                    // receiver section, which also has contact fields.
                    if (AppRuntime.INSTANCE.getIsLogin()) {
                        CheckOutMemberReceiverSectionView checkOutMemberReceiverSectionView = checkOutFragment.getBinding().viewMemberReceiverSection;
                        CartResponse.Data data4;
                        if (data != null) {
                            data4 = data.getData();
                        } else {
                            data4 = null;
                        }
                        CheckOutViewModel checkOutViewModel3 = checkOutMemberReceiverSectionView.viewModel;
                        CheckOutDataModel dataModel7;
                        // Nothing is restored when the member section has no view model or data
                        // model, and the input fields are then left untouched.
                        if (checkOutViewModel3 != null && (dataModel7 = checkOutViewModel3.getDataModel()) != null) {
                            CartResponse.Data.Receiver storedReceiver;
                            String storedReceiverId = null;
                            if (!(data4 == null || (storedReceiver = data4.getReceiver()) == null)) {
                                storedReceiverId = storedReceiver.getStoredReceiverId();
                            }
                            // The stored receiver id, name and phone are copied each time, so a
                            // cart without receiver data clears all three in the model before the
                            // inputs are filled from it.
                            dataModel7.setStoredReceiverId(storedReceiverId);
                            CartResponse.Data.Receiver receiver;
                            dataModel7.setReceiverName((data4 == null || (receiver = data4.getReceiver()) == null) ? null : receiver.getName());
                            CartResponse.Data.Receiver receiverWithPhone;
                            dataModel7.setReceiverMobile((data4 == null || (receiverWithPhone = data4.getReceiver()) == null) ? null : receiverWithPhone.getPhone());
                            CheckOutMemberReceiverBinding checkOutMemberReceiverBinding = checkOutMemberReceiverSectionView.getBinding();
                            checkOutMemberReceiverBinding.receiverNameInput.setText(dataModel7.getReceiverName());
                            checkOutMemberReceiverBinding.receiverMobileInput.setText(dataModel7.getReceiverMobile());
                            String receiverName = dataModel7.getReceiverName();
                            // The receiver check box is ticked when either the name or the mobile
                            // is non-empty. For example, an empty name with a mobile present still
                            // ticks it. When both are empty the box is left as it was and is never
                            // unticked here.
                            if (receiverName != null && receiverName.length() > 0) {
                                checkOutMemberReceiverBinding.receiverCheckBox.setChecked(true, true);
                            } else {
                                String receiverMobile = dataModel7.getReceiverMobile();
                                if (receiverMobile != null && receiverMobile.length() > 0) {
                                    checkOutMemberReceiverBinding.receiverCheckBox.setChecked(true, true);
                                }
                            }
                        }
                    } else {
                        CheckOutCustomerReceiverSectionView checkOutCustomerReceiverSectionView = checkOutFragment.getBinding().viewCustomerReceiverSection;
                        CartResponse.Data data5;
                        if (data != null) {
                            data5 = data.getData();
                        } else {
                            data5 = null;
                        }
                        CheckOutViewModel checkOutViewModel4 = checkOutCustomerReceiverSectionView.viewModel;
                        CheckOutDataModel dataModel6;
                        if (checkOutViewModel4 != null && (dataModel6 = checkOutViewModel4.getDataModel()) != null) {
                            CartResponse.Data.Contact contactForCopy;
                            Boolean copyToReceiver;
                            if (data5 == null || (contactForCopy = data5.getContact()) == null) {
                                copyToReceiver = null;
                            } else {
                                copyToReceiver = contactForCopy.getCopyToReceiver();
                            }
                            // The copy-to-receiver flag may be null and is stored as it is. The
                            // check below treats null the same as false.
                            dataModel6.setContactIsReceiver(copyToReceiver);
                            CartResponse.Data.Contact contact;
                            dataModel6.setContactName((data5 == null || (contact = data5.getContact()) == null) ? null : contact.getName());
                            CartResponse.Data.Contact contactWithEmail;
                            dataModel6.setContactEmail((data5 == null || (contactWithEmail = data5.getContact()) == null) ? null : contactWithEmail.getEmail());
                            CartResponse.Data.Contact contactWithPhone;
                            dataModel6.setContactMobile((data5 == null || (contactWithPhone = data5.getContact()) == null) ? null : contactWithPhone.getPhone());
                            CartResponse.Data.Receiver customerReceiver;
                            dataModel6.setReceiverName((data5 == null || (customerReceiver = data5.getReceiver()) == null) ? null : customerReceiver.getName());
                            CartResponse.Data.Receiver customerReceiverWithPhone;
                            dataModel6.setReceiverMobile((data5 == null || (customerReceiverWithPhone = data5.getReceiver()) == null) ? null : customerReceiverWithPhone.getPhone());
                            CheckOutCustomerReceiverBinding checkOutCustomerReceiverBinding = checkOutCustomerReceiverSectionView.getBinding();
                            checkOutCustomerReceiverBinding.contactNameInput.setText(dataModel6.getContactName());
                            checkOutCustomerReceiverBinding.contactEmailInput.setText(dataModel6.getContactEmail());
                            checkOutCustomerReceiverBinding.contactMobileInput.setText(dataModel6.getContactMobile());
                            // Only an explicit TRUE ticks the contact-is-receiver box. Otherwise
                            // the other-receiver box is ticked if a receiver name or mobile is
                            // present. Neither box is unticked on this path.
                            if (Intrinsics.areEqual(dataModel6.getContactIsReceiver(), Boolean.TRUE)) {
                                checkOutCustomerReceiverBinding.contactIsReceiverCheckBox.setChecked(true, true);
                            } else {
                                String receiverName2 = dataModel6.getReceiverName();
                                if (receiverName2 != null && receiverName2.length() > 0) {
                                    checkOutCustomerReceiverBinding.otherReceiverCheckBox.setChecked(true, true);
                                } else {
                                    String receiverMobile2 = dataModel6.getReceiverMobile();
                                    if (receiverMobile2 != null && receiverMobile2.length() > 0) {
                                        checkOutCustomerReceiverBinding.otherReceiverCheckBox.setChecked(true, true);
                                    }
                                }
                            }
                            // The receiver inputs are filled after the boxes are set, from the
                            // same data model values that decided which box to tick.
                            checkOutCustomerReceiverBinding.receiverNameInput.setText(dataModel6.getReceiverName());
                            checkOutCustomerReceiverBinding.receiverMobileInput.setText(dataModel6.getReceiverMobile());
                            // For electronic products the receiver container and contact form are
                            // hidden and the contact-is-receiver box is checked through the
                            // one-argument setChecked. For other types both forms are shown again.
                            boolean areEqual = Intrinsics.areEqual(checkOutViewModel4.getCheckOutType(), CheckOutType.ElectronicProduct.INSTANCE);
                            SmoothCheckBox smoothCheckBox = checkOutCustomerReceiverBinding.contactIsReceiverCheckBox;
                            LinearLayout contactForm = checkOutCustomerReceiverBinding.contactForm;
                            LinearLayout receiverContainer = checkOutCustomerReceiverBinding.receiverContainer;
                            if (areEqual) {
                                ViewExtensionsKt.toGone(receiverContainer);
                                ViewExtensionsKt.toGone(contactForm);
                                smoothCheckBox.setChecked(true);
                            } else {
                                ViewExtensionsKt.toVisible(receiverContainer);
                                ViewExtensionsKt.toVisible(contactForm);
                            }
                        }
                    }
                    CheckOutPickUpSectionView checkOutPickUpSectionView = checkOutFragment.getBinding().viewPickUpSection;
                    CartResponse.Data data6;
                    if (data != null) {
                        data6 = data.getData();
                    } else {
                        data6 = null;
                    }
                    // The select-address view sits in the iconView slot of the pick-up section
                    // binding. Its pick-up and delivery availability is refreshed before any
                    // method button is selected below.
                    CheckOutSelectAddressView checkOutSelectAddressView = (CheckOutSelectAddressView) checkOutPickUpSectionView.binding.iconView;
                    checkOutSelectAddressView.updatePickupDeliveryAvailability();
                    CartResponse.Data.Pickup pickup6;
                    boolean byStoredPickup;
                    // Stored-pickup mode wins over everything else: only the stored pickup id is
                    // written, and no method button, address or store is touched.
                    if (data6 == null || (pickup6 = data6.getPickup()) == null) {
                        byStoredPickup = false;
                    } else {
                        byStoredPickup = Intrinsics.areEqual(pickup6.getByStoredPickup(), Boolean.TRUE);
                    }
                    CheckOutViewModel checkOutViewModel5 = checkOutSelectAddressView.getCheckOutViewModel();
                    if (byStoredPickup) {
                        CheckOutDataModel dataModel8;
                        if (!(checkOutViewModel5 == null || (dataModel8 = checkOutViewModel5.getDataModel()) == null)) {
                            // getPickup() cannot be null here, because byStoredPickup is true only
                            // when the pickup was read as non-null above.
                            CartResponse.Data.Pickup.StoredPickup storedPickup = data6.getPickup().getStoredPickup();
                            dataModel8.setStoredPickupId(storedPickup != null ? storedPickup.getId() : null);
                        }
                    } else {
                        CartResponse.Data.Pickup pickup5;
                        String pickupMethod;
                        if (data6 == null || (pickup5 = data6.getPickup()) == null) {
                            pickupMethod = null;
                        } else {
                            pickupMethod = pickup5.getPickupMethod();
                        }
                        CardBinding checkOutSelectAddressBinding = checkOutSelectAddressView.getBinding();
                        // Delivery is recognised by comparing the raw pickup method string with
                        // the value of PickUpMethod.DELIVERY. A null method never matches.
                        if (Intrinsics.areEqual(pickupMethod, PickUpMethod.DELIVERY.getValue())) {
                            // selectDelivery runs only when the delivery button's layout is not
                            // already selected, so repeated cart events don't select it again.
                            if (!((RelativeLayout) ((CheckOutMethodButton) checkOutSelectAddressBinding.thirdView).getBinding().methodLayout).isSelected()) {
                                checkOutSelectAddressView.selectDelivery(true);
                            }
                            CartResponse.Data.Pickup.Delivery delivery = data6.getPickup().getDelivery();
                            CheckOutDataModel dataModel9;
                            // Address fields are written only when the cart has a delivery block
                            // and the data model can be reached. Block, floor and flat each become
                            // null when the detail is missing.
                            if (delivery != null && checkOutViewModel5 != null && (dataModel9 = checkOutViewModel5.getDataModel()) != null) {
                                CartResponse.Data.Pickup.Delivery.Detail detail = delivery.getDetail();
                                dataModel9.setBlock(detail != null ? detail.getBlock() : null);
                                CartResponse.Data.Pickup.Delivery.Detail detail2 = delivery.getDetail();
                                dataModel9.setFloor(detail2 != null ? detail2.getFloor() : null);
                                CartResponse.Data.Pickup.Delivery.Detail detail3 = delivery.getDetail();
                                dataModel9.setFlat(detail3 != null ? detail3.getFlat() : null);
                                dataModel9.setAddress(delivery.getAddress());
                                CheckOutDeliveryAddressBinding checkOutDeliveryAddressBinding = (CheckOutDeliveryAddressBinding) checkOutSelectAddressBinding.firstView;
                                AppCompatAutoCompleteTextView appCompatAutoCompleteTextView = (AppCompatAutoCompleteTextView) checkOutDeliveryAddressBinding.addressInput;
                                AddressTextWatcher addressTextWatcher = checkOutSelectAddressView.getAddressWatcher();
                                // Fill the address without triggering the watcher's lookup
                                appCompatAutoCompleteTextView.removeTextChangedListener(addressTextWatcher);
                                // The false second argument is AutoCompleteTextView's filter flag,
                                // so setting the saved address does not start suggestion
                                // filtering.
                                appCompatAutoCompleteTextView.setText(delivery.getAddress(), false);
                                appCompatAutoCompleteTextView.addTextChangedListener(addressTextWatcher);
                                ((EditText) checkOutDeliveryAddressBinding.blockInput).setText(dataModel9.getBlock());
                                ((EditText) checkOutDeliveryAddressBinding.floorInput).setText(dataModel9.getFloor());
                                ((EditText) checkOutDeliveryAddressBinding.flatInput).setText(dataModel9.getFlat());
                                String address = delivery.getAddress();
                                // The area selection group is shown only for a non-empty address;
                                // this branch never hides it.
                                if (address != null && address.length() > 0) {
                                    ViewExtensionsKt.toVisible((Group) checkOutDeliveryAddressBinding.layoutAreaSelection);
                                }
                            }
                            // The confirm button state is worked out again after the delivery
                            // branch, whether or not any fields were filled.
                            checkOutSelectAddressView.updateConfirmBtnState();
                        } else {
                            CartResponse.Data.Pickup pickup4;
                            String pickupMethod2;
                            if (data6 == null || (pickup4 = data6.getPickup()) == null) {
                                pickupMethod2 = null;
                            } else {
                                pickupMethod2 = pickup4.getPickupMethod();
                            }
                            // With no pickup method and pickup explicitly not required, only the
                            // model's method is cleared and no button is selected. A null
                            // isPickupRequired does not match FALSE, so it falls to the store
                            // branch.
                            if (pickupMethod2 == null && (data6 != null ? Intrinsics.areEqual(data6.isPickupRequired(), Boolean.FALSE) : false)) {
                                if (checkOutViewModel5 != null) {
                                    CheckOutDataModel dataModel10 = checkOutViewModel5.getDataModel();
                                    if (dataModel10 != null) {
                                        dataModel10.setPickUpMethod(null);
                                    }
                                }
                            } else {
                                // Every other case, including a non-null method string that is not
                                // delivery, is handled as store pick-up. That button is selected
                                // only if it is not already selected.
                                if (!((RelativeLayout) ((CheckOutMethodButton) checkOutSelectAddressBinding.fourthView).getBinding().methodLayout).isSelected()) {
                                    checkOutSelectAddressView.selectStorePickUp(true);
                                }
                                CartResponse.Data.Pickup pickup9;
                                CartResponse.Data.Pickup.Store store;
                                CartResponse.Data.Pickup.Store.Area area;
                                String areaAlias = null;
                                // Area and then district aliases are set before the store event.
                                // When any link of the chain is missing, null is passed instead.
                                if (!(data6 == null || (pickup9 = data6.getPickup()) == null || (store = pickup9.getStore()) == null || (area = store.getArea()) == null)) {
                                    areaAlias = area.getAlias();
                                }
                                checkOutSelectAddressView.setSelectedState(areaAlias);
                                CartResponse.Data.Pickup pickup8;
                                CartResponse.Data.Pickup.Store store2;
                                CartResponse.Data.Pickup.Store.District district;
                                String districtAlias = null;
                                if (!(data6 == null || (pickup8 = data6.getPickup()) == null || (store2 = pickup8.getStore()) == null || (district = store2.getDistrict()) == null)) {
                                    districtAlias = district.getAlias();
                                }
                                checkOutSelectAddressView.setSelectedDistrict(districtAlias);
                                if (data6 != null) {
                                    CartResponse.Data.Pickup pickup7 = data6.getPickup();
                                    if (pickup7 != null) {
                                        CartResponse.Data.Pickup.Store store3 = pickup7.getStore();
                                        if (store3 != null) {
                                            // The store event is sent only when the full chain
                                            // down to a non-null store id exists. The address is
                                            // read by walking the same chain again, which the
                                            // checks above have already shown to be non-null.
                                            var store4 = store3.getStore();
                                            if (store4 != null) {
                                                String id = store4.getId();
                                                if (id != null) {
                                                    String address2 = data6.getPickup().getStore().getStore().getAddress();
                                                    PickUpStoreEvent.SelectStoreEvent selectStoreEvent = new PickUpStoreEvent.SelectStoreEvent(new CheckOutStoreModel(id, address2), false, true);
                                                    // Posts the selected store, built from the id and
                                                    // address, to the view's pick-up event LiveData with
                                                    // the flags false and true.
                                                    checkOutSelectAddressView.getPickUpEvent().setValue(selectStoreEvent);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                CheckOutDataModel dataModel11 = checkOutFragment.getCheckOutViewModel().getDataModel();
                CartResponse.Data data7;
                // freeGatewayOnly stays true only when the cart data exists and its flag is true.
                // For example, a null event gives false, so the payment section is shown.
                if (data == null || (data7 = data.getData()) == null || !data7.getFreePaymentGatewayOnly()) {
                    freeGatewayOnly = false;
                }
                dataModel11.setFreePaymentGatewayOnly(freeGatewayOnly);
                // Visibility reads the flag back from the model instead of the local variable.
                // Here 8 and 0 are View.GONE and View.VISIBLE.
                if (checkOutFragment.getCheckOutViewModel().getDataModel().getFreePaymentGatewayOnly()) {
                    checkOutFragment.getBinding().viewPaymentMethodSection.setVisibility(8);
                } else {
                    checkOutFragment.getBinding().viewPaymentMethodSection.setVisibility(0);
                }
                CheckOutPaymentMethodSectionView checkOutPaymentMethodSectionView = checkOutFragment.getBinding().viewPaymentMethodSection;
                CheckOutViewModel checkOutViewModel6 = checkOutPaymentMethodSectionView.viewModel;
                String paymentReminder;
                if (checkOutViewModel6 != null) {
                    paymentReminder = checkOutViewModel6.getPaymentReminder();
                } else {
                    paymentReminder = null;
                }
                // The log reads the reminder on its own, apart from the value used for the text
                // below.
                ExtensionsKt.log(checkOutPaymentMethodSectionView, "initTopReminder called,  checkOutVM?.getPaymentReminder() : " + paymentReminder + " ");
                TextView textView = checkOutPaymentMethodSectionView.binding.topReminderText;
                String paymentReminder2;
                // A missing view model or a null reminder hides the top reminder. Any non-null
                // reminder, even an empty one, shows it with that text.
                if (checkOutViewModel6 == null || (paymentReminder2 = checkOutViewModel6.getPaymentReminder()) == null) {
                    ViewExtensionsKt.toGone(textView);
                } else {
                    ViewExtensionsKt.toVisible(textView);
                    textView.setText(paymentReminder2);
                }
                // Guests only: when a receiver email reminder exists, the contact email helper
                // text is set to the bank-transfer note combined with it. The text is written both
                // to the field's helperText and to its helper view.
                if (!AppRuntime.INSTANCE.getIsLogin()) {
                    CheckOutCustomerReceiverSectionView checkOutCustomerReceiverSectionView2 = checkOutFragment.getBinding().viewCustomerReceiverSection;
                    CheckOutViewModel checkOutViewModel7 = checkOutCustomerReceiverSectionView2.viewModel;
                    String receiverEmailReminder;
                    if (!(checkOutViewModel7 == null || (receiverEmailReminder = checkOutViewModel7.getReceiverEmailReminder()) == null)) {
                        AppTextInputView appTextInputView = checkOutCustomerReceiverSectionView2.getBinding().contactEmailInput;
                        String helperText = StringFormatter.combine(checkOutCustomerReceiverSectionView2.getContext().getString(R.string.bank_transfer_customer_email_note), receiverEmailReminder);
                        // Both the stored field and the displayed view are set, so the view shows
                        // the new text at once and the field keeps the same value.
                        appTextInputView.helperText = helperText;
                        appTextInputView.binding.helperTextView.setText(helperText);
                    }
                }
                // Electronic products override what was shown earlier: the pick-up, pick-up date
                // and member receiver sections are hidden, and payment visibility is set again
                // from the same model flag.
                if (Intrinsics.areEqual(checkOutFragment.getCheckOutViewModel().getCheckOutType(), CheckOutType.ElectronicProduct.INSTANCE)) {
                    CheckOutPickUpSectionView checkOutPickUpSectionView2 = checkOutFragment.getBinding().viewPickUpSection;
                    ViewExtensionsKt.toGone(checkOutPickUpSectionView2);
                    CheckOutPickUpDateSectionView checkOutPickUpDateSectionView6 = checkOutFragment.getBinding().viewPickUpDateSection;
                    ViewExtensionsKt.toGone(checkOutPickUpDateSectionView6);
                    CheckOutMemberReceiverSectionView checkOutMemberReceiverSectionView2 = checkOutFragment.getBinding().viewMemberReceiverSection;
                    ViewExtensionsKt.toGone(checkOutMemberReceiverSectionView2);
                    if (checkOutFragment.getCheckOutViewModel().getDataModel().getFreePaymentGatewayOnly()) {
                        checkOutFragment.getBinding().viewPaymentMethodSection.setVisibility(8);
                        return;
                    } else {
                        checkOutFragment.getBinding().viewPaymentMethodSection.setVisibility(0);
                        return;
                    }
                } else {
                    return;
                }
            case 7:
                Resources resources4 = (Resources) obj;
                CheckOutFragment checkOutFragment5 = this.fragment;
                // The payment method response is handled with a CheckOutFragmentAction that gets
                // both the fragment and the resources.
                BaseFragment.handleResponse(checkOutFragment5, resources4, null, checkOutFragment5.getCheckOutViewModel().getGetPaymentMethodResponse(), null, null, new CheckOutFragmentAction(checkOutFragment5, resources4, 2), 58);
                return;
            case 8:
                Resources resources5 = (Resources) obj;
                CheckOutFragment checkOutFragment6 = this.fragment;
                // Stored receivers: the view model is cast to reach its list response holder, and
                // a CheckOutUiAction is the follow-up.
                BaseFragment.handleResponse(checkOutFragment6, resources5, null, ((StoredReceiversViewModel) checkOutFragment6.getStoredReceiversViewModel()).getListStoredReceiversResponse(), null, null, new CheckOutUiAction(checkOutFragment6, 7), 58);
                return;
            case 9:
                Resources resources6 = (Resources) obj;
                CheckOutFragment checkOutFragment7 = this.fragment;
                // Payment tokens follow the same pattern, using the list-tokens response holder.
                BaseFragment.handleResponse(checkOutFragment7, resources6, null, ((PaymentTokensViewModel) checkOutFragment7.getPaymentTokensViewModel()).getListPaymentTokensResponse(), null, null, new CheckOutUiAction(checkOutFragment7, 0), 58);
                return;
            case 10:
                Resources resources7 = (Resources) obj;
                CheckOutFragment checkOutFragment8 = this.fragment;
                // Handles the cart receiver update response through the check-out view model.
                BaseFragment.handleResponse(checkOutFragment8, resources7, null, checkOutFragment8.getCheckOutViewModel().getUpdateCartReceiverResponse(), null, null, new CheckOutUiAction(checkOutFragment8, 1), 58);
                return;
            case 11:
                Resources resources8 = (Resources) obj;
                CheckOutFragment checkOutFragment9 = this.fragment;
                // Handles the cart pick-up update; the view model is cast to CartPickUpViewModel
                // to reach its response holder.
                BaseFragment.handleResponse(checkOutFragment9, resources8, null, ((CartPickUpViewModel) checkOutFragment9.getCartPickUpViewModel()).getUpdateCartPickUpResponse(), null, null, new CheckOutUiAction(checkOutFragment9, 6), 58);
                return;
            default:
                // Any type outside 0 to 11 lands here, and its value is handled as the
                // create-order payment response.
                Resources resources9 = (Resources) obj;
                CheckOutFragment checkOutFragment10 = this.fragment;
                BaseFragment.handleResponse(checkOutFragment10, resources9, null, checkOutFragment10.getCheckOutViewModel().getCreateOrderPaymentResponse(), null, null, new CheckOutFragmentAction(checkOutFragment10, resources9, 1), 58);
                return;
        }
    }
}
