package com.mivara.data.api.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * GET member/vouchers. One flat list holds the vouchers of every tab; VoucherIndexViewModel
 * splits it by tabValue.
 */
data class VoucherIndexResponse(
    override val data: List<Data>? = null
) : BaseResponse() {
    /**
     * Passed to the detail screen as the Parcelable nav argument "voucherData", so Data and every
     * type it holds must stay Parcelable. tabValue is one of the VoucherTab values: "available",
     * "transferred" or "usedOrExpired". detailCount is the number of pages; details holds one
     * entry per page.
     */
    @Parcelize
    data class Data(
        val description: String? = null,
        val detailCount: Int? = null,
        val details: List<Detail>? = null,
        val expiryDate: String? = null,
        val label: Label? = null,
        val tabValue: String? = null,
        val thumbnail: String? = null,
        val title: String? = null,
        val tnc: String? = null,
        val voucherId: String? = null
    ) : Parcelable {
        /**
         * refNo is the id sent to transfer or recall the voucher and is shown under the QR code
         * drawn from barcode. displayRefNo is the pin number shown on the transferred tab.
         */
        @Parcelize
        data class Detail(
            val barcode: String? = null,
            val displayRefNo: String? = null,
            val refNo: String? = null,
            val remarkMessage: String? = null,
            val showRecallButton: Boolean? = null
        ) : Parcelable

        @Parcelize
        data class Label(
            val backgroundColor: String? = null,
            val fontColor: String? = null,
            val title: String? = null
        ) : Parcelable
    }
}
