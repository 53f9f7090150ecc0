/*
 * Four card positions named by corner, as stateless singletons implementing Parcelable by hand.
 * Each writes a single int, and its creator reads that int back and returns the existing object,
 * so a parcelled position compares equal by reference after restore. Unlike the other sealed types
 * in this package that carry a value string, these hold nothing beyond the marker.
 */
package com.mivara.data.model.enumeration

import android.os.Parcel
import android.os.Parcelable

sealed class LuckyDrawCardType : Parcelable {
    object TopLeft : LuckyDrawCardType() {
        /**
         * Public static CREATOR field that Parcelable requires; JvmField makes Kotlin emit it as a
         * field rather than a getter.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TopLeft> = object : Parcelable.Creator<TopLeft> {
            override fun createFromParcel(parcel: Parcel): TopLeft {
                // Consumes the marker int from writeToParcel so later reads from the same parcel
                // stay aligned.
                parcel.readInt()
                return TopLeft
            }

            override fun newArray(size: Int): Array<TopLeft?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The value 1 is arbitrary; only writing exactly one int matters.
            dest.writeInt(1)
        }
    }

    /**
     * TopRight, BottomLeft and BottomRight repeat this scheme, and each needs its own CREATOR
     * field for unparceling.
     */
    object TopRight : LuckyDrawCardType() {
        @JvmField
        val CREATOR: Parcelable.Creator<TopRight> = object : Parcelable.Creator<TopRight> {
            override fun createFromParcel(parcel: Parcel): TopRight {
                parcel.readInt()
                return TopRight
            }

            override fun newArray(size: Int): Array<TopRight?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    object BottomLeft : LuckyDrawCardType() {
        @JvmField
        val CREATOR: Parcelable.Creator<BottomLeft> = object : Parcelable.Creator<BottomLeft> {
            override fun createFromParcel(parcel: Parcel): BottomLeft {
                // Discards the marker and returns the existing BottomLeft.
                parcel.readInt()
                return BottomLeft
            }

            override fun newArray(size: Int): Array<BottomLeft?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * Final position, with the same one-int round trip.
     */
    object BottomRight : LuckyDrawCardType() {
        @JvmField
        val CREATOR: Parcelable.Creator<BottomRight> = object : Parcelable.Creator<BottomRight> {
            override fun createFromParcel(parcel: Parcel): BottomRight {
                parcel.readInt()
                return BottomRight
            }

            override fun newArray(size: Int): Array<BottomRight?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Must stay paired with the single readInt in this object's creator.
            dest.writeInt(1)
        }
    }
}
