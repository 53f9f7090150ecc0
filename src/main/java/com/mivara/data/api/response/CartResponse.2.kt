package com.mivara.data.api.response

import android.os.Parcel
import android.os.Parcelable

/**
 * Only data and logEvents are parcelled. Each is preceded by its own presence int.
 */
class CartResponse (data: Data?, logEvents: LogEvent?) : BaseResponse(), Parcelable {

    val data: Data?
    val logEvents: LogEvent?

    init {
        this.data = data
        this.logEvents = logEvents
    }

    data class Data(

        val amount: String?,
        private val contact: Contact?,
        private val items: List<Item>,
        private val change: String,
        private val checkoutUrl: String,
        var reminders: CheckoutReminders?,
        val deliveryCharges: DeliveryCharges?,
        val discount: Discount?,
        val applePay: CheckoutReminders.MpgsApplePay?,
        val googlePay: CheckoutReminders.MpgsGooglePay?

        ): Parcelable {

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

        data class Item(

            val id: String?,
            val quantity: String?,
            val variant: Variant?,
            val image: Image?,
            val cartLimit: Int,
            val historicalData: HistoricalData?,
            val product: Product?,
        ):Parcelable{

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(this.id)
                dest.writeString(this.quantity)
                // writeParcelable stores the class name ahead of the content, or a null marker, so
                // readParcelable needs a class loader that can resolve Variant, Image,
                // HistoricalData and Product.
                dest.writeParcelable(variant, flags)
                dest.writeParcelable(image, flags)
                // cartLimit is a non-null Int, so it is written bare with no presence marker and
                // read back with a plain readInt.
                dest.writeInt(this.cartLimit)
                dest.writeParcelable(historicalData, flags)
                dest.writeParcelable(product, flags)
            }

            companion object CREATOR : Parcelable.Creator<Item> {
                override fun createFromParcel(parcel: Parcel): CartResponse.Data.Item {
                    return CartResponse.Data.Item(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readParcelable(Variant::class.java.classLoader),
                        parcel.readParcelable(Image::class.java.classLoader),
                        parcel.readInt(),
                        parcel.readParcelable(HistoricalData::class.java.classLoader),
                        parcel.readParcelable(Product::class.java.classLoader)
                    )
                }

                override fun newArray(size: Int): Array<Item?> {
                    return arrayOfNulls(size)
                }
            }

        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Write order is amount, change, checkoutUrl, reminders, contact, deliveryCharges,
         * discount, items, applePay, googlePay, and createFromParcel must read in that same order.
         * A new field has to be added at the same position on both sides.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {

            parcel.writeString(this.amount)
            parcel.writeString(this.change)
            parcel.writeString(this.checkoutUrl)
            // Nested values get the fixed flag 1 here instead of the flags passed in. Null values
            // are still handled by writeParcelable's own null marker.
            parcel.writeParcelable(reminders,1)
            parcel.writeParcelable(contact,1)
            parcel.writeParcelable(deliveryCharges,1)
            parcel.writeParcelable(discount,1)
            parcel.writeTypedList(items)
            parcel.writeParcelable(applePay,1)
            parcel.writeParcelable(googlePay,1)
        }

        companion object CREATOR : Parcelable.Creator<Data> {

            /**
             * Fields come back in exactly the order writeToParcel wrote them; reading out of order
             * would shift every later value onto the wrong field.
             */
            override fun createFromParcel(parcel: Parcel): Data {
                // Read back in the order written by writeToParcel
                val amount = parcel.readString()
                // change and checkoutUrl are non-null, but readString is typed nullable, so a null
                // read becomes an empty string.
                val change = parcel.readString().orEmpty()
                val checkoutUrl = parcel.readString().orEmpty()
                // Each class loader must match the type written at the same position. applePay and
                // googlePay are read last because they were written last.
                val reminders = parcel.readParcelable<CheckoutReminders>(CheckoutReminders::class.java.classLoader)
                val contact = parcel.readParcelable<Contact>(Contact::class.java.classLoader)
                val deliveryCharges = parcel.readParcelable<DeliveryCharges>(DeliveryCharges::class.java.classLoader)
                val discount = parcel.readParcelable<Discount>(Discount::class.java.classLoader)
                // writeTypedList stores a count and then each element, which createTypedArrayList
                // reads back with Item.CREATOR. A null result is turned into an empty list because
                // items is non-null.
                val items = parcel.createTypedArrayList(Item.CREATOR).orEmpty()
                val applePay = parcel.readParcelable<CheckoutReminders.MpgsApplePay>(
                    CheckoutReminders.MpgsApplePay::class.java.classLoader
                )
                val googlePay = parcel.readParcelable<CheckoutReminders.MpgsGooglePay>(
                    CheckoutReminders.MpgsGooglePay::class.java.classLoader
                )
                // Arguments follow the constructor's order (contact and items come before change),
                // which differs from the parcel order, so each value is read into a local first
                // and then passed by position here.
                return Data(
                    amount, contact, items, change, checkoutUrl, reminders, deliveryCharges, discount,
                    applePay, googlePay
                )
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {

        // Each nested value is written as 0 for null, else 1 followed by the value
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Data is written inline without its class name, so the reader must call Data.CREATOR
            // directly rather than readParcelable. The same holds for logEvents.
            data.writeToParcel(parcel, i)
        }
        val logEvents = this.logEvents
        if (logEvents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            logEvents.writeToParcel(parcel, i)
        }
    }
    companion object CREATOR : Parcelable.Creator<CartResponse> {

        override fun createFromParcel(parcel: Parcel): CartResponse {
            return CartResponse(
                if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) LogEvent.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<CartResponse?> {
            return arrayOfNulls(size)
        }
    }
}
