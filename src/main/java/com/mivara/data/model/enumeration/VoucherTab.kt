/*
 * Voucher list tabs as parcelable singletons, each carrying the tab's string value so a tab can
 * travel through a Parcel.
 */
package com.mivara.data.model.enumeration

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class VoucherTab(val value :String): Parcelable{
    @Parcelize
    object Available: VoucherTab("available")

    @Parcelize
    object Transferred: VoucherTab("transferred")

    @Parcelize
    object UsedExpired: VoucherTab("usedOrExpired")
}
