package app.ui.membercoupon

/**
 * Click on a coupon's action button in MemberCouponAdapter; CouponView.bind passes the coupon data,
 * possibly null.
 */
interface MemberCouponListener : (Any?) -> Unit
