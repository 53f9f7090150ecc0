/*
 * Binds one card of a premium cake Card section, showing the item's card image and card title;
 * PremiumCakeAdapter's Card branch creates this adapter and fills it.
 */
package app.eventstore

import android.widget.ImageView
import android.widget.TextView
import app.adapter.BaseItemAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivara.R
import com.mivara.data.api.response.PremiumCakeResponse
import com.mivara.helper.extension.loadImage

class PremiumCakeCardAdapter(layoutId: Int, data: MutableList<PremiumCakeResponse.Item>?) : BaseItemAdapter<PremiumCakeResponse.Item>(layoutId, data) {
    override fun convert(holder: BaseViewHolder, item: PremiumCakeResponse.Item) {
        item as PremiumCakeResponse.Item
        // Reads the card-specific fields rather than the imageUrl and title that
        // PremiumCakeItemAdapter shows for the same item class.
        holder.getView<ImageView>(R.id.thumbnail).loadImage(item.cardImageUrl, false, adjustViewBounds = true, crossFade = true)
        holder.getView<TextView>(R.id.title).text = item.cardTitle
    }
}
