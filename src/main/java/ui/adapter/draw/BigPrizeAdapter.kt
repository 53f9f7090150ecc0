/*
 * Binds one big-prize row: it finds the name and quota text views by id, fills them from the item
 * and, when itemWidth is set, forces the quota view to that width. If either view is missing, the
 * row fails with a NullPointerException naming the first missing resource.
 */
package ui.adapter.draw

import androidx.viewbinding.ViewBindings
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import app.adapter.BaseItemAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivara.data.api.response.DrawChanceResponse

class BigPrizeAdapter(layoutResId:Int, data: MutableList<DrawChanceResponse.Content.BigPrize>?) : BaseItemAdapter<DrawChanceResponse.Content.BigPrize>(layoutResId, data) {
    /**
     * Width in pixels for the quota view. Null leaves the layout's own width, and a set value is
     * truncated, so 120.7f becomes 120.
     */
    var itemWidth:Float? = null
    override fun convert(holder: BaseViewHolder, item: DrawChanceResponse.Content.BigPrize){
        val itemView = holder.itemView
        // Resolve the row's child views; the first one missing is reported by its resource name
        var id = 2131231858
        val bigPrizeNameTextView = ViewBindings.findChildViewById(itemView, 2131231858) as TextView?
        if (bigPrizeNameTextView != null) {
            id = 2131231910
            val scratchImageView = ViewBindings.findChildViewById(itemView, 2131231910) as TextView?
            if (scratchImageView != null) {
                // The root has to be a LinearLayout, and the quota view's params are updated as
                // LinearLayout.LayoutParams.
                itemView as LinearLayout
                bigPrizeNameTextView.text = item.name
                val abc = itemWidth
                if(abc != null) {
                    scratchImageView.updateLayoutParams<LinearLayout.LayoutParams> {
                        width = abc.toInt()
                    }
                }
                // Quota followed directly by unit: 100 and "g" give "100g".
                scratchImageView.text = String.format("%s%s", item.quota, item.unit)
                return
            }
        }
        val resourceName = itemView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
