/*
 * Binds each CartResponse.Data.Discount item into a row inflated from the layout the caller passes
 * in. setItems swaps the whole list at once.
 */
package adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivara.R
import com.mivara.data.api.response.CartResponse

/**
 * The cart's applied discounts: title and amount per row.
 */
class DiscountAdapter(layoutResId: Int, data: MutableList<CartResponse.Data.Discount>?) :
    BaseQuickAdapter<CartResponse.Data.Discount, BaseViewHolder>(layoutResId, data) {

    /**
     * A null list leaves the adapter with no rows.
     */
    fun setItems(list: MutableList<CartResponse.Data.Discount>?) = setList(list)

    override fun convert(holder: BaseViewHolder, item: CartResponse.Data.Discount) {
        holder.setText(R.id.tvTitle, item.title)
        holder.setText(R.id.tvAmount, item.amount)
    }
}
