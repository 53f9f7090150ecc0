/*
 * Holds a list of news categories, each an alias and title pair, plus an optional select-all
 * label, and flattens them into an Android Parcel. Writing puts the item count first, then each
 * item's two strings, then the label. The Parcel constructor reads back in exactly that order, so
 * the two must always change together.
 */
package com.mivara.data.api.response

import android.os.Parcel
import android.os.Parcelable

class NewsCategoriesResponse (
    override val data: List<Data>,
    val select_all_label: String? = null,
) : BaseResponse(), Parcelable {
    data class Data(
        val alias: String?,
        val title: String?,
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Reads alias, then title, matching the order writeToParcel writes them; a null string
         * written out comes back as null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(), parcel.readString()
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(alias)
            dest.writeString(title)
        }
    }

    // Items are written inline without class names, so they are read back through Data's creator
    constructor(parcel: Parcel) : this(
        ArrayList<Data>().apply { repeat(parcel.readInt()) { add(Data.CREATOR.createFromParcel(parcel)) } },
        parcel.readString()
    )

    companion object CREATOR : Parcelable.Creator<NewsCategoriesResponse> {
        override fun createFromParcel(parcel: Parcel): NewsCategoriesResponse {
            return NewsCategoriesResponse(parcel)
        }

        override fun newArray(size: Int): Array<NewsCategoriesResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count tells the reader how many Data records to read before the label; an empty list
        // writes 0, so only the label follows.
        dest.writeInt(data.size)
        data.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(select_all_label)
    }
}
