/*
 * Carries a coupon transfer's nullable barcode and links as BaseResponse's overridden data.
 */
package com.mivara.data.api.response

class TransferCouponResponse(override val data: Data) : BaseResponse() {
    data class Data(
        val couponBarcode: String?,
        val longLink: String?,
        val shortLink: String?
    )
}
