package adapter

import android.widget.TextView
import app.adapter.BaseItemAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivara.R
import com.mivara.data.api.response.AvailableCouponsResponse

/**
 * Coupons a logged-in member can apply in the cart, one row each with the coupon title in
 * tv_value. An unavailable coupon is drawn faded and shows its reason instead.
 */
class CouponAdapter(layoutResId: Int, data: MutableList<AvailableCouponsResponse.Data>?) :
    BaseItemAdapter<AvailableCouponsResponse.Data>(layoutResId, data) {

    var itemClickListener: OnItemClickListener?
        get() = getOnItemClickListener()
        set(value) = setOnItemClickListener(value)

    var itemChildClickListener: OnItemChildClickListener?
        get() = getOnItemChildClickListener()
        set(value) = setOnItemChildClickListener(value)

    fun addChildClickViewId(viewId: Int) {
        addChildClickViewIds(viewId)
    }

    override fun convert(holder: BaseViewHolder, item: AvailableCouponsResponse.Data) {
        val unavailable = item.isUnavailable == true
        holder.getView<TextView>(R.id.tv_value).text =
            if (unavailable && !item.isUnavailableMessage.isNullOrEmpty()) item.isUnavailableMessage
            else item.title
        holder.itemView.alpha = if (unavailable) 0.5f else 1f
    }
}
