/*
 * Binds one entry of a premium cake Anchor strip, showing the item's imageUrl and title.
 * PremiumCakeAdapter lays these entries out horizontally and gives this adapter its item click
 * listener.
 */
package app.eventstore

import android.widget.ImageView
import android.widget.TextView
import app.adapter.BaseItemAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivara.R
import com.mivara.data.api.response.PremiumCakeResponse
import com.mivara.helper.extension.loadImage

class PremiumCakeItemAdapter(layoutId: Int, data: MutableList<PremiumCakeResponse.Item>?) : BaseItemAdapter<PremiumCakeResponse.Item>(layoutId, data) {
    override fun convert(holder: BaseViewHolder, item: PremiumCakeResponse.Item) {
        item as PremiumCakeResponse.Item
        holder.getView<ImageView>(R.id.thumbnail).loadImage(item.imageUrl, false, adjustViewBounds = true, crossFade = true)
        holder.getView<TextView>(R.id.title).text = item.title
    }
}
