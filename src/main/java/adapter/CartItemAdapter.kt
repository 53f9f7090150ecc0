package adapter

import android.widget.ImageView
import app.cart.ui.CartFragmentHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivara.R
import com.mivara.data.api.response.CartResponse
import com.mivara.helper.extension.loadImage

/**
 * Shopping cart rows: thumbnail, title, quantity and amount. The views given to [setIcons] (edit,
 * delete) and the like button report taps to [onItemClickListener].
 */
class CartItemAdapter(val holder: CartFragmentHolder) :
    BaseQuickAdapter<CartResponse.Data.Item, BaseViewHolder>(R.layout.list_item_shopping_cart) {

    val items: MutableList<CartResponse.Data.Item>
        get() = data

    var onItemClickListener: OnItemChildClickListener? = null
        set(value) {
            field = value
            setOnItemChildClickListener(value)
        }

    fun setItems(list: MutableList<CartResponse.Data.Item>?) = setList(list)

    fun setIcons(ids: IntArray) = addChildClickViewIds(*ids, R.id.like_layout)

    override fun convert(holder: BaseViewHolder, item: CartResponse.Data.Item) {
        // The row layout is shared with the products index (category title and product list,
        // shown there): a cart row shows its own part and leaves those out.
        holder.setGone(R.id.cart_item_row, false)
        holder.setGone(R.id.product_custom_option_click, true)
        holder.setGone(R.id.productList, true)
        holder.getViewOrNull<ImageView>(R.id.iv_thumbnail)?.loadImage(item.thumbnail)
        holder.setText(R.id.tvTitle, item.title)
        holder.setText(R.id.tvQuantity, item.quantity?.toString())
        holder.setText(R.id.tvAmount, item.amount)
    }
}
