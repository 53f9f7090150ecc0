package app.news.ui

import app.adapter.BaseItemAdapter
import app.callback.ItemClickListener
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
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
     * From this call on, the view [res] (looked up from the list's root view) is shown while the
     * adapter has no rows and hidden once it has some; the view [img] inside it follows it. A view
     * that is not found is left alone.
     */
    fun setEmptyState(res: Int, img: Int) {
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = showEmptyState(res, img)
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = showEmptyState(res, img)
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = showEmptyState(res, img)
        })
    }

    private fun showEmptyState(res: Int, img: Int) {
        val emptyView = recyclerViewOrNull?.rootView?.findViewById<View>(res) ?: return
        emptyView.isVisible = data.isEmpty()
        emptyView.findViewById<View>(img)?.isVisible = data.isEmpty()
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
