/*
 * Three Parcelable checkout kinds; @Parcelize lets each singleton be written into an Intent or
 * Bundle.
 */
package com.mivara.data.model.enumeration

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class CheckOutType : Parcelable {
    @Parcelize
    object NormalProduct : CheckOutType()

    @Parcelize
    object ElectronicProduct : CheckOutType()

    @Parcelize
    object NormalAndElectronicProduct : CheckOutType()
}
