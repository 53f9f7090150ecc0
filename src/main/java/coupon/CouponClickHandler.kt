package coupon

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.mivara.data.api.response.AvailableCouponsResponse
import com.mivara.helper.extension.toGone
import com.mivara.ui.custom.cart.CartDiscountCouponView

/**
 * A tap on a coupon row (or its tv_value) of [view]: an available coupon is applied through the
 * view's listener and the list is closed; an unavailable one is ignored.
 */
class CouponClickHandler(private val view: CartDiscountCouponView) :
    OnItemClickListener, OnItemChildClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, itemView: View, position: Int) {
        select(adapter, position)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, itemView: View, position: Int) {
        select(adapter, position)
    }

    private fun select(adapter: BaseQuickAdapter<*, *>, position: Int) {
        val coupon = adapter.data[position] as AvailableCouponsResponse.Data
        if (coupon.isUnavailable == true) return
        view.binding.rvCoupon.toGone()
        view.listener.applyCoupon(coupon.id, null)
    }
}
