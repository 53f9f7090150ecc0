package com.mivara.data.api.request

/**
 * Names a coupon by barcode; dsDynamicLink defaults to true when omitted.
 */
data class TransferCouponRequest(
    val couponBarcode: String?,
    val dsDynamicLink: Boolean = true
)
