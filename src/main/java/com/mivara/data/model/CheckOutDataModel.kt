/*
 * Keeps the checkout form's state for contact, receiver, pickup, date, timeslot and payment, and
 * turns it into the cart and order request objects sent to the API. Most property setters store
 * the new value and then re-run validation, so every edit updates the allowCheckOut LiveData at
 * once. Pickup-location setters also update showDateSection first. Validation picks its rules from
 * checkOutType, so updateCheckOutType should be called before the fields are filled; changing the
 * type does not re-validate by itself. One-off UI events for clearing the date and refreshing the
 * cart pickup go out through SingleLiveEvent fields.
 */
package com.mivara.data.model

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.mivara.data.api.request.CartContactRequest
import com.mivara.data.api.request.CartPickUpRequest
import com.mivara.data.api.request.CartReceiverRequest
import com.mivara.data.api.request.CreateOrderFromCartRequest
import com.mivara.data.api.request.CreateOrderPaymentRequest
import com.mivara.data.model.enumeration.CheckOutType
import com.mivara.data.model.enumeration.PickUpMethod
import com.mivara.helper.AppRuntime
import com.mivara.helper.SingleLiveEvent
import com.mivara.helper.extension.log

/**
 * Setters write LiveData through setValue, which requires the main thread, so properties with
 * custom setters should only be assigned there.
 */
class CheckOutDataModel {
    /**
     * Contact
     */
    var contactName: String? = null
        set(value) {
            // The field is stored before validating because the validation methods read the
            // properties, not the incoming value.
            field = value
            updateAllowCheckOutByType()
        }
    var contactMobile: String? = null
        set(value) {
            field = value
            updateAllowCheckOutByType()
        }
    var contactEmail: String? = null
        set(value) {
            field = value
            updateAllowCheckOutByType()
        }
    /**
     * When true, a guest's receiver name and mobile are not required; null and false both require
     * them.
     */
    var contactIsReceiver: Boolean? = null
        set(value) {
            field = value
            updateAllowCheckOutByType()
        }

    /**
     * Receiver
     */
    var storedReceiverId: String? = null
        set(value) {
            // A non-empty stored receiver lets a logged-in member skip receiver name and mobile in
            // allDataValidation.
            field = value
            updateAllowCheckOutByType()
        }
    var receiverName: String? = null
        set(value) {
            field = value
            updateAllowCheckOutByType()
        }
    var receiverMobile: String? = null
        set(value) {
            field = value
            updateAllowCheckOutByType()
        }

    /**
     * PickUp
     */
    var pickUpMethod: PickUpMethod? = null
        set(value) {
            field = value
            // The date section is recomputed before validation so both reflect the same pickup
            // choice.
            updateShowDateSection()
            updateAllowCheckOutByType()
        }
    var storedPickupId: String? = null
        set(value) {
            field = value
            updateShowDateSection()
            updateAllowCheckOutByType()
        }
    /**
     * Date and timeslot only affect allowCheckOut; they never change showDateSection.
     */
    var pickUpDate: String? = null
        set(value) {
            field = value
            updateAllowCheckOutByType()
        }
    var pickUpTimeSlot: String? = null
        set(value) {
            field = value
            updateAllowCheckOutByType()
        }

    /**
     * Store and delivery
     */
    var pickUpStoreId: String? = null
        set(value) {
            field = value
            updateShowDateSection()
            updateAllowCheckOutByType()
        }
    var address: String? = null
        set(value) {
            field = value
            updateShowDateSection()
            updateAllowCheckOutByType()
        }
    /**
     * These have no custom setters, so changing them never re-validates; they are read only when
     * building a delivery pickup request.
     */
    var block: String? = null
    var floor: String? = null
    var flat: String? = null

    /**
     * PaymentMethod
     */
    var paymentMethod: PaymentMethod? = null
        set(value) {
            field = value
            updateAllowCheckOutByType()
        }
    /**
     * Read only for CreditCard in createOrderPaymentRequest, where null is sent as false.
     */
    var saveCard: Boolean? = null

    /**
     * Setting true forces paymentMethod to Free, whose setter re-validates; setting false leaves
     * the current paymentMethod as it is.
     */
    var freePaymentGatewayOnly = false
        set(value) {
            field = value
            // While this flag is true, isPaymentMethodValid passes even when paymentMethod is
            // null.
            if (value) paymentMethod = PaymentMethod.Free
        }

    /**
     * PhoneFormat
     */
    var selectedContactRegionCode = "+852"
    /**
     * Both codes keep their leading plus sign; the request builders strip it, so "+852" is sent as
     * "852". Changing them never re-validates.
     */
    var selectedReceiverRegionCode = "+852"

