/*
 * Holds a new member's pick-up choice and makes it Parcelable by hand. writeToParcel writes five
 * strings in field order, storing the enum by its name, and createFromParcel reads them back in
 * that same order, so the two methods must change together.
 */
package com.mivara.data.model

import android.os.Parcel
import android.os.Parcelable
import com.mivara.data.model.enumeration.PickUpMethod

data class MemberNewPickUpModel(
    val pickUpStoreId: String?,
    val address: String?,
    val areaAlias: String? = null,
    val districtAlias: String? = null,
    val pickUpMethod: PickUpMethod
): Parcelable{
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(pickUpStoreId)
            writeString(address)
            writeString(areaAlias)
            writeString(districtAlias)
            writeString(pickUpMethod.name)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR: Parcelable.Creator<MemberNewPickUpModel> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            MemberNewPickUpModel(
                readString(),
                readString(),
                readString(),
                readString(),
                PickUpMethod.valueOf(readString()!!)
            )
        }

        override fun newArray(size: Int): Array<MemberNewPickUpModel?> {
            return arrayOfNulls(size)
        }
    }
}
