/*
 * Pairs a nullable coupon id with a nullable shared promo code.
 */
package com.mivara.data.api.request

data class CreateDiscountRequest(
    val couponId : String?,
    val sharedPromoCode : String?
)
