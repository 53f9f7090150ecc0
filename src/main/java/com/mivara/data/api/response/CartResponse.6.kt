package com.mivara.data.api.response

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class CartResponse(
    val data: Data?,
    val logEvents: LogEvent?
) : BaseResponse(), Parcelable {

    data class Data(
        val items: List<Item?>?,
        val manuallyApplyingDiscount: ManuallyApplyingDiscount?,
        val pickup: Pickup?
    ) : Parcelable {

        data class Item(
            val accessories: List<Accessory?>?,
            val canCustomize: Boolean?,
            val categories: List<AccessoryCategory?>?,
            val categoryName: String?,
            val greetingPlate: GreetingPlate?,
            val hasTrayLiner: Boolean?,
            val digitalBlessing: DigitalBlessing?,
            val isBestseller: Boolean?,
            val maxOffsetDeliveryDate: String?,
            val minDeliveryTime: Boolean?,
            val minOffsetDeliveryDate: String?,
            val noOffer: Boolean?,
            val options: List<Option?>?,
            val outOfStock: Boolean?,
            val prices: Prices?,
            val productId: String?,
            val quantity: Int?,
            val uniqueId: String?,
            val name: String?,
            val gb: String?,
            val image: String?,
            val thumbnail: String?,
            val typeId: String?,
            val canBeRemoved: Boolean
        ) : Parcelable {

            class Creator : Parcelable.Creator<Item> {
                /**
                 * Reads fields in constructor order, so any reordering here must also happen on
                 * the writing side. A list costs a flag, a size, then a flag per element: two
                 * accessories with the second null read as 1, 2, 1, <accessory>, 0. A nullable
                 * Boolean is two ints, so null is 0, true is 1, 1 and false is 1, 0. The final
                 * canBeRemoved is non-null and reads a single int with no flag. A negative size
                 * makes List() throw.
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
                        parcel.readInt() != 0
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
            val byStoredPickup: Boolean?,
            val timeslot: String?,
            val date: String?,
            val delivery: Delivery?,
            val dateTimeslotTitle: String?,
            val pickupMethod: String?,
            val store: Store?,
            val storedPickup: StoredPickup?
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
                        parcel.readInt().takeIf { it != 0 }?.let { Store.CREATOR.createFromParcel(parcel) },
                        parcel.readInt().takeIf { it != 0 }?.let { StoredPickup.CREATOR.createFromParcel(parcel) }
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
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = Creator()
        }
    }

    class Creator : Parcelable.Creator<CartResponse> {
        /**
         * Reads data, then logEvents, each behind a presence flag. A zero flag yields null and
         * reads nothing more for that field.
         */
        override fun createFromParcel(parcel: Parcel): CartResponse {
            return CartResponse(
                parcel.readInt().takeIf { it != 0 }?.let { Data.CREATOR.createFromParcel(parcel) },
                parcel.readInt().takeIf { it != 0 }?.let { LogEvent.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<CartResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartResponse> = Creator()
    }
}
