package com.mivara.data.api.response

/**
 * GET member/coupons. One flat list holds the coupons of every tab; MemberCouponIndexViewModel
 * splits it by tabValue. A single coupon travels to the detail screen as Gson JSON, not as a
 * Parcelable.
 */
data class MemberCouponsResponse(
    override val data: List<Data>? = null
) : BaseResponse() {
    /**
     * tabValue is one of the MemberCouponTab values: "available", "transferred" or
     * "usedOrExpired". detailCount is the number of pages in the detail screen; details holds one
     * entry per page.
     */
    data class Data(
        val couponId: String? = null,
        val description: String? = null,
        val detailCount: Int? = null,
        val details: List<Detail>? = null,
        val expiryDate: String? = null,
        val label: Label? = null,
        val tabValue: String? = null,
        val thumbnail: String? = null,
        val title: String? = null,
        val tnc: String? = null
    ) {
        /**
         * barcodeType is "pdf417" or "qrcode"; barcode is the code drawn and also the id sent to
         * transfer or recall the coupon. The recall fields are read only on the transferred tab.
         */
        data class Detail(
            val barcode: String? = null,
            val barcodeType: String? = null,
            val refNo: String? = null,
            val remarkMessage: String? = null,
            val showRecallButton: Boolean? = null
        )

        data class Label(
            val backgroundColor: String? = null,
            val fontColor: String? = null,
            val title: String? = null
        )
    }
}
