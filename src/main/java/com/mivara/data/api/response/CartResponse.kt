package com.mivara.data.api.response

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * This is the class that is used as a response to retrieve item information from the cart
 *
 * @property data Receives the data from the api call
 * @property logEvents Receives the log events from the api call
 *
 * */
@Parcelize
@SuppressLint("ParcelCreator")
data class CartResponse(
	override val data: Data?,
	val logEvents: LogEvent?
)
	: BaseResponse(), Parcelable {

	/**
	 * Contains the information of the cart response
	 *
	 * */
	@Parcelize
	@SuppressLint("ParcelCreator")
	data class Data(
		val amount: String?,
		val amountBeforeDiscount: String?,
		val amountBeforeDelivery: String?,
		val amountBeforeDeliveryDiscount: String?,
		val amountForMember: String?,
		val displayAmountForMember: Boolean,
		val freePaymentGatewayOnly: Boolean,
		val contact: Contact?,
		val discounts: List<Discount?>?,
		val items: List<Item?>?,
		val isPickupDeliveryAble: Boolean?,
		val manuallyApplyingDiscount: ManuallyApplyingDiscount?,
		val deliveryCharges: List<DeliveryCharges?>?,
		val isPickupRequired: Boolean?,
		val checkoutReminders: CheckoutReminders?,
		val pickup: Pickup?,
		val receiver: Receiver?,
		val specialPaymentMethods: SpecialPaymentMethods?
	) : Parcelable

	/**
	 * Contains the information about the contact data stored in the user account
	 *
	 * */
	@Parcelize
	@SuppressLint("ParcelCreator")
	data class Contact(
		val address: String? = null,
		val city: String? = null,
		val country: String? = null,
		val email: String? = null,
		val firstName: String? = null,
		val lastName: String? = null,
		val phoneNumber: String? = null,
		val pickup: PickupX? = null,
		val province: String? = null,
		val suite: String? = null
	) : Parcelable

	/**
	 * Contains the information about any possible pickup available
	 *
	 * */
	@Parcelize
	@SuppressLint("ParcelCreator")
	data class PickupX(
		val address: String? = null,
		val city: String? = null,
		val firstName: String? = null,
		val lastName: String? = null,
		val latitude: Double? = null,
		val longitude: Double? = null,
		val phoneNumber: String? = null,
		val province: String? = null
	) : Parcelable

	/**
	 * Contains the information about any possible discount
	 *
	 * */
	@Parcelize
	@SuppressLint("ParcelCreator")
	data class Discount(
		val amount: String? = null,
		val code: String? = null,
		val createdAt: String? = null,
		val discountID: String? = null,
		val displayName: String? = null,
		val isManuallyApplied: Boolean? = null,
		val orderID: String? = null,
		val rawAmount: String? = null,
		val score: String? = null
	) : Parcelable

	/**
	 * Contains the information about the delivery charges
	 *
	 * */
	@Parcelize
	@SuppressLint("ParcelCreator")
	data class DeliveryCharges(
		val amount: String? = null,
		val score: String? = null
	) : Parcelable

	/**
	 * Gets the information about any reminders for the current cookie
	 *
	 * */
	@Parcelize
	@SuppressLint("ParcelCreator")
	data class CheckoutReminders(
		val thisCookieIsADigitalGiftCard: Boolean? = null,
		val thisCookieIsRecurring: Boolean? = null
	) : Parcelable

	/**
	 * Contains the information about any possible pickup available
	 *
	 * */
	@Parcelize
	@SuppressLint("ParcelCreator")
	data class Pickup(
		val address: String? = null,
		val city: String? = null,
		val firstName: String?= null,
		val lastName: String? = null,
		val latitude: String? = null,
		val longitude: String? = null,
		val phoneNumber: String? = null,
		val province: String? = null
	) : Parcelable

	/**
	 * Contains the information about the receiver
	 *
	 * */
	@Parcelize
	@SuppressLint("ParcelCreator")
	data class Receiver(
		val address: String? = null,
		val city: String? = null,
		val country: String? = null,
		val firstName: String? = null,
		val lastName: String? = null,
		val phoneNumber: String? = null,
		val pickup: PickupX? = null,
		val province: String? = null,
		val suite: String? = null
	) : Parcelable

	/**
	 * Contains the special payment methods selected for the current cookie that is in the cart
	 *
	 * */
	@Parcelize
	@SuppressLint("ParcelCreator")
	data class SpecialPaymentMethods(
		val BristolOnlyViaInterac: String? = null,
		val CollingwoodPickupOnly: String? = null,
		val InvoiceAfterPickup: String? = null
	) : Parcelable

	/**
	 * Contains the information about the possible items that are available
	 *
	 * */
	@Parcelize
	@SuppressLint("ParcelCreator")
	data class Item(
		val addOns: List<AddOn?>? = null,
		@SerializedName("addonSelectionText")
		val addOnSelectionText: AddOnSelectionText? = null,
		val amount: String? = null,
		val amountForMember: String? = null,
		val canBeAddedToAutoShipment: Boolean? = null,
		val canChangeAmount: Boolean? = null,
		val code: String? = null,
		val contentDescription: String? = null,
		val displayPositionNumber: String? = null,
		val flavour: Flavour? = null,
		val hoverDescription: String? = null,
		val imageUrl: String? = null,
		val memberPrice: String? = null,
		val isDigitalSurprise: Boolean? = null,
		val menuPrice: String? = null,
		val name: String? = null,
		val originalSaleBoxSize: String? = null,
		val packetSize: String? = null,
		val `package`: Package? = null,
		val quantity: String? = null,
		val rawOriginalSaleBoxSize: String? = null,
		val rawPacketSize: String? = null,
		val rawQuantity: String? = null,
		val resolvedAmountForMember: String? = null,
		val saleBoxSize: String? = null,
		val shortDescription: String? = null
	) : Parcelable

	/**
	 * Contains the information about any possible add on selected on the product
	 *
	 * */
	@Parcelize
	@SuppressLint("ParcelCreator")
	data class AddOn(
		val amount: String? = null,
		val amountForMember: String? = null,
		val canChangeAmount: Boolean? = null,
		val category: String? = null,
		val displayPositionNumber: String? = null,
		val name: String? = null,
		val quantity: String? = null,
		val rawQuantity: String? = null
	) : Parcelable

	/**
	 * Contains the information about the select menu add on
	 *
	 * */
	@Parcelize
	@SuppressLint("ParcelCreator")
	data class AddOnSelectionText(
		val initialInfo: String? = null,
		val title: String? = null
	) : Parcelable

	/**
	 * Contains the information about the selected flavor
	 *
	 * */
	@Parcelize
	@SuppressLint("ParcelCreator")
	data class Flavour(
		val id: String? = null,
		@SerializedName("flavourName")
		val flavorName: String? = null
	) : Parcelable

	/**
	 * Contains the information about the selected packet
	 *
	 * */
	@Parcelize
	@SuppressLint("ParcelCreator")
	data class Package(
		val id: String? = null,
		@SerializedName("packageName")
		val packageName: String? = null
	) : Parcelable

	/**
	 * Contains the information in case that manual discount is needed
	 *
	 * */
	@Parcelize
	@SuppressLint("ParcelCreator")
	data class ManuallyApplyingDiscount(
		val amount: String? = null,
		val displayName: String? = null
	) : Parcelable

	/**
	 * Contains a log event returned by the server
	 *
	 * */
	@Parcelize
	@SuppressLint("ParcelCreator")
	data class LogEvent(
		val eventName: String? = null,
		val parameters: Parameters? = null
	) : Parcelable

	/**
	 * Contains the parameters from the [LogEvent] class
	 *
	 * */
	@Parcelize
	@SuppressLint("ParcelCreator")
	data class Parameters(
		val method: String? = null,
		val orderID: String? = null,
		val paymentMethod: String? = null
	) : Parcelable
}
