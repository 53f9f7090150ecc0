package app.news.ui

import app.adapter.BaseItemAdapter
import app.callback.ItemClickListener
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivara.R
import com.mivara.data.api.response.NewsListResponse
import com.mivara.helper.AppRuntime
import com.mivara.helper.extension.loadImage

class NewsListAdapter(layout: Int, data: MutableList<Any?>?) :
    BaseItemAdapter<Any?>(layout, data) {

    /** Row taps, handed on with this adapter, the row view and its position. */
    var itemClickListener: ItemClickListener? = null
        set(value) {
            field = value
            setOnItemClickListener { _, view, position -> value?.onItemClick(this, view, position) }
        }

    /**
     * Items must be NewsListResponse.Data; any other type in the list throws ClassCastException
     * here.
     */
    override fun convert(holder: BaseViewHolder, item: Any?) {
        val item = item as NewsListResponse.Data
        holder.setText(R.id.title,item.title)
        holder.getView<ImageView>(R.id.image).loadImage(item.thumbnail)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        // Integer math multiplies before dividing, so a 1080 px screen gives 228960 / 375 = 610
        // px, rounded down.
        val layoutParams = holder.itemView.layoutParams
        // Each item takes 212/375 of the screen width
        layoutParams.width = AppRuntime.screenWidth * 212 / 375
        holder.itemView.layoutParams = layoutParams
        return holder
    }

}
