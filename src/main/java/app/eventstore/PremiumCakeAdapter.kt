/*
 * Binds a premium cake page. Each PremiumCakeItemModel's item type selects a layout registered in
 * the init block, and convert fills that layout. The Anchor, ProductList, Card and GifText types
 * build a nested adapter for a RecyclerView inside the row. Every bound row stores the model's
 * anchor in its itemView tag. The companion's findTaggedViews walks a view tree and collects every
 * view whose tag contains a given substring, so rows and product entries can be found by anchor
 * text. The fragment's lifecycle is passed to the YouTube player in video rows.
 */
package app.eventstore

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivara.R
import com.mivara.data.model.PremiumCakeItemModel
import com.mivara.data.model.enumeration.PremiumCakeItemType
import com.mivara.helper.extension.initLinearLayout
import com.mivara.helper.extension.loadImage
import com.mivara.helper.extension.toHtml
import com.mivara.ui.custom.AppYoutubePlayerView
import com.mivara.ui.fragment.product.PremiumCakeFragment

class PremiumCakeAdapter(val fragment: PremiumCakeFragment, val scrollView: NestedScrollView, val offsetListener: (Int) -> Unit) : ProviderMultiAdapter<PremiumCakeItemModel>() {
    /**
     * Registers one layout per item type value. Heading reuses the background layout and None
     * reuses the key visual layout, so those types share views and differ only in what convert
     * writes into them.
     */
    init {
        addItemType(PremiumCakeItemType.KeyVisual.value, R.layout.layout_premium_cake_item_keyvisual)
        addItemType(PremiumCakeItemType.Background.value, R.layout.layout_premium_cake_item_background)
        addItemType(PremiumCakeItemType.Heading.value, R.layout.layout_premium_cake_item_background)
        addItemType(PremiumCakeItemType.VideoImage.value, R.layout.layout_premium_cake_item_videoimage)
        addItemType(PremiumCakeItemType.Anchor.value, R.layout.layout_premium_cake_item_anchor)
        addItemType(PremiumCakeItemType.ProductList.value, R.layout.layout_premium_cake_item_productlist)
        addItemType(PremiumCakeItemType.Card.value, R.layout.layout_premium_cake_item_card)
        addItemType(PremiumCakeItemType.ImageText.value, R.layout.layout_premium_cake_item_imagetext)
        addItemType(PremiumCakeItemType.GifText.value, R.layout.layout_premium_cake_item_giftext)
        addItemType(PremiumCakeItemType.None.value, R.layout.layout_premium_cake_item_keyvisual)
    }

