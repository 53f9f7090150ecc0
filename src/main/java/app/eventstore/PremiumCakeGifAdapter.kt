/*
 * Adapter over premium-cake items whose rows use the layout id given by the caller. convert fills
 * one image per row and touches no other view.
 */
package app.eventstore

import android.widget.ImageView
import app.adapter.BaseItemAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivara.R
import com.mivara.data.api.response.PremiumCakeResponse
import com.mivara.helper.extension.loadImage

/**
 * Binds one entry of a GIF strip: the item's animated GIF.
 */
class PremiumCakeGifAdapter(layoutId: Int, data: MutableList<PremiumCakeResponse.Item>?) : BaseItemAdapter<PremiumCakeResponse.Item>(layoutId, data) {
    override fun convert(holder: BaseViewHolder, item: PremiumCakeResponse.Item) {
        // Hands gifUrl to the loadImage extension for the row's thumbnail view.
        holder.getView<ImageView>(R.id.thumbnail).loadImage(item.gifUrl)
    }
}
