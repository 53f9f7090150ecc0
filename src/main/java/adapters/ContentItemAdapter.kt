/*
 * Binds content rows of four kinds in a list hosted by a fragment. The holder's view type picks
 * one branch of r, which loads a plain image, a bilingual image, a video or an HTML fragment into
 * that row's view. The init block registers each type with B before any row is bound. Every video
 * player gets the host fragment's lifecycle, and HTML rows get an HtmlWebViewClient that holds
 * this adapter.
 */
package adapters

import android.view.View
import android.widget.ImageView
import app.ui.base.BaseFragment
import com.mivara.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivara.data.model.ContentItemModel
import com.mivara.data.model.enumeration.ContentItemSource
import com.mivara.data.model.enumeration.ContentItemType
import com.mivara.helper.extension.loadImageSafe
import com.mivara.ui.custom.AppWebView
import com.mivara.ui.custom.AppYoutubePlayerView

class ContentItemAdapter(
    host: BaseFragment, source: ContentItemSource?, callback: () -> Unit) : G1.b_2<ContentItemModel, BaseViewHolder>()
{
    var lastType = 0
    val host = host
    val source = source
    val callback = callback
    // Shown in image rows while the image loads.
    private var placeholderRes = R.color.transparent
    // Called with the URL of a link tapped in an HTML row; null leaves links to the web view.
    var onLinkClick: ((String) -> Unit)? = null
    /**
     * Only rows bound after this call use the new placeholder, because r reads placeholderRes at
     * bind time.
     */
    fun setPlaceholder(res: Int) { placeholderRes = res }
    init
    {
        // Image and BilingualImage pass the same number to B, so the two kinds differ only in
        // which field r loads.
        B(ContentItemType.Image.value, 2131427474)
        B(ContentItemType.BilingualImage.value, 2131427474)
        B(ContentItemType.Youtube.value, 2131427475)
        B(ContentItemType.Html.value, 2131427473)
    }
    override fun r(holder: BaseViewHolder, item: ContentItemModel)
    {
        val itemViewType = holder.itemViewType

        // The branches are tested in order on the holder's view type, and a type that matches none
        // leaves the row as it was.
        if (itemViewType == ContentItemType.Image.value)
        {
            holder.getView<ImageView>(2131231289)
                .loadImageSafe(item.image, false, placeholderRes, fitWidth = true)
        }
        else if (itemViewType == ContentItemType.BilingualImage.value)
        {
            holder.getView<ImageView>(2131231289)
                .loadImageSafe(item.bilingual_image, false, placeholderRes, fitWidth = true)
        }
        else if (itemViewType == ContentItemType.Youtube.value)
        {
            holder.getView<AppYoutubePlayerView>(2131232080)
                .also {

                    // This runs on every bind, including when a recycled row is bound again.
                    it.attachLifecycle(this.host.lifecycle)
                    val youtube = item.youtube
                    // A null youtube value still calls loadVideo, with an empty string in its
                    // place.
                    it.loadVideo(youtube ?: "", false)
                }
        }
        else if (itemViewType == ContentItemType.Html.value)
        {
            holder.getView<AppWebView>(2131230989)
                .also {
                    it.getWebView().apply()
                    {
                        this.setVerticalScrollBarEnabled(false)
                        this.setOverScrollMode(View.OVER_SCROLL_NEVER)
                        // Each bind creates a new client holding the AppWebView wrapper and this
                        // adapter, and it replaces the one set before.
                        webViewClient = HtmlWebViewClient(it, this@ContentItemAdapter)
                        // item.html goes into the body as raw markup. The style clears margins and
                        // limits images to the page width, so large pictures scale down to fit the
                        // row.
                        val content = """
        <html>
          <head>
            <meta name="viewport" content="width=device-width, initial-scale=1, user-scalable=yes"/>
            <style>
              body { margin:0; padding:0; }
              img { max-width:100%; height:auto; }
              p { margin:0; }
            </style>
          </head>
          <body>
            ${item.html}
          </body>
        </html>
    """.trimIndent()
                        loadDataWithBaseURL("https://localhost/", content, "text/html", "utf-8", null)
                    }
                }
        }
    }
}
