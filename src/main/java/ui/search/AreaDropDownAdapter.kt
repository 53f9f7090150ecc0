package ui.search

import app.adapter.BaseItemAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivara.R
import com.mivara.data.api.response.StoreListResponse

/**
 * Rows of the store list: each store's name, business hours and telephone number. The call and
 * map buttons are handled by the list's child click listener.
 */
class AreaDropDownAdapter(layoutResId: Int, data: MutableList<StoreListResponse.Data>?) :
    BaseItemAdapter<StoreListResponse.Data>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: StoreListResponse.Data) {
        holder.setText(R.id.txt_title_business, item.title)
        holder.setText(R.id.txt_time_business, item.businessHours)
        holder.setText(R.id.txt_phone_business, item.telephone)
    }
}
