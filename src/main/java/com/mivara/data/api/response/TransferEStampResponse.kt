/*
 * Holds an e-stamp transfer's nullable barcode and links, shaped like the coupon response.
 */
package com.mivara.data.api.response

class TransferEStampResponse(override val data: Data) : BaseResponse() {
    data class Data(
        val couponBarcode: String?,
        val longLink: String?,
        val shortLink: String?
    )
}
