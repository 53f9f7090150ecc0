package adapters

import android.view.View
import app.adapter.BaseItemAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivara.R
import com.mivara.data.api.response.InboxMessageResponse

/**
 * Inbox message rows: title, content and date. Taps on container_inbox and container_content go to
 * [onItemChildClickListener] with the tapped view and the row's message (null if the position is
 * outside the data).
 */
class InboxAdapter(layoutResId: Int, data: MutableList<InboxMessageResponse.Data>?) :
    BaseItemAdapter<InboxMessageResponse.Data>(layoutResId, data) {

    var onItemChildClickListener: ((InboxAdapter, View, InboxMessageResponse.Data?) -> Unit)? = null

    init {
        addChildClickViewIds(R.id.container_inbox, R.id.container_content)
        setOnItemChildClickListener { _, view, position ->
            onItemChildClickListener?.invoke(this, view, this.data.getOrNull(position))
        }
    }

    override fun convert(holder: BaseViewHolder, item: InboxMessageResponse.Data) {
        holder.setText(R.id.tvTitle, item.title)
        holder.setText(R.id.tvContent, item.content)
        holder.setText(R.id.tv_message, item.message_date)
    }
}
