/*
 * Three membership pop-up kinds, each a singleton holding a lowercase string in value and
 * parcelled by hand. writeToParcel emits one int, and the matching creator reads it and hands back
 * the same object, so value survives a parcel round trip without being written.
 */
package com.mivara.data.model.enumeration

import android.os.Parcel
import android.os.Parcelable

/**
 * value is fixed per subclass as extend, upgrade or downgrade.
 */
sealed class MemberShipPopUpType(val value: String) : Parcelable {
    object Extend : MemberShipPopUpType("extend") {
        @JvmField
        val CREATOR: Parcelable.Creator<Extend> = object : Parcelable.Creator<Extend> {
            override fun createFromParcel(parcel: Parcel): Extend {
                // Reads and discards the marker so the parcel position matches what writeToParcel
                // wrote.
                parcel.readInt()
                return Extend
            }

            override fun newArray(size: Int): Array<Extend?> {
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
     * Same one-int round trip as Extend.
     */
    object Upgrade : MemberShipPopUpType("upgrade") {
        @JvmField
        val CREATOR: Parcelable.Creator<Upgrade> = object : Parcelable.Creator<Upgrade> {
            override fun createFromParcel(parcel: Parcel): Upgrade {
                parcel.readInt()
                return Upgrade
            }

            override fun newArray(size: Int): Array<Upgrade?> {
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
     * Same scheme: returning Downgrade itself keeps when checks against it valid after restore.
     */
    object Downgrade : MemberShipPopUpType("downgrade") {
        @JvmField
        val CREATOR: Parcelable.Creator<Downgrade> = object : Parcelable.Creator<Downgrade> {
            override fun createFromParcel(parcel: Parcel): Downgrade {
                parcel.readInt()
                return Downgrade
            }

            override fun newArray(size: Int): Array<Downgrade?> {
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
}
