package app.adapter

import com.mivara.ui.fragment.cart.ShoppingCartFragment
import coupon.CouponListener

/**
 * Hands the coupon actions of the cart's discount view on to the cart screen's view model. [kind]
 * 28 is that cart listener, and [value] then holds the ShoppingCartFragment.
 */
class ProxyAdapter(val kind: Int, @JvmField val value: Any?) : CouponListener {

    override fun applyCoupon(couponId: String?, promoCode: String?) {
        (value as ShoppingCartFragment).cartViewModel.startCreateDiscountRequest(couponId, promoCode)
    }

    override fun removeDiscount(discountId: String?) {
        (value as ShoppingCartFragment).cartViewModel.startDeleteDiscountRequest(discountId)
    }

    override fun startGetAvailableCoupons() {
        (value as ShoppingCartFragment).cartViewModel.startGetAvailableCoupons()
    }
}
