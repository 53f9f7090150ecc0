package coupon

/**
 * Receives the coupon actions of CartDiscountCouponView: a coupon from the list ([couponId]) or a
 * typed code ([promoCode]) to apply, or the applied discount to remove.
 */
interface CouponListener {
    fun applyCoupon(couponId: String?, promoCode: String?)
    fun removeDiscount(discountId: String?)
}