    override fun convert(holder: BaseViewHolder, item: PremiumCakeItemModel) {
        item as PremiumCakeItemModel
        // Set on every bind, before the type switch, so a recycled row never keeps the anchor of
        // the item it showed before; a null anchor clears the tag, and findTaggedViews then skips
        // the row.
        holder.itemView.tag = item.anchor
        // Dispatches on the view type registered in init; item.type is read only inside the
        // VideoImage branch, where it chooses between a still image and a video.
        when (holder.itemViewType) {
            PremiumCakeItemType.KeyVisual.value -> {
                holder.getView<ImageView>(R.id.thumbnail).loadImage(item.mobileKeyVisualImageUrl, false, adjustViewBounds = true, crossFade = true)
            }

            PremiumCakeItemType.Background.value -> {

            }

            PremiumCakeItemType.Heading.value -> {
                holder.getView<TextView>(R.id.title).text = item.title
                // The description goes through toHtml; a null description sets the text to null,
                // leaving the view empty.
                holder.getView<TextView>(R.id.description).text = item.description?.toHtml()
            }

            PremiumCakeItemType.VideoImage.value -> {
                holder.getView<TextView>(R.id.title).text = item.title
                holder.getView<ImageView>(R.id.backgroundImage).loadImage(item.leftBackgroundImageUrl, false, crossFade = true)
                holder.getView<ImageView>(R.id.imageContural).loadImage(item.rightBackgroundImageUrl, false, crossFade = true)
                val youtubePlayerView = holder.getView<AppYoutubePlayerView>(R.id.youtube_player_view)
                val imageView = holder.getView<ImageView>(R.id.thumbnail)
                // Only the exact strings image and youtube switch views; any other value leaves
                // both views with the visibility the recycled holder last had.
                when (item.type) {
                    "image" -> {
                        imageView.loadImage(item.imageSrc, false, crossFade = true)
                        imageView.visibility = View.VISIBLE
                        youtubePlayerView.visibility = View.GONE
                    }

                    "youtube" -> {
                        // The player is tied to the fragment's lifecycle before a video is loaded
                        // into it.
                        youtubePlayerView.attachLifecycle(fragment.lifecycle)
                        // A null youtubeSrc is passed on as an empty string instead of skipping
                        // the load.
                        youtubePlayerView.loadVideo(item.youtubeSrc ?: "", false)
                        imageView.visibility = View.GONE
                        youtubePlayerView.visibility = View.VISIBLE
                    }
                }
            }

            PremiumCakeItemType.Anchor.value -> {
                // A new inner adapter is built on every bind. Its entries run horizontally, and
                // the RecyclerView is sized to its content width.
                val adapter = PremiumCakeItemAdapter(R.layout.layout_premium_cake_item_anchor_item, null)
                holder.getView<RecyclerView>(R.id.recyclerView).let {
                    it.initLinearLayout(adapter, RecyclerView.HORIZONTAL)
                    it.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                // A null items list is passed on as null rather than as an empty copy.
                adapter.setList(item.items?.toMutableList())
                adapter.setOnItemClickListener(EventStoreOperation(adapter, this, holder, 0))
            }

            PremiumCakeItemType.ProductList.value -> {
                // Product rows set their own anchor tags in PremiumCakeCategoryAdapter, so
                // findTaggedViews can reach single products as well as page rows.
                val adapter = PremiumCakeCategoryAdapter(R.layout.layout_premium_cake_category_item, null)
                holder.getView<RecyclerView>(R.id.recyclerViewProduct).let {
                    it.initLinearLayout(adapter)
                }
                adapter.setList(item.items?.toMutableList())
            }

            PremiumCakeItemType.Card.value -> {
                val adapter = PremiumCakeCardAdapter(R.layout.layout_premium_cake_item_card_item, null)
                holder.getView<RecyclerView>(R.id.recyclerViewCard).let {
                    it.initLinearLayout(adapter)
                }
                adapter.setList(item.items?.toMutableList())
            }

            PremiumCakeItemType.ImageText.value -> {
                holder.getView<ImageView>(R.id.thumbnail).loadImage(item.imageUrl, false, adjustViewBounds = true, crossFade = true)
                holder.getView<TextView>(R.id.title).text = item.title
                holder.getView<TextView>(R.id.description).text = item.text
            }

            PremiumCakeItemType.GifText.value -> {
                val adapter = PremiumCakeGifAdapter(R.layout.layout_premium_cake_item_gif_item, null)
                holder.getView<RecyclerView>(R.id.recyclerViewGif).let {
                    it.initLinearLayout(adapter)
                }
                adapter.setList(item.items?.toMutableList())
            }
        }
    }

    companion object {
        /**
         * Finds all views within the given ViewGroup (including nested subviews) that have a tag containing the specified substring.
         *
         * @param viewGroup The ViewGroup to search for tagged views.
         * @param substring The substring to search for within the view's tag.
         * @return A list of views with tags containing the specified substring.
         */
        fun findTaggedViews(viewGroup: ViewGroup, substring: String): ArrayList<View> {
            val taggedViews = ArrayList<View>()

            // Iterate through all child views of the ViewGroup
            for (i in 0 until viewGroup.childCount) {
                val child = viewGroup.getChildAt(i)

                // If the child is a ViewGroup, search recursively
                if (child is ViewGroup) {
                    // Nested matches are added before the child itself is tested, so descendants
                    // come ahead of their parent in the result; the viewGroup passed in is never
                    // tested itself.
                    taggedViews.addAll(findTaggedViews(child, substring))
                }

                // Check if the child view has a tag that contains the specified substring
                val tag = child.tag
                // The tag is compared through toString, so non-String tags can match too; for
                // example, a tag section-2 matches the substring section.
                if (tag != null && tag.toString().contains(substring)) {
                    taggedViews.add(child)
                }
            }

            return taggedViews
        }

    }
}
