/*
 * Holds the fields of a member registration form, all nullable, so they can travel through an
 * Android Parcel. writeToParcel writes the twelve strings in declaration order and then the two
 * booleans. The Parcel constructor reads them back in exactly that order. CREATOR is what the
 * platform calls to rebuild an instance or to make an array of them.
 */
package com.mivara.data.api.request

import android.os.Parcel
import android.os.Parcelable

data class MemberRegisterRequest (
    val countryCode: String?,
    val lastName: String?,
    val firstName: String?,
    val gender: String?,
    val birthDay: String?,
    val birthMonth: String?,
    val mobile: String?,
    val email: String?,
    val octopus: String?,
    val password: String?,
    val passwordConfirmation: String?,
    val regCode: String?,
    val receivePromo: Boolean?,
    val isAcceptTnc: Boolean?
): Parcelable {
    /**
     * Each read must match writeToParcel position by position, so adding or reordering a field on
     * only one side shifts every later value. Each boolean reads its flag first; a flag of 0 gives
     * null without reading a second int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countryCode)
        parcel.writeString(lastName)
        parcel.writeString(firstName)
        parcel.writeString(gender)
        parcel.writeString(birthDay)
        parcel.writeString(birthMonth)
        parcel.writeString(mobile)
        parcel.writeString(email)
        parcel.writeString(octopus)
        parcel.writeString(password)
        parcel.writeString(passwordConfirmation)
        parcel.writeString(regCode)
        // Nullable booleans: a presence flag, then the value as an int
        val receivePromo = this.receivePromo
        if (receivePromo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: receivePromo = false writes 1 then 0, which the reader turns back into
            // false rather than null.
            parcel.writeInt(if (receivePromo) 1 else 0)
        }
        val isAcceptTnc = this.isAcceptTnc
        if (isAcceptTnc == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isAcceptTnc) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        // Returns 0 because none of the written values is a file descriptor.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MemberRegisterRequest> {
        override fun createFromParcel(parcel: Parcel): MemberRegisterRequest {
            return MemberRegisterRequest(parcel)
        }

        override fun newArray(size: Int): Array<MemberRegisterRequest?> {
            return arrayOfNulls(size)
        }
    }
}
