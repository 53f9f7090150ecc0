package com.mivara.data.api.response

import android.os.Parcel
import android.os.Parcelable

////////////////////////////////////////////////////////////////////////////////////////
//                                 RESPONSE
////////////////////////////////////////////////////////////////////////////////////////
data class CartResponse(
    private val data: Data? = null,
    private val logEvents: LogEvent? = null
) : BaseResponse(), Parcelable {


    ////////////////////////////////////////////////////////////////////////////////////////
    //                                    DATA
    ////////////////////////////////////////////////////////////////////////////////////////
    data class Data(
        val amount: String?
    ) : Parcelable {

        ////////////////////////////////////////////////////////////////////////////////////////
        //                                    ITEM
        ////////////////////////////////////////////////////////////////////////////////////////
        data class Item(
            val amount: String?,
            val id: String?,
            var isUnavailable: Boolean?,
            var isUnavailableMessage: String?,
            val options: List<Option?>?,
            val prices: Prices?,
            val quantity: Int?,
            val thumbnail: String?,
            val title: String?,
            val variantId: String?,
            val variantTitle: String?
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
                 * reordering a field means changing both sides together. This layout is identical
                 * to Item's.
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

            override fun describeContents(): Int {
                return 0
            }

            /**
             * The layout is the same as Accessory's and must stay in step with
             * Creator.createFromParcel below.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(amount)
                parcel.writeString(id)
                // isUnavailable is a var, so Kotlin cannot smart-cast the property. The local copy
                // gives a stable, non-null value for the check and the write.
                val isUnavailable = this.isUnavailable
                if (isUnavailable == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if (isUnavailable) 1 else 0)
                }
                parcel.writeString(isUnavailableMessage)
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
                if (prices == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    prices.writeToParcel(parcel, flags)
                }
                if (quantity == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(quantity)
                }
                parcel.writeString(thumbnail)
                parcel.writeString(title)
                parcel.writeString(variantId)
                parcel.writeString(variantTitle)
            }

            class Creator : Parcelable.Creator<Item> {
                override fun createFromParcel(parcel: Parcel): Item {
                    val amount = parcel.readString()
                    val id = parcel.readString()
                    // The presence flag comes first and the Boolean int second, matching the
                    // two-int form written in writeToParcel.
                    val isUnavailable = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    val isUnavailableMessage = parcel.readString()
                    // A leading 0 marks a null list, otherwise the size and the elements follow
                    val options: ArrayList<Option?>?
                    if (parcel.readInt() == 0) {
                        options = null
                    } else {
                        val size = parcel.readInt()
                        val list = ArrayList<Option?>(size)
                        repeat(size) {
                            list.add(if (parcel.readInt() == 0) null else Option.CREATOR.createFromParcel(parcel))
                        }
                        options = list
                    }
                    val prices = if (parcel.readInt() == 0) null else Prices.CREATOR.createFromParcel(parcel)
                    val quantity = if (parcel.readInt() == 0) null else parcel.readInt()
                    val thumbnail = parcel.readString()
                    val title = parcel.readString()
                    val variantId = parcel.readString()
                    val variantTitle = parcel.readString()
                    return Item(
                        amount, id, isUnavailable, isUnavailableMessage, options, prices, quantity,
                        thumbnail, title, variantId, variantTitle
                    )
                }

                override fun newArray(size: Int): Array<Item?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Item> = Creator()
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Only amount crosses the parcel, so a Data rebuilt from a parcel carries just that one
         * field.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(amount)
        }

        class Creator : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel.readString())
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = Creator()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nested object is preceded by a presence flag, 1 or 0. The reader must consume data's
     * fields fully before it reads logEvents' flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        if (logEvents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            logEvents.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<CartResponse> {
        override fun createFromParcel(parcel: Parcel): CartResponse {
            // Data is read before LogEvent, mirroring writeToParcel. A 0 flag yields null and
            // skips that object's fields.
            return CartResponse(
                if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) LogEvent.CREATOR.createFromParcel(parcel) else null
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
