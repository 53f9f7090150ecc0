/*
 * Binds one product of a premium cake ProductList section: an image, a title with a fallback, a
 * description and an optional call-to-action button. The button's text, colours and link come from
 * the item's buttons list. The link is kept in a Ref.ObjectRef that is handed to ClickListener.
 */
package app.eventstore

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.adapter.BaseItemAdapter
import app.drawer.ClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivara.R
import com.mivara.data.api.response.PremiumCakeResponse
import com.mivara.helper.extension.loadImage
import kotlin.jvm.internal.Ref

class PremiumCakeCategoryAdapter(layoutId: Int, data: MutableList<PremiumCakeResponse.Item>?) : BaseItemAdapter<PremiumCakeResponse.Item>(layoutId, data) {
    override fun convert(holder: BaseViewHolder, item: PremiumCakeResponse.Item) {
        item as PremiumCakeResponse.Item
        holder.getView<ImageView>(R.id.thumbnail).loadImage(item.categoryProductImageUrl, false, adjustViewBounds = true, crossFade = true)
        // A null or empty categoryProductTitle falls back to productTitle.
        holder.getView<TextView>(R.id.title).text = item.categoryProductTitle?.takeIf { it.isNotEmpty() } ?: item.productTitle
        holder.getView<TextView>(R.id.description).text = item.categoryProductDescription
        // Tagged with the anchor like the outer rows, so PremiumCakeAdapter.findTaggedViews can
        // find this product view.
        holder.itemView.tag = item.anchor
        val button = holder.getView<View>(R.id.button)
        val data = Ref.ObjectRef<String?>()
        var text: String? = null
        // Null buttons and buttons with empty text are skipped; each remaining button overwrites
        // the text, text colour and link, so the last one wins. Example: for [null, {text "", link
        // A}, {text "Order", link B}], the button shows Order and B is stored. A background colour
        // set by an earlier button stays if the last one has none.
        item.buttons?.filterNotNull()?.forEach {
            if (it.text.isNullOrEmpty()) return@forEach
            // The button background must be a GradientDrawable. A colour string that
            // Color.parseColor cannot parse is ignored.
            it.backgroundColorCSS?.let { color ->
                runCatching { Color.parseColor(color) }.getOrNull()?.let { parsed ->
                    ((button.background) as GradientDrawable).setColor(parsed)
                }
            }
            text = it.text
            button.findViewById<TextView>(R.id.textView).text = it.text
            it.textColor?.let { color ->
                runCatching { Color.parseColor(color) }.getOrNull()?.let { parsed ->
                    button.findViewById<TextView>(R.id.textView).setTextColor(parsed)
                }
            }
            data.element = it.link
        }
        // The listener is attached even when the button ends up hidden.
        button.setOnClickListener(ClickListener(data, 2, holder))
        // The button is hidden when no button had non-empty text, which includes a null buttons
        // list.
        if (text.isNullOrEmpty()) {
            button.visibility = View.GONE
        } else {
            button.visibility = View.VISIBLE
        }
    }
}
