package coupon

/**
 * Receives the coupon actions of CartDiscountCouponView: a coupon from the list ([couponId]) or a
 * typed code ([promoCode]) to apply, the applied discount to remove, or the member's coupons to
 * load into the list.
 */
interface CouponListener {
    fun applyCoupon(couponId: String?, promoCode: String?)
    fun removeDiscount(discountId: String?)
    fun startGetAvailableCoupons()
}
