/*
 * Models checkout payment choices as a closed set, each fixing an identifying gateway string in
 * paymentGateWay. Choices without data are singleton objects that parcel as one int and are
 * rebuilt by returning the same instance, so identity checks and when-branches still hold after
 * crossing a Parcel. PaymentToken is the only class subtype and parcels its token id string
 * instead. Each concrete type exposes its own CREATOR because Android resolves the creator on the
 * concrete class recorded in the parcel.
 */
package com.mivara.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The constructor is private, so only the nested types below can extend this class, and each one
 * fixes its gateway string.
 */
sealed class PaymentMethod private constructor(val paymentGateWay: String) : Parcelable {
    object Free : PaymentMethod("free") {
        class Creator : Parcelable.Creator<Free> {
            override fun createFromParcel(parcel: Parcel): Free {
                // Consumes the int written by the shared writeToParcel to keep the read position
                // aligned; the value is ignored and the existing singleton is returned.
                parcel.readInt()
                return Free
            }

            override fun newArray(size: Int): Array<Free?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField
        val CREATOR = Creator()
    }

    object CreditCard : PaymentMethod("mpgs_hosted_checkout") {
        class Creator : Parcelable.Creator<CreditCard> {
            override fun createFromParcel(parcel: Parcel): CreditCard {
                parcel.readInt()
                return CreditCard
            }

            override fun newArray(size: Int): Array<CreditCard?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField
        val CREATOR = Creator()
    }

    object GooglePay : PaymentMethod("mpgs_google_pay") {
        class Creator : Parcelable.Creator<GooglePay> {
            override fun createFromParcel(parcel: Parcel): GooglePay {
                parcel.readInt()
                return GooglePay
            }

            override fun newArray(size: Int): Array<GooglePay?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField
        val CREATOR = Creator()
    }

    object PayMe : PaymentMethod("eft_payme") {
        class Creator : Parcelable.Creator<PayMe> {
            override fun createFromParcel(parcel: Parcel): PayMe {
                parcel.readInt()
                return PayMe
            }

            override fun newArray(size: Int): Array<PayMe?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField
        val CREATOR = Creator()
    }

    object Octopus : PaymentMethod("mpay_octopus_mobile") {
        class Creator : Parcelable.Creator<Octopus> {
            override fun createFromParcel(parcel: Parcel): Octopus {
                parcel.readInt()
                return Octopus
            }

            override fun newArray(size: Int): Array<Octopus?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField
        val CREATOR = Creator()
    }

    object AliPayHK : PaymentMethod("eft_alipayhk") {
        class Creator : Parcelable.Creator<AliPayHK> {
            override fun createFromParcel(parcel: Parcel): AliPayHK {
                parcel.readInt()
                return AliPayHK
            }

            override fun newArray(size: Int): Array<AliPayHK?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField
        val CREATOR = Creator()
    }

    object AliPayCN : PaymentMethod("eft_alipaycn") {
        class Creator : Parcelable.Creator<AliPayCN> {
            override fun createFromParcel(parcel: Parcel): AliPayCN {
                parcel.readInt()
                return AliPayCN
            }

            override fun newArray(size: Int): Array<AliPayCN?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField
        val CREATOR = Creator()
    }

    /**
     * A plain class rather than an object or data class, so two tokens with the same id are not
     * equal unless compared through paymentTokenId.
     */
    class PaymentToken(val paymentTokenId: String) : PaymentMethod("payment_token"), Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Replaces the base write entirely: only the token id string goes into the parcel, with no
         * marker int, matching the single readString in Creator.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(paymentTokenId)
        }

        class Creator : Parcelable.Creator<PaymentToken> {
            override fun createFromParcel(parcel: Parcel): PaymentToken {
                // The !! throws if the parcel yields null, which this class's writeToParcel cannot
                // produce because paymentTokenId is non-null.
                return PaymentToken(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<PaymentToken?> {
                return arrayOfNulls(size)
            }

        }

        /**
         * A class needs a companion object for CREATOR to be compiled as a static field, unlike
         * the objects above.
         */
        companion object {
            @JvmField
            val CREATOR = Creator()
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Used by all seven objects: writes a constant 1, which each Creator reads back and discards.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
