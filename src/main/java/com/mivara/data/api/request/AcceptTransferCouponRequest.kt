/*
 * Holds the barcode of the transferred coupon being accepted, nullable.
 */
package com.mivara.data.api.request

data class AcceptTransferCouponRequest(
    val couponBarcode: String?
)
