/*
 * Carries one nullable coupon barcode for a recall request.
 */
package com.mivara.data.api.request

data class RecallCouponRequest(
    val barcode: String?
)