    /**
     * Null or any value other than ElectronicProduct selects the full validation in
     * allDataValidation.
     */
    private var checkOutType: CheckOutType? = null

    /**
     * Has no value until the first pickup-related setter runs.
     */
    private val showDateSection = MutableLiveData<Boolean>()
    private val clearDateSection = SingleLiveEvent<Boolean>()

    /**
     * Written at the end of every validation pass, whichever path ends it.
     */
    private val allowCheckOut = MutableLiveData<Boolean>()

    /**
     * The first value is the caller's refresh flag, the second says whether date and timeslot
     * should be cleared.
     */
    private val refreshCartPickUp = SingleLiveEvent<Pair<Boolean, Boolean>>()

    /**
     * Shows the pickup date section once the chosen pickup method has its
     * store, address or stored pickup set.
     */
    private fun updateShowDateSection() {
        log("updateShowDateSection , pickUpMethod : $pickUpMethod")
        // Example: with STORE chosen, a set address but a null pickUpStoreId, the result is false;
        // a null method is always false.
        showDateSection.value = when (pickUpMethod) {
            PickUpMethod.DELIVERY -> !address.isNullOrEmpty()
            PickUpMethod.STORE -> !pickUpStoreId.isNullOrEmpty()
            PickUpMethod.STORED_PICKUP_DELIVERY, PickUpMethod.STORED_PICKUP_STORE -> {
                !storedPickupId.isNullOrEmpty()
            }
            else -> false
        }
    }
    /**
     * Only reports a result and logs; callers write allowCheckOut. Name, mobile and email must all
     * be non-empty, and then receiver name and mobile are needed unless contactIsReceiver is true.
     * storedReceiverId is not consulted here.
     */
    private fun isCustomerContactInfoValid(): Boolean {
        if (contactName.isNullOrEmpty() ||
            contactMobile.isNullOrEmpty() ||
            contactEmail.isNullOrEmpty()
        ) {
            log("updateAllowCheckOut , customer contact fail")
            return false
        } else {
            if (contactIsReceiver == true) {
                return true
            } else if (receiverName.isNullOrEmpty() ||
                receiverMobile.isNullOrEmpty()
            ) {
                log("updateAllowCheckOut , cutomer receiver fail")
                return false
            }
            return true
        }

    }

    /**
     * Fails only when paymentMethod is null and the free-only flag is off.
     */
    private fun isPaymentMethodValid(): Boolean {
        if (!freePaymentGatewayOnly && paymentMethod == null) {
            log("updateAllowCheckOut , payment fail")
            return false
        }

        return true
    }

    /**
     * Electronic products skip pickup, date, timeslot and receiver checks. A logged-in user needs
     * only a valid payment method, and a guest needs contact info as well. The login state is read
     * on each pass, so a login change takes effect at the next setter call.
     */
    private fun eProductDataValidation() {
        if (!AppRuntime.getIsLogin()) {
            val isCustomerContactInfoValid = isCustomerContactInfoValid()
            if (!isCustomerContactInfoValid) {
                allowCheckOut.value = false
                return
            }
        }

        if(!isPaymentMethodValid()) {
            allowCheckOut.value = false
            return
        }

        allowCheckOut.value = true
    }

