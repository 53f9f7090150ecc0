package com.mivara.data.api.response

import android.os.Parcel
import android.os.Parcelable

class CartResponse(val data: Data?, val logEvents: LogEvent?) : BaseResponse(), Parcelable {
    companion object CREATOR : Parcelable.Creator<CartResponse> {
        override fun createFromParcel(parcel: Parcel): CartResponse {
            // The data flag and object come before the logEvents flag and object; a writer must
            // use that order.
            return CartResponse(
                if (parcel.readInt() == 0) {
                    null
                } else Data.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) {
                    null
                } else LogEvent.CREATOR.createFromParcel(parcel),
            )
        }

        /**
         * The platform fills these slots itself, so empty slots start as null.
         */
        override fun newArray(size: Int): Array<CartResponse?> {
            return arrayOfNulls(size)
        }
    }

    class Data : Parcelable {

        private val contact: Contact?
        private val pickup: Pickup?
        private val receiver: Receiver?

        data class Receiver(
            val name: String?,
            val phone: String?,
            val sameAsContact: Boolean?,
            val storedReceiverId: String?
        ) :
            Parcelable {
            // No file descriptors are written, so 0 is returned.
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(name)
                dest.writeString(phone)
                // Writes the same two-int form that createFromParcel expects, so null survives the
                // round trip instead of becoming false.
                when (sameAsContact) {
                    null -> dest.writeInt(0)
                    else -> {
                        dest.writeInt(1)
                        dest.writeInt(if (sameAsContact) 1 else 0)
                    }
                }
                dest.writeString(storedReceiverId)
            }

            companion object CREATOR : Parcelable.Creator<Receiver> {
                override fun createFromParcel(parcel: Parcel): Receiver {
                    // Reads mirror writeToParcel: two strings, a flagged boolean, then a string.
                    return Receiver(
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) {
                            null
                        } else parcel.readInt() != 0,
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<Receiver?> {
                    return arrayOfNulls(size)
                }
            }
        }

        data class SpecialPaymentMethods(
            val mpgs_apple_pay: MpgsApplePay?,
            val mpgs_google_pay: MpgsGooglePay?
        ) :
            Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // A nested value is written as a 1 flag followed by its own fields inline, or only
                // a 0 flag when absent; the reader checks the same flag first.
                mpgs_apple_pay.let {
                    when (it) {
                        null -> dest.writeInt(0)
                        else -> {
                            dest.writeInt(1)
                            it.writeToParcel(dest, flags)
                        }
                    }
                }
                mpgs_google_pay.let {
                    when (it) {
                        null -> dest.writeInt(0)
                        else -> {
                            dest.writeInt(1)
                            it.writeToParcel(dest, flags)
                        }
                    }
                }
            }

            data class MpgsApplePay(
                val isApplicable: Boolean?,
                val isNotApplicable: Boolean?,
                val isNotApplicableMessage: String?
            ) :
                Parcelable {
                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Apple Pay and Google Pay use the same layout, two flagged booleans then the
                 * message string, so a change to one should be made to the other and to its
                 * reader.
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    when (isApplicable) {
                        null -> dest.writeInt(0)
                        else -> {
                            dest.writeInt(1)
                            dest.writeInt(if (isApplicable) 1 else 0)
                        }
                    }
                    when (isNotApplicable) {
                        null -> dest.writeInt(0)
                        else -> {
                            dest.writeInt(1)
                            dest.writeInt(if (isNotApplicable) 1 else 0)
                        }
                    }
                    dest.writeString(isNotApplicableMessage)
                }

                companion object CREATOR : Parcelable.Creator<MpgsApplePay> {
                    override fun createFromParcel(parcel: Parcel): MpgsApplePay {
                        return MpgsApplePay(
                            if (parcel.readInt() == 0) {
                                null
                            } else parcel.readInt() != 0,
                            if (parcel.readInt() == 0) {
                                null
                            } else parcel.readInt() != 0,
                            parcel.readString()
                        )
                    }

                    override fun newArray(size: Int): Array<MpgsApplePay?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            data class MpgsGooglePay(
                val isApplicable: Boolean?,
                val isNotApplicable: Boolean?,
                val isNotApplicableMessage: String?
            ) :
                Parcelable {
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    when (isApplicable) {
                        null -> dest.writeInt(0)
                        else -> {
                            dest.writeInt(1)
                            dest.writeInt(if (isApplicable) 1 else 0)
                        }
                    }
                    when (isNotApplicable) {
                        null -> dest.writeInt(0)
                        else -> {
                            dest.writeInt(1)
                            dest.writeInt(if (isNotApplicable) 1 else 0)
                        }
                    }
                    dest.writeString(isNotApplicableMessage)
                }

                companion object CREATOR : Parcelable.Creator<MpgsGooglePay> {
                    override fun createFromParcel(parcel: Parcel): MpgsGooglePay {
                        return MpgsGooglePay(
                            if (parcel.readInt() == 0) {
                                null
                            } else parcel.readInt() != 0,
                            if (parcel.readInt() == 0) {
                                null
                            } else parcel.readInt() != 0,
                            parcel.readString()
                        )
                    }

                    override fun newArray(size: Int): Array<MpgsGooglePay?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            companion object CREATOR : Parcelable.Creator<SpecialPaymentMethods> {
                override fun createFromParcel(parcel: Parcel): SpecialPaymentMethods {
                    // Apple Pay is read before Google Pay, matching the order writeToParcel writes
                    // them.
                    return SpecialPaymentMethods(
                        if (parcel.readInt() == 0) {
                            null
                        } else SpecialPaymentMethods.MpgsApplePay.CREATOR.createFromParcel(
                            parcel
                        ),
                        if (parcel.readInt() == 0) {
                            null
                        } else SpecialPaymentMethods.MpgsGooglePay.CREATOR.createFromParcel(
                            parcel
                        ),
                    )
                }

                override fun newArray(size: Int): Array<SpecialPaymentMethods?> {
                    return arrayOfNulls(size)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                // Parcels carry no field names, so these reads must follow exactly the order and
                // encoding the fields were written in; reordering or dropping one shifts every
                // later read onto the wrong bytes.
                return Data(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) {
                        null
                    } else Contact.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // Each list is a presence flag, a size, then a flag per element, so [a,
                        // null] is read as 1, 2, 1, a's fields, 0.
                        val listSize = parcel.readInt()
                        // The size only presizes the list; each element is still read one at a
                        // time behind its own flag.
                        ArrayList<Discount?>(listSize).apply {
                            for (i in 0 until listSize) {
                                add(
                                    if (parcel.readInt() == 0) {
                                        null
                                    } else Discount.CREATOR.createFromParcel(parcel)
                                )
                            }
                        }
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        val listSize = parcel.readInt()
                        ArrayList<Item?>(listSize).apply {
                            for (i in 0 until listSize) {
                                add(
                                    if (parcel.readInt() == 0) {
                                        null
                                    } else Item.CREATOR.createFromParcel(parcel)
                                )
                            }
                        }
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) {
                        null
                    } else ManuallyApplyingDiscount.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        val listSize = parcel.readInt()
                        ArrayList<DeliveryCharges?>(listSize).apply {
                            for (i in 0 until listSize) {
                                add(
                                    if (parcel.readInt() == 0) {
                                        null
                                    } else DeliveryCharges.CREATOR.createFromParcel(parcel)
                                )
                            }
                        }
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) {
                        null
                    } else CheckoutReminders.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) {
                        null
                    } else Pickup.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) {
                        null
                    } else CartResponse.Data.Receiver.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) {
                        null
                    } else CartResponse.Data.SpecialPaymentMethods.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }

    }

}
