package coupon

import com.mivara.helper.extension.toGone
import com.mivara.helper.extension.toVisible
import com.mivara.ui.custom.cart.CartDiscountCouponView

/**
 * Button and keyboard actions of [view]: [kind] 0 (select button) opens (loading the member's
 * coupons) or closes the coupon list, 1 (cancel button) removes the applied discount, 2 (done on
 * the code field) applies the typed code when there is one.
 */
class CouponViewAction(private val view: CartDiscountCouponView, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val list = view.binding.rvCoupon
                if (list.visibility == android.view.View.VISIBLE) list.toGone() else {
                    // The member's coupons are loaded each time the list opens, as what they allow
                    // follows the cart.
                    view.listener.startGetAvailableCoupons()
                    list.toVisible()
                }
            }
            1 -> view.listener.removeDiscount(view.appliedDiscount?.id)
            else -> {
                val code = view.binding.editCoupon.text?.toString()
                if (!code.isNullOrBlank()) {
                    view.listener.applyCoupon(null, code.trim())
                }
            }
        }
    }
}
