/*
 * Binds news items to rows with a title, description and thumbnail, and passes the tapped item to
 * onItemClick. Every entry must be a NewsListResponse.Data, because both binding and clicks cast
 * to it.
 */
package app.news.ui

import app.adapter.BaseItemAdapter
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivara.R
import com.mivara.data.api.response.NewsListResponse
import com.mivara.helper.extension.loadImage

class NewsDetailedListAdapter(layout: Int, data: MutableList<Any?>?) :
    BaseItemAdapter<Any?>(layout, data) {

    /** Row taps, handed the tapped news item. */
    var onItemClick: ((NewsListResponse.Data) -> Unit)? = null
        set(value) {
            field = value
            // Each assignment installs a new click listener, and assigning null leaves one in
            // place that does nothing.
            setOnItemClickListener { _, _, position -> value?.invoke(this.data[position] as NewsListResponse.Data) }
        }

    override fun convert(holder: BaseViewHolder, item: Any?) {
        val item = item as NewsListResponse.Data
        holder.setText(R.id.title,item.title)
        holder.setText(R.id.description,item.description)
        holder.getView<ImageView>(R.id.image).loadImage(item.thumbnail)
    }

}
