package com.mivara.data.api.response

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcel layout is a presence flag and Data's fields, then a presence flag and LogEvent's fields.
 * writeToParcel and the secondary constructor must keep this order.
 */
data class CartResponse(
    val data : Data?,
    val logEvents : LogEvent?
    ) : BaseResponse(), Parcelable {

    // Each nested value is preceded by an int flag: 0 for null, otherwise the value follows.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) LogEvent.CREATOR.createFromParcel(parcel) else null,
    )

    /**
     * Fields go to the parcel as amount, items, website. The constructor below and writeToParcel
     * further down must agree on that order.
     */
    data class Data(
    private val amount : String?,
    private val items : List<Item>?,
    private val website : WebSite?
) : Parcelable {
    // createTypedArrayList returns null when the writer stored -1 for a null items list, so null
    // and empty lists stay distinct.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createTypedArrayList(Item.CREATOR),
        parcel.readParcelable(WebSite::class.java.classLoader)
    ) {
    }

    // Inside Item, the name Option resolves to Item.Option (id, title, value), not
    // GreetingPlate.Option, so options uses the three-string layout.
    data class Item(
        private val amount: String?,
        private val id: String?,
        val options: List<Option>?,
        private val title: String?,
        private val type: String?,
        private val prices : Prices?
    ) : Parcelable {
        /**
         * Read order is amount, id, options, title, type, prices, matching Item.writeToParcel
         * field for field.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.createTypedArrayList(Option.CREATOR),
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable(Prices::class.java.classLoader)
        ) {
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

            companion object {
            @JvmField val CREATOR = Creator()
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(amount)
                parcel.writeString(id)
                // writeTypedList writes -1 for a null list, otherwise the size and a presence flag
                // before each element.
                parcel.writeTypedList(options)
                parcel.writeString(title)
                parcel.writeString(type)
                // writeParcelable writes the class name before the fields. That is why the reader
                // passes a class loader. A null Prices reads back as null.
                parcel.writeParcelable(prices, flags)
            }

            override fun describeContents(): Int {
                return 0
            }

        /**
         * Item.CREATOR is what Data's createTypedArrayList uses to rebuild each element.
         */
        class Creator : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item {
                return Item(parcel)
            }

            override fun newArray(size: Int): Array<Item?> {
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
            parcel.writeTypedList(items)
            // Same class-name-first format as prices, read back with WebSite's class loader.
            parcel.writeParcelable(website, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * eventIds round-trips through writeStringList and createStringArrayList, keeping a null list
     * and null entries.
     */
    data class LogEvent(
        val eventIds : List<String?>?,
        val sessionId : String?,
        val sessionPageViewId : String?
    ) : Parcelable  {
        constructor(parcel: Parcel) : this(
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readString()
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
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    /**
     * Data is written inline after its flag rather than through writeParcelable, so no class name
     * precedes it.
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