    /**
     * - Customer Contact
     * - PickUp Method
     * - PickUp Date Time
     * - Receiver
     * - PaymentMethod
     */
    private fun allDataValidation() {
        // Each branch sets false and returns early when its location is missing; a method whose
        // location is set falls through to the date check.
        when (pickUpMethod) {
            PickUpMethod.DELIVERY -> if (address.isNullOrEmpty()) {
                log("updateAllowCheckOut , delivery fail")
                allowCheckOut.value = false
                return
            }
            PickUpMethod.STORE -> if (pickUpStoreId.isNullOrEmpty()) {
                log("updateAllowCheckOut , delivery fail")
                allowCheckOut.value = false
                return
            }
            PickUpMethod.STORED_PICKUP_DELIVERY, PickUpMethod.STORED_PICKUP_STORE -> {
                if (storedPickupId.isNullOrEmpty()) {
                    log("updateAllowCheckOut , delivery fail")
                    allowCheckOut.value = false
                    return
                }
            }
            null -> {
                log("updateAllowCheckOut , delivery fail")
                allowCheckOut.value = false
                return
            }
        }

        // Both values are required whichever pickup method is chosen.
        if (pickUpDate.isNullOrEmpty() || pickUpTimeSlot.isNullOrEmpty()) {
            allowCheckOut.value = false
            log("updateAllowCheckOut , date time fail")
            return
        } else {
            // Members are not checked for contact info; they pass with a stored receiver, or else
            // with a typed receiver name and mobile. Guests go through the contact check, where
            // contactIsReceiver can stand in for the receiver.
            if (AppRuntime.getIsLogin()) {
                if (storedReceiverId.isNullOrEmpty()) {
                    if (receiverName.isNullOrEmpty() ||
                        receiverMobile.isNullOrEmpty()
                    ) {
                        allowCheckOut.value = false
                        log("updateAllowCheckOut , member receiver fail")
                        return
                    }
                }
            } else {
                val isCustomerContactInfoValid = isCustomerContactInfoValid()
                if (!isCustomerContactInfoValid) {
                    allowCheckOut.value = false
                    return
                }
            }

            // Example: a guest with DELIVERY, an address, a date, a timeslot, full contact info,
            // contactIsReceiver true, no paymentMethod and the free-only flag on ends here with
            // allowCheckOut true.
            if(!isPaymentMethodValid()) {
                allowCheckOut.value = false
                return
            }

            log("updateAllowCheckOut , success")
            allowCheckOut.value = true
            return
        }
    }

    /**
     * The rule set is picked again on every call from the current checkOutType.
     */
    private fun updateAllowCheckOutByType() {
        if (checkOutType == CheckOutType.ElectronicProduct) {
            eProductDataValidation()
        } else {
            allDataValidation()
        }
    }

    /**
     * Only emits the event, via postValue, so it may be called off the main thread; pickUpDate and
     * pickUpTimeSlot keep their values.
     */
    fun clearDate() {
        clearDateSection.postValue(true)
    }

    /**
     * Nulling the address through its setter hides the date section and re-validates; the three
     * detail fields are then cleared without triggering either.
     */
    fun clearDeliveryAddress() {
        address = null
        block = null
        floor = null
        flat = null
    }

    /**
     * Goes through the setter, so the date section and allowCheckOut are recomputed.
     */
    fun clearPickUpStore() {
        pickUpStoreId = null
    }

    /**
     * A null contactIsReceiver is sent as false, and the region code loses its plus sign.
     */
    fun createCartContactRequest(): CartContactRequest =
        CartContactRequest(
            contactIsReceiver ?: false,
            contactEmail,
            contactName,
            selectedContactRegionCode.removePrefix("+"),
            contactMobile
        )

    /**
     * Both stored-pickup methods send only the stored id with byStoredPickup true and set no
     * pickupMethod. A null method leaves the request's default fields. Passing clearDateTime as
     * true leaves date and timeslot unset.
     */
    fun createCartPickUpRequest(clearDateTime: Boolean = false): CartPickUpRequest {
        val request = CartPickUpRequest()
        when (pickUpMethod) {
            PickUpMethod.STORED_PICKUP_DELIVERY, PickUpMethod.STORED_PICKUP_STORE -> {
                request.byStoredPickup = true
                request.storedPickup = CartPickUpRequest.StoredPickUp(storedPickupId)
            }
            PickUpMethod.STORE -> {
                request.byStoredPickup = false
                request.pickupMethod = PickUpMethod.STORE.value
                request.store = CartPickUpRequest.Store(pickUpStoreId)
            }
            PickUpMethod.DELIVERY -> {
                request.byStoredPickup = false
                request.pickupMethod = PickUpMethod.DELIVERY.value
                request.delivery = CartPickUpRequest.Delivery(
                    CartPickUpRequest.Delivery.Detail(block, flat, floor),
                    address
                )
            }
            else -> {}
        }
        if (!clearDateTime) {
            request.date = pickUpDate
            request.timeslot = pickUpTimeSlot

        }
        return request
    }

    fun createCartReceiverRequest(): CartReceiverRequest {
        // Only a null id sends the typed receiver name, mobile and region code; any non-null id,
        // even an empty one, sends the stored receiver alone.
        return if (storedReceiverId == null) {
            CartReceiverRequest(
                null,
                receiverName,
                receiverMobile,
                selectedReceiverRegionCode.removePrefix("+")
            )
        } else {
            CartReceiverRequest(
                CartReceiverRequest.StoredReceiver(storedReceiverId ?: ""),
                null,
                null,
                null
            )
        }
    }

