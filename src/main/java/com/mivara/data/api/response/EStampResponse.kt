/*
 * Carries a nullable list of e-stamp card entries as this response's data and lets it be passed as
 * an Android Parcelable. Writing and reading mirror each other: writeToParcel emits ints and
 * strings in a fixed order, and the Parcel constructor consumes them in exactly that order, so the
 * two must always change together. The nested Data and Label classes follow the same pattern, and
 * each has a CREATOR companion that the platform uses to rebuild instances. Nullable lists,
 * objects and non-string values are guarded by a 0/1 presence int, while strings rely on the null
 * handling of Parcel.writeString and readString.
 */
package com.mivara.data.api.response

import android.os.Parcel
import android.os.Parcelable

data class EStampResponse(
    override val data: List<Data?>? = null
) : BaseResponse(),
    Parcelable {
    // A presence flag precedes the list and each of its elements.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            // The size is read only after a presence flag of 1. For example, a list [a, null] is
            // laid out as 1, 2, 1, <a's fields>, 0.
            val size = parcel.readInt()
            val list = ArrayList<Data?>(size)
            var i = 0
            while (i != size) {
                // Each non-null element is read in place from the same parcel, so it must consume
                // exactly what Data.writeToParcel wrote.
                list.add(if (parcel.readInt() == 0) null else Data.createFromParcel(parcel))
                i++
            }
            list
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the property into a local gives a stable value for the null check and smart
        // cast.
        val list = data
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                if (item == null) {
                    parcel.writeInt(0)
                    // A null element writes only its 0 flag, so the reader skips
                    // Data.createFromParcel for that slot.
                    continue
                }
                parcel.writeInt(1)
                item.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Returns 0 because no written value carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The platform looks up a companion named CREATOR to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<EStampResponse> {
        override fun createFromParcel(parcel: Parcel): EStampResponse {
            return EStampResponse(parcel)
        }

        override fun newArray(size: Int): Array<EStampResponse?> {
            return arrayOfNulls(size)
        }
    }

    data class Data(
        val content: String? = null,
        val estampCardId: String? = null,
        val expiryDate: String? = null,
        val label: Label? = null,
        val maxStampCount: Int? = null,
        val memberCurrentStampCount: Int? = null,
        val redeemedCouponCountText: String? = null,
        val thumbnail: String? = null,
        val title: String? = null,
        val transferable: Boolean? = null
    ) : Parcelable {
        // Nullable non-string fields are preceded by a presence flag.
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else Label.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(content)
            parcel.writeString(estampCardId)
            parcel.writeString(expiryDate)
            val label = label
            if (label == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                label.writeToParcel(parcel, flags)
            }
            // For example, maxStampCount = 10 writes 1 then 10, while null writes only 0, so the
            // reader takes one int instead of two.
            val maxStampCount = maxStampCount
            if (maxStampCount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(maxStampCount)
            }
            val memberCurrentStampCount = memberCurrentStampCount
            if (memberCurrentStampCount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(memberCurrentStampCount)
            }
            parcel.writeString(redeemedCouponCountText)
            parcel.writeString(thumbnail)
            parcel.writeString(title)
            val transferable = transferable
            if (transferable == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The Boolean is stored as the int 1 or 0.
                parcel.writeInt(if (transferable) 1 else 0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Label needs no presence flags because all three of its fields are strings, and
         * writeString and readString carry null themselves.
         */
        data class Label(
            val backgroundColor: String? = null,
            val fontColor: String? = null,
            val title: String? = null
        ) : Parcelable {
            /**
             * The fields are read in the order backgroundColor, fontColor, title, matching
             * writeToParcel.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(backgroundColor)
                parcel.writeString(fontColor)
                parcel.writeString(title)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Label> {
                override fun createFromParcel(parcel: Parcel): Label {
                    return Label(parcel)
                }

                override fun newArray(size: Int): Array<Label?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
