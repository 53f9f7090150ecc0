/*
 * Singleton login sources, each holding a fixed string in value and made Parcelable by hand so it
 * can be written to a Parcel. Every object writes a single int marker, and its creator reads that
 * int back and returns the same singleton, so identity comparisons and when branches still match
 * after unparceling. The value string is never written: it comes back because the restored
 * reference is the object that already holds it.
 */
package com.mivara.data.model.enumeration

import android.os.Parcel
import android.os.Parcelable

/**
 * value is fixed per subclass in its constructor call, and no parcel code reads or writes it.
 */
sealed class LoginSrc(val value: String) : Parcelable {
    object TransferStamp : LoginSrc("TransferStamp") {
        /**
         * JvmField exposes CREATOR as a public static field, which the Android Parcelable
         * machinery looks up by reflection to rebuild the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TransferStamp> = object : Parcelable.Creator<TransferStamp> {
            override fun createFromParcel(parcel: Parcel): TransferStamp {
                // The int must be consumed to keep the parcel's read position in step with
                // writeToParcel, and its content is not checked.
                parcel.readInt()
                // Returning the singleton rather than a new instance keeps reference equality with
                // TransferStamp.
                return TransferStamp
            }

            override fun newArray(size: Int): Array<TransferStamp?> {
                // Builds an array of the requested size with every slot null.
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            // Zero means the parcel holds no file descriptors.
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes one placeholder int that carries no data, but the count must match the single
            // readInt in the creator.
            dest.writeInt(1)
        }

    }

    /**
     * Same parcel scheme as TransferStamp: one int out, one int in, singleton returned.
     */
    object TransferVoucher : LoginSrc("TransferVoucher") {
        @JvmField
        val CREATOR: Parcelable.Creator<TransferVoucher> = object : Parcelable.Creator<TransferVoucher> {
            override fun createFromParcel(parcel: Parcel): TransferVoucher {
                parcel.readInt()
                return TransferVoucher
            }

            override fun newArray(size: Int): Array<TransferVoucher?> {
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
     * Same one-int round trip, and the creator yields this object so its value string is restored
     * unchanged.
     */
    object TransferMemberCoupon : LoginSrc("TransferMemberCoupon") {
        @JvmField
        val CREATOR: Parcelable.Creator<TransferMemberCoupon> = object : Parcelable.Creator<TransferMemberCoupon> {
            override fun createFromParcel(parcel: Parcel): TransferMemberCoupon {
                parcel.readInt()
                return TransferMemberCoupon
            }

            override fun newArray(size: Int): Array<TransferMemberCoupon?> {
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
     * Repeats the marker scheme, and a when on LoginSrc after unparceling still reaches this
     * branch.
     */
    object ShoppingCart : LoginSrc("ShoppingCart") {
        @JvmField
        val CREATOR: Parcelable.Creator<ShoppingCart> = object : Parcelable.Creator<ShoppingCart> {
            override fun createFromParcel(parcel: Parcel): ShoppingCart {
                parcel.readInt()
                return ShoppingCart
            }

            override fun newArray(size: Int): Array<ShoppingCart?> {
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
     * Same scheme: writeToParcel and createFromParcel must stay paired at exactly one int each.
     */
    object LeftDrawer : LoginSrc("LeftDrawer") {
        @JvmField
        val CREATOR: Parcelable.Creator<LeftDrawer> = object : Parcelable.Creator<LeftDrawer> {
            override fun createFromParcel(parcel: Parcel): LeftDrawer {
                parcel.readInt()
                return LeftDrawer
            }

            override fun newArray(size: Int): Array<LeftDrawer?> {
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
     * Same one-int marker, and the creator returns Inbox itself.
     */
    object Inbox : LoginSrc("Inbox") {
        @JvmField
        val CREATOR: Parcelable.Creator<Inbox> = object : Parcelable.Creator<Inbox> {
            override fun createFromParcel(parcel: Parcel): Inbox {
                parcel.readInt()
                return Inbox
            }

            override fun newArray(size: Int): Array<Inbox?> {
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
     * Same scheme, and a new subclass needs its own CREATOR field like this one.
     */
    object Profile : LoginSrc("Profile") {
        @JvmField
        val CREATOR: Parcelable.Creator<Profile> = object : Parcelable.Creator<Profile> {
            override fun createFromParcel(parcel: Parcel): Profile {
                parcel.readInt()
                return Profile
            }

            override fun newArray(size: Int): Array<Profile?> {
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
     * Same one-int round trip as the other sources.
     */
    object LuckyDraw : LoginSrc("LuckyDraw") {
        @JvmField
        val CREATOR: Parcelable.Creator<LuckyDraw> = object : Parcelable.Creator<LuckyDraw> {
            override fun createFromParcel(parcel: Parcel): LuckyDraw {
                parcel.readInt()
                return LuckyDraw
            }

            override fun newArray(size: Int): Array<LuckyDraw?> {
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
     * Inside this object the name Any resolves to LoginSrc.Any, not kotlin.Any, so the creator and
     * array types below refer to this singleton.
     */
    object Any : LoginSrc("Any") {
        @JvmField
        val CREATOR: Parcelable.Creator<Any> = object : Parcelable.Creator<Any> {
            override fun createFromParcel(parcel: Parcel): Any {
                parcel.readInt()
                return Any
            }

            override fun newArray(size: Int): Array<Any?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Last subclass, with the same single marker int.
            dest.writeInt(1)
        }
    }
}