    /**
     * Returns null when no payment method is set. PaymentToken is matched by type and carries its
     * own gateway and token id; the other cases are single objects matched by equality. Only
     * CreditCard sends a save-card flag.
     */
    fun createOrderPaymentRequest() = paymentMethod?.let {
        when (it) {
            is PaymentMethod.PaymentToken -> CreateOrderPaymentRequest(
                it.paymentGateWay,
                it.paymentTokenId,
                null
            )
            PaymentMethod.Octopus -> CreateOrderPaymentRequest(
                PaymentMethod.Octopus.paymentGateWay,
                null,
                null
            )
            PaymentMethod.CreditCard -> CreateOrderPaymentRequest(
                PaymentMethod.CreditCard.paymentGateWay,
                null,
                saveCard == true
            )
            PaymentMethod.GooglePay -> CreateOrderPaymentRequest(
                PaymentMethod.GooglePay.paymentGateWay,
                null,
                null
            )
            PaymentMethod.AliPayHK -> CreateOrderPaymentRequest(
                PaymentMethod.AliPayHK.paymentGateWay,
                null,
                null
            )
            PaymentMethod.AliPayCN -> CreateOrderPaymentRequest(
                PaymentMethod.AliPayCN.paymentGateWay,
                null,
                null
            )
            PaymentMethod.PayMe -> CreateOrderPaymentRequest(
                PaymentMethod.PayMe.paymentGateWay,
                null,
                null
            )
            PaymentMethod.Free -> {
                Log.i("TAG", "createOrderPaymentRequest: "+PaymentMethod.Free.paymentGateWay)
                CreateOrderPaymentRequest(
                    PaymentMethod.Free.paymentGateWay,
                    null,
                    null
                )
            }
        }
    }

    /**
     * Same mapping as createOrderPaymentRequest but carries only the gateway; the result is null
     * when no payment method is set.
     */
    fun createOrderRequest() = paymentMethod?.let {
        when (it) {
            is PaymentMethod.PaymentToken -> CreateOrderFromCartRequest(
                CreateOrderFromCartRequest.PaymentGateWay(it.paymentGateWay)
            )
            PaymentMethod.Octopus -> CreateOrderFromCartRequest(
                CreateOrderFromCartRequest.PaymentGateWay(PaymentMethod.Octopus.paymentGateWay)
            )
            PaymentMethod.CreditCard -> CreateOrderFromCartRequest(
                CreateOrderFromCartRequest.PaymentGateWay(PaymentMethod.CreditCard.paymentGateWay)
            )
            PaymentMethod.GooglePay -> CreateOrderFromCartRequest(
                CreateOrderFromCartRequest.PaymentGateWay(PaymentMethod.GooglePay.paymentGateWay)
            )
            PaymentMethod.AliPayHK -> CreateOrderFromCartRequest(
                CreateOrderFromCartRequest.PaymentGateWay(PaymentMethod.AliPayHK.paymentGateWay)
            )
            PaymentMethod.AliPayCN -> CreateOrderFromCartRequest(
                CreateOrderFromCartRequest.PaymentGateWay(PaymentMethod.AliPayCN.paymentGateWay)
            )
            PaymentMethod.PayMe -> CreateOrderFromCartRequest(
                CreateOrderFromCartRequest.PaymentGateWay(PaymentMethod.PayMe.paymentGateWay)
            )
            PaymentMethod.Free -> {
                Log.i("TAG", "CreateOrderFromCartRequest: "+PaymentMethod.Free.paymentGateWay)
                CreateOrderFromCartRequest(
                    CreateOrderFromCartRequest.PaymentGateWay(PaymentMethod.Free.paymentGateWay)
                )
            }
        }
    }

    /**
     * These return the same instances the class writes to, typed as mutable, so observers can also
     * set values on them.
     */
    fun observeAllowCheckOut(): MutableLiveData<Boolean> = allowCheckOut
    fun observeClearDateSection(): MutableLiveData<Boolean> = clearDateSection
    fun observeRefreshCartPickUp() = refreshCartPickUp
    fun observeShowDateSection(): MutableLiveData<Boolean> {
        return showDateSection
    }

    fun updateCheckOutType(checkOutType: CheckOutType?) {
        this.checkOutType = checkOutType
    }

    /**
     * Requests a cart pickup refresh without clearing date and timeslot.
     */
    fun updateRefreshCartPickUp(refresh: Boolean) {
        // Uses setValue, so it must run on the main thread, unlike clearDate.
        refreshCartPickUp.value = (refresh to false)
    }

    /**
     * Requests a cart pickup refresh that also clears date and timeslot.
     */
    fun updateRefreshCartPickUpAndClearDate(refresh: Boolean) {
        refreshCartPickUp.value = (refresh to true)
    }
}
