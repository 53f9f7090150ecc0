package com.mivara.data.api.response

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator

import java.util.ArrayList

////////////////////////////////////////////////////////////////////////////////////////
//                                 RESPONSE
////////////////////////////////////////////////////////////////////////////////////////
/**
 * This is the class that is used as a response to retrieve item information from the cart
 *
 * @property data Receives the data from the api call
 * @property logEvents Receives the log events from the api call
 *
 * Gson can leave any field null when its key is missing, so every property is nullable. Only these
 * constructor properties go into the parcel; anything held by BaseResponse is not carried across.
 *
 * Only data and logEvents are parcelled. Each is preceded by its own presence int.
 *
 * Parcel layout is a presence flag and Data's fields, then a presence flag and LogEvent's fields.
 * writeToParcel and the secondary constructor must keep this order.
 * */
@SuppressLint("ParcelCreator")
data class CartResponse(
    @SerializedName("data")
	override val data: Data?,
    @SerializedName(value = "logEvents", alternate = ["log_events"])
	val logEvents: LogEvent?
)
	: BaseResponse(), Parcelable {

    // Each nested value is preceded by an int flag: 0 for null, otherwise the value follows.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) LogEvent.CREATOR.createFromParcel(parcel) else null,
    )

    ////////////////////////////////////////////////////////////////////////////////////////
    //                                    DATA
    ////////////////////////////////////////////////////////////////////////////////////////
	/**
	 * Contains the information of the cart response
	 *
	 * Both the list and its elements may be null, so callers must skip null entries as well as
	 * handle a missing list.
	 * */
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
        @SerializedName("items")
		val items: List<Item?>?,
		val isPickupDeliveryAble: Boolean?,
		val manuallyApplyingDiscount: ManuallyApplyingDiscount?,
		val deliveryCharges: List<DeliveryCharges?>?,
		val isPickupRequired: Boolean?,
		val checkoutReminders: CheckoutReminders?,
        @SerializedName("pickup") val pickup: Pickup?,
		val receiver: Receiver?,
		val specialPaymentMethods: SpecialPaymentMethods?,
        private val change: String,
        private val checkoutUrl: String,
        var reminders: CheckoutReminders?,
        val discount: Discount?,
        val applePay: CheckoutReminders.MpgsApplePay?,
        val googlePay: CheckoutReminders.MpgsGooglePay?,
        @SerializedName("componentControl") val componentControl: Boolean?,
        @SerializedName("checkout") val checkout: Checkout?,

        @SerializedName("lastUpdatedAt")
        val lastUpdatedAt: String?,

        @SerializedName("isLogoutOnCart")
        val isLogoutOnCart: Boolean?,

        @SerializedName("totalQuantity")
        val totalQuantity: Int?,

        @SerializedName("totalPrice")
        val totalPrice: Int?
	) : Parcelable {

        data class CheckoutReminders (
           val abovePaymentMethods : String?,
           val nextToEmailField : String?
        ): Parcelable {

            /**
             * 0 means no file descriptors are carried in the parcel.
             */
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {

                dest.writeString(this.abovePaymentMethods)
                dest.writeString(this.nextToEmailField)
            }

            /**
             * This class is nested under CheckoutReminders, but Data holds and parcels it as a
             * separate field, not inside reminders.
             */
            data class MpgsApplePay (
                val isApplicable : Boolean?,
                val isNotApplicable : Boolean?,
                val isNotApplicableMessage : String?
            ): Parcelable {

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {

                    // A nullable flag is written as 0 for null, else 1 followed by the value
                    val isApplicable = this.isApplicable
                    if (isApplicable == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        dest.writeInt(if (isApplicable) 1 else 0)
                    }
                    val isNotApplicable = this.isNotApplicable
                    if (isNotApplicable == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        dest.writeInt(if (isNotApplicable) 1 else 0)
                    }
                    dest.writeString(this.isNotApplicableMessage)
                }

                companion object CREATOR : Parcelable.Creator<MpgsApplePay> {
                    override fun createFromParcel(parcel: Parcel): MpgsApplePay {
                        return MpgsApplePay(
                            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                            parcel.readString()
                        )
                    }

                    /**
                     * Parcel uses this to size typed arrays. The slots start null until they are
                     * filled.
                     */
                    override fun newArray(size: Int): Array<MpgsApplePay?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            data class MpgsGooglePay (
                val isApplicable : Boolean?,
                val isNotApplicable : Boolean?,
                val isNotApplicableMessage : String?
            ): Parcelable {

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {

                    // A nullable flag is written as 0 for null, else 1 followed by the value
                    val isApplicable = this.isApplicable
                    if (isApplicable == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        dest.writeInt(if (isApplicable) 1 else 0)
                    }
                    val isNotApplicable = this.isNotApplicable
                    if (isNotApplicable == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        dest.writeInt(if (isNotApplicable) 1 else 0)
                    }
                    dest.writeString(this.isNotApplicableMessage)
                }

                companion object CREATOR : Parcelable.Creator<MpgsGooglePay> {
                    override fun createFromParcel(parcel: Parcel): MpgsGooglePay {
                        return MpgsGooglePay(
                            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                            parcel.readString()
                        )
                    }

                    override fun newArray(size: Int): Array<MpgsGooglePay?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            companion object CREATOR : Parcelable.Creator<CheckoutReminders> {
                override fun createFromParcel(parcel: Parcel): CheckoutReminders {
                    // The two strings come back in constructor order, abovePaymentMethods then
                    // nextToEmailField, matching writeToParcel.
                    return CheckoutReminders(parcel.readString(), parcel.readString())
                }

                override fun newArray(size: Int): Array<CheckoutReminders?> {
                    return arrayOfNulls(size)
                }
            }

        }

        data class Contact(
            val email: String?,
            val name: String?,
            val phone: String?,
            val copyToReceiver: Boolean?
        ): Parcelable {

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {

                dest.writeString(this.email)
                dest.writeString(this.name)
                dest.writeString(this.phone)
                // A nullable flag is written as 0 for null, else 1 followed by the value
                val copyToReceiver = this.copyToReceiver
                if (copyToReceiver == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(if (copyToReceiver) 1 else 0)
                }
            }

            companion object CREATOR : Parcelable.Creator<Contact> {
                override fun createFromParcel(parcel: Parcel): Contact {
                  return Contact(
                      parcel.readString(),
                      parcel.readString(),
                      parcel.readString(),
                      if (parcel.readInt() == 0) null else parcel.readInt() != 0
                  )
                }

                override fun newArray(size: Int): Array<Contact?> {
                    return arrayOfNulls(size)
                }
            }

        }

        data class DeliveryCharges(
                val amount: String?,
                val id: String?,
                val title: String?
        ): Parcelable {

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(this.amount)
                dest.writeString(this.id)
                dest.writeString(this.title)
            }

            companion object CREATOR : Parcelable.Creator<DeliveryCharges> {
                override fun createFromParcel(parcel: Parcel): DeliveryCharges {
                    // The strings are read as amount, id, title, matching the write order.
                    return DeliveryCharges(parcel.readString(), parcel.readString(), parcel.readString())
                }

                override fun newArray(size: Int): Array<DeliveryCharges?> {
                    return arrayOfNulls(size)
                }
            }
        }

        data class Discount(
            val amount: String?,
            val id: String?,
            val title: String?,
        ): Parcelable {

            companion object CREATOR : Parcelable.Creator<Discount> {
                override fun createFromParcel(parcel: Parcel): Discount {
                    return Discount(parcel.readString(), parcel.readString(), parcel.readString())
                }

                override fun newArray(size: Int): Array<Discount?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(this.amount)
                dest.writeString(this.id)
                dest.writeString(this.title)
            }

        }

        ////////////////////////////////////////////////////////////////////////////////////////
        //                                    ITEM
        ////////////////////////////////////////////////////////////////////////////////////////
    // Inside Item, the name Option resolves to Item.Option (id, title, value), not
    // GreetingPlate.Option, so options uses the three-string layout.
        /**
         * The order of fields in writeToParcel fixes the parcel layout. The reading side must
         * consume values in exactly this sequence, so reordering or inserting a field here changes
         * the format.
         *
         * Entries in items may be null, and so may every field, because Gson fills nothing in for
         * missing keys despite Kotlin types.
         */
        data class Item(
            val accessories: MutableList<Accessory?>?,
            val hasAccessoryCategories: Boolean?,
            val accessoryCategories: MutableList<AccessoryCategory?>?,
            val amount: String?,
            val greetingPlate: GreetingPlate?,
            val hasGreetingPlates: Boolean?,
            val digitalBlessingGreetingPlate: DigitalBlessing?,
            val hasDigitalBlessingGreetingPlates: Boolean?,
            val id: String?,
            var isUnavailable: Boolean?,
            var isUnavailableMessage: String?,
            val quantityEditable: Boolean?,
            val options: MutableList<Option?>?,
            val hasOptions: Boolean?,
            val prices: Prices?,
            @SerializedName(value = "productId", alternate = ["product_id"])
            val productId: String?,

            @SerializedName("quantity")
            val quantity: Int?,
            val thumbnail: String?,
            val title: String?,
            val variantId: String?,
            val variantTitle: String?,
            val unit: String?,
            var isFavourite: Boolean,
        private val type: String?,
            val canCustomize: Boolean?,
            val categories: List<AccessoryCategory?>?,
            val categoryName: String?,
            val hasTrayLiner: Boolean?,
            val digitalBlessing: DigitalBlessing?,
            val isBestseller: Boolean?,
            val maxOffsetDeliveryDate: String?,
            val minDeliveryTime: Boolean?,
            val minOffsetDeliveryDate: String?,
            val noOffer: Boolean?,
            val outOfStock: Boolean?,
            val uniqueId: String?,
            val name: String?,
            val gb: String?,
            @SerializedName("image")
            val image: String?,
            val typeId: String?,
            val canBeRemoved: Boolean,
            val cartLimit: Int,
            @SerializedName("isUpdating")
            val isUpdating: Boolean?,

            @SerializedName("product_name")
            val productName: String?,

            @SerializedName("stockStatus")
            val stockStatus: String?,

            @SerializedName("price")
            val price: Int?,

            @SerializedName("total_amount")
            val totalAmount: Int?,
        ) : Parcelable {

            ////////////////////////////////////////////////////////////////////////////////////////
            //                                    ACCESSORY
            ////////////////////////////////////////////////////////////////////////////////////////
            data class Accessory(
                val amount: String?,
                val id: String?,
                val isUnavailable: Boolean?,
                val isUnavailableMessage: String?,
                val options: List<Option?>?,
                val prices: Prices?,
                val quantity: Int?,
                val thumbnail: String?,
                val title: String?,
                val variantId: String?,
                val variantTitle: String?
            ) : Parcelable {

                ////////////////////////////////////////////////////////////////////////////////////////
                //                                    PRICES
                ////////////////////////////////////////////////////////////////////////////////////////
                data class Prices(
                    val crossoutable: Crossoutable?,
                    val orderable: Orderable?
                ) : Parcelable {

                    ////////////////////////////////////////////////////////////////////////////////////////
                    //                                    CROSSOUTABLE
                    ////////////////////////////////////////////////////////////////////////////////////////
                    data class Crossoutable(
                        val price: String?,
                        val title: String?
                    ) : Parcelable {
                        /**
                         * Returning 0 declares that the parcelled contents hold no file
                         * descriptors.
                         */
                        override fun describeContents(): Int {
                            return 0
                        }

                        override fun writeToParcel(dest: Parcel, flags: Int) {
                            dest.writeString(price)
                            dest.writeString(title)
                        }

                        class Creator : Parcelable.Creator<Crossoutable> {
                            override fun createFromParcel(parcel: Parcel): Crossoutable {
                                // Arguments are evaluated left to right, so price is read before
                                // title, matching the write order. Either string may come back
                                // null.
                                return Crossoutable(parcel.readString(), parcel.readString())
                            }

                            override fun newArray(size: Int): Array<Crossoutable?> {
                                // Parcel uses this to build typed arrays. Every slot starts as
                                // null.
                                return arrayOfNulls(size)
                            }
                        }

                        companion object {
                            @JvmField
                            val CREATOR: Parcelable.Creator<Crossoutable> = Creator()
                        }
                    }

                    ////////////////////////////////////////////////////////////////////////////////////////
                    //                                    ORDERABLE
                    ////////////////////////////////////////////////////////////////////////////////////////
                    data class Orderable(
                        val price: String?,
                        val title: String?
                    ) : Parcelable {
                        override fun describeContents(): Int {
                            return 0
                        }

                        override fun writeToParcel(dest: Parcel, flags: Int) {
                            dest.writeString(price)
                            dest.writeString(title)
                        }

                        class Creator : Parcelable.Creator<Orderable> {
                            override fun createFromParcel(parcel: Parcel): Orderable {
                                return Orderable(parcel.readString(), parcel.readString())
                            }

                            override fun newArray(size: Int): Array<Orderable?> {
                                return arrayOfNulls(size)
                            }
                        }

                        companion object {
                            @JvmField
                            val CREATOR: Parcelable.Creator<Orderable> = Creator()
                        }
                    }

                    override fun describeContents(): Int {
                        return 0
                    }

                    /**
                     * Crossoutable's flag and fields are written first, then Orderable's.
                     * Creator.createFromParcel reads them in the same order.
                     */
                    override fun writeToParcel(dest: Parcel, flags: Int) {
                        if (crossoutable == null) {
                            dest.writeInt(0)
                        } else {
                            dest.writeInt(1)
                            crossoutable.writeToParcel(dest, flags)
                        }
                        if (orderable == null) {
                            dest.writeInt(0)
                        } else {
                            dest.writeInt(1)
                            orderable.writeToParcel(dest, flags)
                        }
                    }

                    class Creator : Parcelable.Creator<Prices> {
                        override fun createFromParcel(parcel: Parcel): Prices {
                            // Both branches treat a 0 flag as null; the two conditions are only
                            // written in opposite forms. Crossoutable must still be read before
                            // Orderable.
                            return Prices(
                                if (parcel.readInt() == 0) null else Crossoutable.CREATOR.createFromParcel(parcel),
                                if (parcel.readInt() != 0) Orderable.CREATOR.createFromParcel(parcel) else null
                            )
                        }

                        override fun newArray(size: Int): Array<Prices?> {
                            return arrayOfNulls(size)
                        }
                    }

                    companion object {
                        @JvmField
                        val CREATOR: Parcelable.Creator<Prices> = Creator()
                    }
                }

                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * The order of writes here is the wire format: the Creator below reads the fields
                 * back in exactly this order, with no tags or names, so adding, removing or
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(amount)
                    dest.writeString(id)
                    // A nullable Boolean takes two ints: a presence flag, then 1 or 0. For example
                    // null is written as 0, false as 1, 0 and true as 1, 1.
                    if (isUnavailable == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        dest.writeInt(if (isUnavailable) 1 else 0)
                    }
                    dest.writeString(isUnavailableMessage)
                    // A list is written as a presence flag, then its size, then one flag per
                    // element followed by that element's own fields. For example [a, null] is
                    // written as 1, 2, 1, <a's fields>, 0, while null is written as just 0. An
                    // empty list is written as 1, 0, so it stays distinct from null.
                    if (options == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        dest.writeInt(options.size)
                        for (option in options) {
                            if (option == null) {
                                dest.writeInt(0)
                            } else {
                                dest.writeInt(1)
                                option.writeToParcel(dest, flags)
                            }
                        }
                    }
                    if (prices == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        prices.writeToParcel(dest, flags)
                    }
                    // For example a quantity of 3 is written as 1, 3, and null as a single 0.
                    if (quantity == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        dest.writeInt(quantity)
                    }
                    dest.writeString(thumbnail)
                    dest.writeString(title)
                    dest.writeString(variantId)
                    dest.writeString(variantTitle)
                }

                class Creator : Parcelable.Creator<Accessory> {
                    override fun createFromParcel(parcel: Parcel): Accessory {
                        val amount = parcel.readString()
                        val id = parcel.readString()
                        // The flag is read first; the value int is read only when the flag is
                        // non-zero. This matches the writer, which emits the second int only for a
                        // non-null value.
                        val isUnavailable = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                        val isUnavailableMessage = parcel.readString()
                        // A leading 0 marks a null list, otherwise the size and the elements follow
                        val options: ArrayList<Option?>?
                        if (parcel.readInt() == 0) {
                            options = null
                        } else {
                            // A size of 0 gives an empty list rather than null. A negative size
                            // makes the ArrayList constructor throw.
                            val size = parcel.readInt()
                            val list = ArrayList<Option?>(size)
                            repeat(size) {
                                // Each element carries its own presence flag, so null entries
                                // survive the round trip in their original positions.
                                list.add(if (parcel.readInt() == 0) null else Option.CREATOR.createFromParcel(parcel))
                            }
                            options = list
                        }
                        // Prices reads its own nested presence flags, so this call consumes
                        // exactly what Prices.writeToParcel wrote.
                        val prices = if (parcel.readInt() == 0) null else Prices.CREATOR.createFromParcel(parcel)
                        val quantity = if (parcel.readInt() == 0) null else parcel.readInt()
                        val thumbnail = parcel.readString()
                        val title = parcel.readString()
                        val variantId = parcel.readString()
                        val variantTitle = parcel.readString()
                        return Accessory(
                            amount, id, isUnavailable, isUnavailableMessage, options, prices, quantity,
                            thumbnail, title, variantId, variantTitle
                        )
                    }

                    override fun newArray(size: Int): Array<Accessory?> {
                        return arrayOfNulls(size)
                    }
                }

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<Accessory> = Creator()
                }
            }

            ////////////////////////////////////////////////////////////////////////////////////////
            //                                    ACCESSORY CATEGORY
            ////////////////////////////////////////////////////////////////////////////////////////
            data class AccessoryCategory(
                val amount: String?,
                val title: String?
            ) : Parcelable {
                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Both strings are written as they are, and writeString accepts null, so no
                 * presence flags are needed here.
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(amount)
                    dest.writeString(title)
                }

                class Creator : Parcelable.Creator<AccessoryCategory> {
                    override fun createFromParcel(parcel: Parcel): AccessoryCategory {
                        return AccessoryCategory(parcel.readString(), parcel.readString())
                    }

                    override fun newArray(size: Int): Array<AccessoryCategory?> {
                        return arrayOfNulls(size)
                    }
                }

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<AccessoryCategory> = Creator()
                }
            }

        /**
         * Four strings in declaration order; a field added here needs a matching read and write in
         * the same position.
         */
        data class DigitalBlessing(
            val amount: String?,
            val id: String?,
            val title: String?,
            val type: String?
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            ) {
            }

            companion object {
                @JvmField
                val CREATOR = Creator()
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(amount)
                parcel.writeString(id)
                parcel.writeString(title)
                parcel.writeString(type)
            }

            override fun describeContents(): Int {
                return 0
            }

            class Creator : Parcelable.Creator<DigitalBlessing> {
                override fun createFromParcel(parcel: Parcel): DigitalBlessing {
                    return DigitalBlessing(parcel)
                }

                override fun newArray(size: Int): Array<DigitalBlessing?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Inside GreetingPlate, Option means GreetingPlate.Option (id, value), and list entries
         * may themselves be null.
         */
        data class GreetingPlate(
            val amount: String?,
            val id: String?,
            val options: List<Option?>?,
            val title: String?,
            val type: String?
        ) : Parcelable {
            // The options list is read as a null flag, a size, then a null flag before each element.
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // The size is the count of element slots, null entries included.
                    val size = parcel.readInt()
                    val list = ArrayList<Option?>(size)
                    var i = 0
                    while (i != size) {
                        // Each slot has its own flag, so a null entry reads back as null rather
                        // than as an Option with null fields.
                        list.add(if (parcel.readInt() == 0) null else Option.CREATOR.createFromParcel(parcel))
                        i++
                    }
                    list
                },
                parcel.readString(),
                parcel.readString()
            ) {
            }

            /**
             * Two-string layout, separate from Item.Option; the two are not interchangeable in a
             * parcel.
             */
            data class Option(
                val id: String?,
                val value: String?
            ) : Parcelable {
                constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    parcel.readString()
                ) {
                }

                companion object {
                    @JvmField
                    val CREATOR = Creator()
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(id)
                    parcel.writeString(value)
                }

                override fun describeContents(): Int {
                    return 0
                }

                class Creator : Parcelable.Creator<Option> {
                    override fun createFromParcel(parcel: Parcel): Option {
                        return Option(parcel)
                    }

                    override fun newArray(size: Int): Array<Option?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            companion object {
                @JvmField
                val CREATOR = Creator()
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(amount)
                parcel.writeString(id)
                // Example: options [a, null] writes 1, 2, 1, a's id and value, then 0. An empty
                // list writes 1, 0 and reads back as an empty list, not null.
                if (options == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(options.size)
                    for (option in options) {
                        if (option == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            option.writeToParcel(parcel, flags)
                        }
                    }
                }
                parcel.writeString(title)
                parcel.writeString(type)
            }

            override fun describeContents(): Int {
                return 0
            }

            class Creator : Parcelable.Creator<GreetingPlate> {
                override fun createFromParcel(parcel: Parcel): GreetingPlate {
                    return GreetingPlate(parcel)
                }

                override fun newArray(size: Int): Array<GreetingPlate?> {
                    return arrayOfNulls(size)
                }
            }
        }

        data class Option(
            val id: String?,
            val title: String?,
            val value: String?
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            ) {
            }

            companion object {
            /**
             * Option here resolves to Item.Option, so this is Item.Option's own Creator.
             */
            @JvmField val CREATOR = Option.Creator()
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(id)
                parcel.writeString(title)
                parcel.writeString(value)    
            }

            override fun describeContents(): Int {
                return 0
            }

            class Creator : Parcelable.Creator<Option> {
                override fun createFromParcel(parcel: Parcel): Option {
                    return Option(parcel)
                }

                override fun newArray(size: Int): Array<Option?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Layout is a flag and Crossoutable's fields, then a flag and Orderable's fields. The
         * nested values carry no class name, so the reader must know their types.
         */
        data class Prices(
            val crossoutable: Crossoutable?,
            val orderable : Orderable?,
        ) : Parcelable {

            /**
             * The == 0 and != 0 forms test the same thing: 0 means absent.
             */
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else Crossoutable.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) Orderable.CREATOR.createFromParcel(parcel) else null,
            ) {
            }

            companion object {
                @JvmField
                val CREATOR = Creator()
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Crossoutable must be written before Orderable to match the constructor's read
                // order.
                if (crossoutable == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    crossoutable.writeToParcel(parcel,flags)
                }

                if (orderable == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    orderable.writeToParcel(parcel,flags)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            data class Crossoutable(
                val price : String?,
                val title: String?
            ) : Parcelable {

                constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    parcel.readString()
                ) {
                }

                companion object {
                    @JvmField
                    val CREATOR = Creator()
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(price)
                    parcel.writeString(title)
                }

                override fun describeContents(): Int {
                    return 0
                }

                class Creator : Parcelable.Creator<Crossoutable> {
                    override fun createFromParcel(parcel: Parcel): Crossoutable {
                        return Crossoutable(parcel)
                    }

                    override fun newArray(size: Int): Array<Crossoutable?> {
                        return arrayOfNulls(size)
                    }
                }
            }
            /**
             * Same two-string layout as Crossoutable but a separate type with its own CREATOR.
             */
            data class Orderable(
                val price: String?,
                val title: String?
            ) : Parcelable {
                    constructor(parcel: Parcel) : this(
                        parcel.readString(),
                        parcel.readString()
                    ) {
                    }

                    companion object {
                        @JvmField
                        val CREATOR = Creator()
                    }

                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeString(price)
                        parcel.writeString(title)
                    }

                    override fun describeContents(): Int {
                        return 0
                    }

                    class Creator : Parcelable.Creator<Orderable> {
                        override fun createFromParcel(parcel: Parcel): Orderable {
                            return Orderable(parcel)
                        }

                        override fun newArray(size: Int): Array<Orderable?> {
                            return arrayOfNulls(size)
                        }
                    }
            }

            class Creator : Parcelable.Creator<Prices> {
                override fun createFromParcel(parcel: Parcel): Prices {
                    return Prices(parcel)
                }

                override fun newArray(size: Int): Array<Prices?> {
                    return arrayOfNulls(size)
                }
            }
        }

            /**
             * 0 means none of the written values contain file descriptors.
             */
            override fun describeContents(): Int = 0

            // Nullable values are preceded by a presence flag: 0 for null, 1 followed by the value.
            override fun writeToParcel(dest: Parcel, flags: Int) {
                val accessories = this.accessories
                if (accessories == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    // A list writes its flag, then its size, then one presence flag per element.
                    // Two accessories with the second null write 1, 2, 1, <accessory>, 0.
                    dest.writeInt(accessories.size)
                    for (accessory in accessories) {
                        if (accessory == null) {
                            dest.writeInt(0)
                        } else {
                            dest.writeInt(1)
                            // Each element writes its own fields inline, so its layout is part of
                            // this one.
                            accessory.writeToParcel(dest, flags)
                        }
                    }
                }
                val hasAccessoryCategories = this.hasAccessoryCategories
                if (hasAccessoryCategories == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    // A non-null Boolean takes two ints. true writes 1, 1 and false writes 1, 0.
                    dest.writeInt(if (hasAccessoryCategories) 1 else 0)
                }
                val accessoryCategories = this.accessoryCategories
                if (accessoryCategories == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(accessoryCategories.size)
                    for (category in accessoryCategories) {
                        if (category == null) {
                            dest.writeInt(0)
                        } else {
                            dest.writeInt(1)
                            category.writeToParcel(dest, flags)
                        }
                    }
                }
                // writeString encodes null itself, so strings get no separate presence flag.
                dest.writeString(amount)
                val greetingPlate = this.greetingPlate
                if (greetingPlate == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    greetingPlate.writeToParcel(dest, flags)
                }
                val hasGreetingPlates = this.hasGreetingPlates
                if (hasGreetingPlates == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(if (hasGreetingPlates) 1 else 0)
                }
                val digitalBlessingGreetingPlate = this.digitalBlessingGreetingPlate
                if (digitalBlessingGreetingPlate == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    digitalBlessingGreetingPlate.writeToParcel(dest, flags)
                }
                val hasDigitalBlessingGreetingPlates = this.hasDigitalBlessingGreetingPlates
                if (hasDigitalBlessingGreetingPlates == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(if (hasDigitalBlessingGreetingPlates) 1 else 0)
                }
                dest.writeString(id)
                // isUnavailable is a var, so it is read once into a local. The null check and the
                // written value then see the same value, and the smart cast holds.
                val isUnavailable = this.isUnavailable
                if (isUnavailable == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(if (isUnavailable) 1 else 0)
                }
                dest.writeString(isUnavailableMessage)
                val quantityEditable = this.quantityEditable
                if (quantityEditable == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(if (quantityEditable) 1 else 0)
                }
                val options = this.options
                if (options == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(options.size)
                    for (option in options) {
                        if (option == null) {
                            dest.writeInt(0)
                        } else {
                            dest.writeInt(1)
                            option.writeToParcel(dest, flags)
                        }
                    }
                }
                val hasOptions = this.hasOptions
                if (hasOptions == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(if (hasOptions) 1 else 0)
                }
                val prices = this.prices
                if (prices == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    prices.writeToParcel(dest, flags)
                }
                dest.writeString(productId)
                val quantity = this.quantity
                if (quantity == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    // A quantity of 3 writes 1, 3, and a null quantity writes a single 0.
                    dest.writeInt(quantity)
                }
                dest.writeString(thumbnail)
                dest.writeString(title)
                dest.writeString(variantId)
                dest.writeString(variantTitle)
                dest.writeString(unit)
                // isFavourite is non-null, so it is written as one int with no presence flag.
                dest.writeInt(if (isFavourite) 1 else 0)
                // The fields after isFavourite keep the same encodings, in constructor order: strings
                // bare, nullable values behind a presence flag, and the non-null canBeRemoved and
                // cartLimit as a single int each.
                dest.writeString(type)
                val canCustomize = this.canCustomize
                if (canCustomize == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(if (canCustomize) 1 else 0)
                }
                val categories = this.categories
                if (categories == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(categories.size)
                    for (category in categories) {
                        if (category == null) {
                            dest.writeInt(0)
                        } else {
                            dest.writeInt(1)
                            category.writeToParcel(dest, flags)
                        }
                    }
                }
                dest.writeString(categoryName)
                val hasTrayLiner = this.hasTrayLiner
                if (hasTrayLiner == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(if (hasTrayLiner) 1 else 0)
                }
                val digitalBlessing = this.digitalBlessing
                if (digitalBlessing == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    digitalBlessing.writeToParcel(dest, flags)
                }
                val isBestseller = this.isBestseller
                if (isBestseller == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(if (isBestseller) 1 else 0)
                }
                dest.writeString(maxOffsetDeliveryDate)
                val minDeliveryTime = this.minDeliveryTime
                if (minDeliveryTime == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(if (minDeliveryTime) 1 else 0)
                }
                dest.writeString(minOffsetDeliveryDate)
                val noOffer = this.noOffer
                if (noOffer == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(if (noOffer) 1 else 0)
                }
                val outOfStock = this.outOfStock
                if (outOfStock == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(if (outOfStock) 1 else 0)
                }
                dest.writeString(uniqueId)
                dest.writeString(name)
                dest.writeString(gb)
                dest.writeString(image)
                dest.writeString(typeId)
                dest.writeInt(if (canBeRemoved) 1 else 0)
                dest.writeInt(cartLimit)
                val isUpdating = this.isUpdating
                if (isUpdating == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(if (isUpdating) 1 else 0)
                }
                dest.writeString(productName)
                dest.writeString(stockStatus)
                val price = this.price
                if (price == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(price)
                }
                val totalAmount = this.totalAmount
                if (totalAmount == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(totalAmount)
                }
            }

            class Creator : Parcelable.Creator<Item> {
                /**
                 * Reads fields in constructor order, so any reordering here must also happen on
                 * the writing side. A list costs a flag, a size, then a flag per element: two
                 * accessories with the second null read as 1, 2, 1, <accessory>, 0. A nullable
                 * Boolean is two ints, so null is 0, true is 1, 1 and false is 1, 0. isFavourite,
                 * canBeRemoved and cartLimit are non-null and read a single int with no flag. A
                 * negative size makes List() throw.
                 */
                override fun createFromParcel(parcel: Parcel): Item {
                    // Nullable values are prefixed with a presence flag; lists also carry their size
                    return Item(
                        if (parcel.readInt() != 0) ArrayList(List(parcel.readInt()) { parcel.readInt().takeIf { it != 0 }?.let { Accessory.CREATOR.createFromParcel(parcel) } }) else null,
                        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                        if (parcel.readInt() != 0) ArrayList(List(parcel.readInt()) { parcel.readInt().takeIf { it != 0 }?.let { AccessoryCategory.CREATOR.createFromParcel(parcel) } }) else null,
                        parcel.readString(),
                        parcel.readInt().takeIf { it != 0 }?.let { GreetingPlate.CREATOR.createFromParcel(parcel) },
                        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                        parcel.readInt().takeIf { it != 0 }?.let { DigitalBlessing.CREATOR.createFromParcel(parcel) },
                        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                        parcel.readString(),
                        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                        parcel.readString(),
                        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                        if (parcel.readInt() != 0) ArrayList(List(parcel.readInt()) { parcel.readInt().takeIf { it != 0 }?.let { Option.CREATOR.createFromParcel(parcel) } }) else null,
                        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                        parcel.readInt().takeIf { it != 0 }?.let { Prices.CREATOR.createFromParcel(parcel) },
                        parcel.readString(),
                        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() != 0,
                        // From here on the reads follow the fields after isFavourite, in writeToParcel's order.
                        parcel.readString(),
                        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                        if (parcel.readInt() != 0) ArrayList(List(parcel.readInt()) { parcel.readInt().takeIf { it != 0 }?.let { AccessoryCategory.CREATOR.createFromParcel(parcel) } }) else null,
                        parcel.readString(),
                        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                        parcel.readInt().takeIf { it != 0 }?.let { DigitalBlessing.CREATOR.createFromParcel(parcel) },
                        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                        parcel.readString(),
                        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                        parcel.readString(),
                        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readInt(),
                        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
                    )
                }

                /**
                 * Returns an array of nulls sized for the caller to fill.
                 */
                override fun newArray(size: Int): Array<Item?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Item> = Creator()
            }
        }

        data class ManuallyApplyingDiscount(
            val id: String?,
            val title: String?
        ) : Parcelable {

            /**
             * 0 means no file descriptors are written into the parcel.
             */
            override fun describeContents(): Int {
                return 0
            }

            /**
             * writeString records null by itself, so plain strings need no presence flag, unlike
             * the nested objects and Booleans.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(id)
                dest.writeString(title)
            }

            class Creator : Parcelable.Creator<ManuallyApplyingDiscount> {
                override fun createFromParcel(parcel: Parcel): ManuallyApplyingDiscount {
                    return ManuallyApplyingDiscount(
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<ManuallyApplyingDiscount?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ManuallyApplyingDiscount> = Creator()
            }
        }

        data class Pickup(
            @SerializedName("byStoredPickup") val byStoredPickup: Boolean?,
            @SerializedName("timeslot") val timeslot: String?,
            @SerializedName("date") val date: String?,
            @SerializedName("delivery") val delivery: Delivery?,
            @SerializedName("dateTimeslotTitle") val dateTimeslotTitle: String?,
            @SerializedName("pickupMethod") val pickupMethod: String?,
            @SerializedName("store") val store: Store?,
            @SerializedName("storedPickup") val storedPickup: StoredPickup?,
        ) : Parcelable {

            class Creator : Parcelable.Creator<Pickup> {
                override fun createFromParcel(parcel: Parcel): Pickup {
                    // Each read here pairs with a write in writeToParcel below. A zero flag yields
                    // null and consumes nothing further.
                    return Pickup(
                        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt().takeIf { it != 0 }?.let { Delivery.CREATOR.createFromParcel(parcel) },
                        parcel.readString(),
                        parcel.readString(),
                        // Store and StoredPickup are @Parcelize classes. Their generated CREATOR is not
                        // visible from Kotlin source, so parcelableCreator fetches it.
                        parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<Store>().createFromParcel(parcel) },
                        parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<StoredPickup>().createFromParcel(parcel) }
                    )
                }

                override fun newArray(size: Int): Array<Pickup?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Pickup> = Creator()
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Write order must match Pickup.Creator exactly: flag-prefixed byStoredPickup,
             * timeslot, date, flag-prefixed delivery, dateTimeslotTitle, pickupMethod, then
             * flag-prefixed store and storedPickup. Any mismatch shifts every later read.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                val byStoredPickup = this.byStoredPickup
                // Null takes one int and a value takes two, so false (1, 0) stays distinct from
                // null (0).
                if (byStoredPickup == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(if (byStoredPickup) 1 else 0)
                }
                dest.writeString(timeslot)
                dest.writeString(date)
                // Delivery writes its own fields inline after the 1 flag, and Delivery.Creator
                // reads them back in the same order.
                val delivery = this.delivery
                if (delivery == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    delivery.writeToParcel(dest, flags)
                }
                dest.writeString(dateTimeslotTitle)
                dest.writeString(pickupMethod)
                val store = this.store
                if (store == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    store.writeToParcel(dest, flags)
                }
                val storedPickup = this.storedPickup
                if (storedPickup == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    storedPickup.writeToParcel(dest, flags)
                }
            }

            data class Delivery(
                val address: String?,
                val ogcioGeoAddress: String?,
                val detail: Detail?
            ) : Parcelable {

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(address)
                    dest.writeString(ogcioGeoAddress)
                    // Detail follows only after a 1 flag, and Delivery.Creator checks that flag
                    // before calling Detail.CREATOR.
                    val detail = this.detail
                    if (detail == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        detail.writeToParcel(dest, flags)
                    }
                }

                data class Detail(
                    val block: String?,
                    val flat: String?,
                    val floor: String?
                ) : Parcelable {

                    override fun describeContents(): Int {
                        return 0
                    }

                    override fun writeToParcel(dest: Parcel, flags: Int) {
                        dest.writeString(block)
                        dest.writeString(flat)
                        dest.writeString(floor)
                    }

                    class Creator : Parcelable.Creator<Detail> {
                        override fun createFromParcel(parcel: Parcel): Detail {
                            return Detail(
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString()
                            )
                        }

                        override fun newArray(size: Int): Array<Detail?> {
                            return arrayOfNulls(size)
                        }
                    }

                    companion object {
                        @JvmField
                        val CREATOR: Parcelable.Creator<Detail> = Creator()
                    }
                }

                class Creator : Parcelable.Creator<Delivery> {
                    override fun createFromParcel(parcel: Parcel): Delivery {
                        return Delivery(
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readInt().takeIf { it != 0 }?.let { Detail.CREATOR.createFromParcel(parcel) }
                        )
                    }

                    override fun newArray(size: Int): Array<Delivery?> {
                        return arrayOfNulls(size)
                    }
                }

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<Delivery> = Creator()
                }
            }

            @Parcelize
            data class Store(
                @SerializedName("dateAndTime") val dateAndTime: DateAndTime?,
                @SerializedName("district") val district: District?,
                @SerializedName("area") val area: Area?,
                @SerializedName("store") val store: StoreDetails?,
            ) : Parcelable {

                @Parcelize
                data class Area(
                    @SerializedName("alias") val alias: String?,
                    @SerializedName("title") val title: String?
                ) : Parcelable

                @Parcelize
                data class District(
                    @SerializedName("alias") val alias: String?,
                    @SerializedName("title") val title: String?
                ) : Parcelable

                @Parcelize
                data class StoreDetails(
                    @SerializedName("id") val id: String?,
                    @SerializedName("address") val address: String?
                ) : Parcelable {
                    // Printed under the name of the "store" object it is read from.
                    override fun toString(): String = "Store(id=$id, address=$address)"
                }

                @Parcelize
                data class DateAndTime(
                    @SerializedName("date") val date: String?,
                    @SerializedName("timeslot") val timeslot: String?,
                    @SerializedName("title") val title: String?,
                ) : Parcelable
            }

            @Parcelize
            data class StoredPickup(
                @SerializedName("id") val id: String?,
                @SerializedName("title") val title: String?,
            ) : Parcelable
        }

        data class Receiver(
            val name: String?,
            val phone: String?,
            val sameAsContact: Boolean?,
            val storedReceiverId: String?
        ) :
            Parcelable {
            // No file descriptors are written, so 0 is returned.
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(name)
                dest.writeString(phone)
                // Writes the same two-int form that createFromParcel expects, so null survives the
                // round trip instead of becoming false.
                when (sameAsContact) {
                    null -> dest.writeInt(0)
                    else -> {
                        dest.writeInt(1)
                        dest.writeInt(if (sameAsContact) 1 else 0)
                    }
                }
                dest.writeString(storedReceiverId)
            }

            companion object CREATOR : Parcelable.Creator<Receiver> {
                override fun createFromParcel(parcel: Parcel): Receiver {
                    // Reads mirror writeToParcel: two strings, a flagged boolean, then a string.
                    return Receiver(
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) {
                            null
                        } else parcel.readInt() != 0,
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<Receiver?> {
                    return arrayOfNulls(size)
                }
            }
        }

        data class SpecialPaymentMethods(
            val mpgs_apple_pay: MpgsApplePay?,
            val mpgs_google_pay: MpgsGooglePay?
        ) :
            Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // A nested value is written as a 1 flag followed by its own fields inline, or only
                // a 0 flag when absent; the reader checks the same flag first.
                mpgs_apple_pay.let {
                    when (it) {
                        null -> dest.writeInt(0)
                        else -> {
                            dest.writeInt(1)
                            it.writeToParcel(dest, flags)
                        }
                    }
                }
                mpgs_google_pay.let {
                    when (it) {
                        null -> dest.writeInt(0)
                        else -> {
                            dest.writeInt(1)
                            it.writeToParcel(dest, flags)
                        }
                    }
                }
            }

            data class MpgsApplePay(
                val isApplicable: Boolean?,
                val isNotApplicable: Boolean?,
                val isNotApplicableMessage: String?
            ) :
                Parcelable {
                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Apple Pay and Google Pay use the same layout, two flagged booleans then the
                 * message string, so a change to one should be made to the other and to its
                 * reader.
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    when (isApplicable) {
                        null -> dest.writeInt(0)
                        else -> {
                            dest.writeInt(1)
                            dest.writeInt(if (isApplicable) 1 else 0)
                        }
                    }
                    when (isNotApplicable) {
                        null -> dest.writeInt(0)
                        else -> {
                            dest.writeInt(1)
                            dest.writeInt(if (isNotApplicable) 1 else 0)
                        }
                    }
                    dest.writeString(isNotApplicableMessage)
                }

                companion object CREATOR : Parcelable.Creator<MpgsApplePay> {
                    override fun createFromParcel(parcel: Parcel): MpgsApplePay {
                        return MpgsApplePay(
                            if (parcel.readInt() == 0) {
                                null
                            } else parcel.readInt() != 0,
                            if (parcel.readInt() == 0) {
                                null
                            } else parcel.readInt() != 0,
                            parcel.readString()
                        )
                    }

                    override fun newArray(size: Int): Array<MpgsApplePay?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            data class MpgsGooglePay(
                val isApplicable: Boolean?,
                val isNotApplicable: Boolean?,
                val isNotApplicableMessage: String?
            ) :
                Parcelable {
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    when (isApplicable) {
                        null -> dest.writeInt(0)
                        else -> {
                            dest.writeInt(1)
                            dest.writeInt(if (isApplicable) 1 else 0)
                        }
                    }
                    when (isNotApplicable) {
                        null -> dest.writeInt(0)
                        else -> {
                            dest.writeInt(1)
                            dest.writeInt(if (isNotApplicable) 1 else 0)
                        }
                    }
                    dest.writeString(isNotApplicableMessage)
                }

                companion object CREATOR : Parcelable.Creator<MpgsGooglePay> {
                    override fun createFromParcel(parcel: Parcel): MpgsGooglePay {
                        return MpgsGooglePay(
                            if (parcel.readInt() == 0) {
                                null
                            } else parcel.readInt() != 0,
                            if (parcel.readInt() == 0) {
                                null
                            } else parcel.readInt() != 0,
                            parcel.readString()
                        )
                    }

                    override fun newArray(size: Int): Array<MpgsGooglePay?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            companion object CREATOR : Parcelable.Creator<SpecialPaymentMethods> {
                override fun createFromParcel(parcel: Parcel): SpecialPaymentMethods {
                    // Apple Pay is read before Google Pay, matching the order writeToParcel writes
                    // them.
                    return SpecialPaymentMethods(
                        if (parcel.readInt() == 0) {
                            null
                        } else SpecialPaymentMethods.MpgsApplePay.CREATOR.createFromParcel(
                            parcel
                        ),
                        if (parcel.readInt() == 0) {
                            null
                        } else SpecialPaymentMethods.MpgsGooglePay.CREATOR.createFromParcel(
                            parcel
                        ),
                    )
                }

                override fun newArray(size: Int): Array<SpecialPaymentMethods?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Write order is change, checkoutUrl, reminders, discount, applePay, googlePay, then the
         * fields from amount to specialPaymentMethods in constructor order, then componentControl,
         * checkout, lastUpdatedAt, isLogoutOnCart, totalQuantity and totalPrice. createFromParcel
         * must read in that same order.
         * A new field has to be added at the same position on both sides.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {

            parcel.writeString(this.change)
            parcel.writeString(this.checkoutUrl)
            // Nested values get the fixed flag 1 here instead of the flags passed in. Null values
            // are still handled by writeParcelable's own null marker.
            parcel.writeParcelable(reminders,1)
            parcel.writeParcelable(discount,1)
            parcel.writeParcelable(applePay,1)
            parcel.writeParcelable(googlePay,1)
            // The remaining fields follow in constructor order, encoded the way CREATOR reads them:
            // strings as they are, nullable values behind a presence flag, nested values inline
            // after it. checkout is a @Parcelize class and goes through writeParcelable instead.
            parcel.writeString(amount)
            parcel.writeString(amountBeforeDiscount)
            parcel.writeString(amountBeforeDelivery)
            parcel.writeString(amountBeforeDeliveryDiscount)
            parcel.writeString(amountForMember)
            // The two non-null flags take one int each, with no presence flag.
            parcel.writeInt(if (displayAmountForMember) 1 else 0)
            parcel.writeInt(if (freePaymentGatewayOnly) 1 else 0)
            val contact = this.contact
            if (contact == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                contact.writeToParcel(parcel, flags)
            }
            val discounts = this.discounts
            if (discounts == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(discounts.size)
                for (discountEntry in discounts) {
                    if (discountEntry == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        discountEntry.writeToParcel(parcel, flags)
                    }
                }
            }
            val items = this.items
            if (items == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(items.size)
                for (item in items) {
                    if (item == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        item.writeToParcel(parcel, flags)
                    }
                }
            }
            val isPickupDeliveryAble = this.isPickupDeliveryAble
            if (isPickupDeliveryAble == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isPickupDeliveryAble) 1 else 0)
            }
            val manuallyApplyingDiscount = this.manuallyApplyingDiscount
            if (manuallyApplyingDiscount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                manuallyApplyingDiscount.writeToParcel(parcel, flags)
            }
            val deliveryCharges = this.deliveryCharges
            if (deliveryCharges == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(deliveryCharges.size)
                for (deliveryCharge in deliveryCharges) {
                    if (deliveryCharge == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        deliveryCharge.writeToParcel(parcel, flags)
                    }
                }
            }
            val isPickupRequired = this.isPickupRequired
            if (isPickupRequired == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isPickupRequired) 1 else 0)
            }
            val checkoutReminders = this.checkoutReminders
            if (checkoutReminders == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                checkoutReminders.writeToParcel(parcel, flags)
            }
            val pickup = this.pickup
            if (pickup == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                pickup.writeToParcel(parcel, flags)
            }
            val receiver = this.receiver
            if (receiver == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                receiver.writeToParcel(parcel, flags)
            }
            val specialPaymentMethods = this.specialPaymentMethods
            if (specialPaymentMethods == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                specialPaymentMethods.writeToParcel(parcel, flags)
            }
            val componentControl = this.componentControl
            if (componentControl == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (componentControl) 1 else 0)
            }
            parcel.writeParcelable(checkout, flags)
            parcel.writeString(lastUpdatedAt)
            val isLogoutOnCart = this.isLogoutOnCart
            if (isLogoutOnCart == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isLogoutOnCart) 1 else 0)
            }
            val totalQuantity = this.totalQuantity
            if (totalQuantity == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(totalQuantity)
            }
            val totalPrice = this.totalPrice
            if (totalPrice == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(totalPrice)
            }
        }

        companion object CREATOR : Parcelable.Creator<Data> {

            /**
             * Fields come back in exactly the order writeToParcel wrote them; reading out of order
             * would shift every later value onto the wrong field.
             */
            override fun createFromParcel(parcel: Parcel): Data {
                // Read back in the order written by writeToParcel
                // change and checkoutUrl are non-null, but readString is typed nullable, so a null
                // read becomes an empty string.
                val change = parcel.readString().orEmpty()
                val checkoutUrl = parcel.readString().orEmpty()
                // Each class loader must match the type written at the same position. applePay and
                // googlePay are read after reminders and discount because they were written after them.
                val reminders = parcel.readParcelable<CheckoutReminders>(CheckoutReminders::class.java.classLoader)
                val discount = parcel.readParcelable<Discount>(Discount::class.java.classLoader)
                val applePay = parcel.readParcelable<CheckoutReminders.MpgsApplePay>(
                    CheckoutReminders.MpgsApplePay::class.java.classLoader
                )
                val googlePay = parcel.readParcelable<CheckoutReminders.MpgsGooglePay>(
                    CheckoutReminders.MpgsGooglePay::class.java.classLoader
                )
                // Parcels carry no field names, so these reads must follow exactly the order and
                // encoding the fields were written in; reordering or dropping one shifts every
                // later read onto the wrong bytes.
                return Data(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) {
                        null
                    } else Contact.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // Each list is a presence flag, a size, then a flag per element, so [a,
                        // null] is read as 1, 2, 1, a's fields, 0.
                        val listSize = parcel.readInt()
                        // The size only presizes the list; each element is still read one at a
                        // time behind its own flag.
                        ArrayList<Discount?>(listSize).apply {
                            for (i in 0 until listSize) {
                                add(
                                    if (parcel.readInt() == 0) {
                                        null
                                    } else Discount.CREATOR.createFromParcel(parcel)
                                )
                            }
                        }
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        val listSize = parcel.readInt()
                        ArrayList<Item?>(listSize).apply {
                            for (i in 0 until listSize) {
                                add(
                                    if (parcel.readInt() == 0) {
                                        null
                                    } else Item.CREATOR.createFromParcel(parcel)
                                )
                            }
                        }
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) {
                        null
                    } else ManuallyApplyingDiscount.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        val listSize = parcel.readInt()
                        ArrayList<DeliveryCharges?>(listSize).apply {
                            for (i in 0 until listSize) {
                                add(
                                    if (parcel.readInt() == 0) {
                                        null
                                    } else DeliveryCharges.CREATOR.createFromParcel(parcel)
                                )
                            }
                        }
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) {
                        null
                    } else CheckoutReminders.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) {
                        null
                    } else Pickup.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) {
                        null
                    } else CartResponse.Data.Receiver.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) {
                        null
                    } else CartResponse.Data.SpecialPaymentMethods.CREATOR.createFromParcel(parcel),
                    // change to googlePay come after specialPaymentMethods in the constructor but were
                    // written first, so they were read into locals above and are passed here.
                    change, checkoutUrl, reminders, discount, applePay, googlePay,
                    if (parcel.readInt() == 0) {
                        null
                    } else parcel.readInt() != 0,
                    parcel.readParcelable(Checkout::class.java.classLoader),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) {
                        null
                    } else parcel.readInt(),
                    if (parcel.readInt() == 0) {
                        null
                    } else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
	}

    /**
     * This is declared on CartResponse but is read from data.checkout; the top level has no
     * checkout key.
     */
    @Parcelize
    data class Checkout(
        @SerializedName("label") val label: String?,
        @SerializedName("tax") val tax: Tax?,
        @SerializedName("subTotal") val subTotal: SubTotal?,
        @SerializedName("subscription") val subscription: Subscription?,
        @SerializedName("grandTotal") val grandTotal: GrandTotal?,
    ) : Parcelable {

        /**
         * Amounts are kept as the strings received, so any arithmetic needs parsing first.
         */
        @Parcelize
        data class Tax(
            @SerializedName("label") val label: String?,
            @SerializedName("amount") val amount: String?,
        ) : Parcelable

        @Parcelize
        data class SubTotal(
            @SerializedName("label") val label: String?,
            @SerializedName("info") val info: String?,
            @SerializedName("amount") val amount: String?,
        ) : Parcelable

        @Parcelize
        data class Subscription(
            @SerializedName("label") val label: String?,
            @SerializedName("info") val info: String?,
            @SerializedName("amount") val amount: String?,
        ) : Parcelable

        @Parcelize
        data class GrandTotal(
            @SerializedName("label") val label: String?,
            @SerializedName("amount") val amount: String?,
        ) : Parcelable
    }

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
	 * eventIds round-trips through writeStringList and createStringArrayList, keeping a null list
	 * and null entries.
	 *
	 * The key is snake_case, unlike the camelCase keys under data. A rename must keep each
	 * SerializedName value.
	 * */
	@SuppressLint("ParcelCreator")
	data class LogEvent(
        val eventIds : List<String?>?,
        val sessionId : String?,
        val sessionPageViewId : String?,
		val eventName: String? = null,
		val parameters: Parameters? = null,
        @SerializedName("impression") val impression: Impression?,
        @SerializedName("click") val click: Click?,
        val ADD_TO_CART: ADDTOCART?
	) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readString(),
            // The later fields follow in constructor order: eventName, then the nested values. Each
            // of those was written with writeParcelable, so its class name comes first and its
            // class loader reads it back.
            parcel.readString(),
            parcel.readParcelable(Parameters::class.java.classLoader),
            parcel.readParcelable(Impression::class.java.classLoader),
            parcel.readParcelable(Click::class.java.classLoader),
            parcel.readParcelable(ADDTOCART::class.java.classLoader)
        ) {
        }
        companion object {
            @JvmField
            val CREATOR = Creator()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeStringList(eventIds)
            parcel.writeString(sessionId)
            parcel.writeString(sessionPageViewId)
            parcel.writeString(eventName)
            parcel.writeParcelable(parameters, flags)
            parcel.writeParcelable(impression, flags)
            parcel.writeParcelable(click, flags)
            parcel.writeParcelable(ADD_TO_CART, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<LogEvent> {
            override fun createFromParcel(parcel: Parcel): LogEvent {
                return LogEvent(parcel)
            }

            override fun newArray(size: Int): Array<LogEvent?> {
                return arrayOfNulls(size)
            }
        }

        @Parcelize
        data class Impression(
            @SerializedName("event") val event: String?,
            @SerializedName("list_name") val listName: String?,
            @SerializedName("products") val products: ArrayList<Products>?,
        ) : Parcelable {

            /**
             * Gson fails the whole parse if position holds a fraction such as 1.5. It is null when
             * the key is absent.
             */
            @Parcelize
            data class Products(
                @SerializedName("name") val name: String?,
                @SerializedName("id") val id: String?,
                @SerializedName("dimension4") val dimension4: String?,
                @SerializedName("dimension5") val dimension5: String?,
                @SerializedName("position") val position: Int?,
            ) : Parcelable
        }

        @Parcelize
        data class Click(
            @SerializedName("event") val event: String?,
            @SerializedName("list_name") val listName: String?,
            @SerializedName("products") val products: ArrayList<Products>?,
        ) : Parcelable {

            /**
             * This has the same shape as Impression.Products but is a separate type, so moving
             * items between the two lists needs a field-by-field copy.
             */
            @Parcelize
            data class Products(
                @SerializedName("name") val name: String?,
                @SerializedName("id") val id: String?,
                @SerializedName("dimension4") val dimension4: String?,
                @SerializedName("dimension5") val dimension5: String?,
                @SerializedName("position") val position: Int?,
            ) : Parcelable
        }

        @Parcelize
        data class ADDTOCART(
            val parameter: Parameter?
        ) : Parcelable {
            @Parcelize
            data class Parameter(
                val currency: String?,

                val items: List<Item>?,

                val value: Double?
            ) : Parcelable {
                @Parcelize
                data class Item(
                    val item_brand: String?,

                    val item_category: String?,

                    val item_id: String?,

                    val item_name: String?,

                    val item_variant: String?,

                    val price: Double?,

                    val quantity: Int?
                ) : Parcelable
            }
        }
	}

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

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    /**
     * Data is written inline after its flag rather than through writeParcelable, so no class name
     * precedes it.
     * Each nested object is preceded by a presence flag, 1 or 0. The reader must consume data's
     * fields fully before it reads logEvents' flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel,flags)
        }

        if (logEvents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            logEvents.writeToParcel(parcel, flags)
        }
    }

    /**
     * 0 means none of the parcel contents are file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CartResponse> {
        override fun createFromParcel(parcel: Parcel): CartResponse {
            return CartResponse(parcel)
        }

        /**
         * Slots start as null; the platform fills them as elements are read.
         */
        override fun newArray(size: Int): Array<CartResponse?> {
            return arrayOfNulls(size)
        }
    }
}
