package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.productlist.BannerViewHolder
import com.bumptech.glide.Glide
import com.mivara.R
import com.mivara.data.model.BannerModel

/**
 * Pages of HomeHorizontalBannerView. With [infiniteLoop] and more than one banner the page count
 * is Int.MAX_VALUE and a page shows items[position % size]; [itemSpacing] is the gap in pixels on
 * each side of a page. A tap goes to [bannerClickListener] with the wrapped index, and to the
 * listener set by setOnItemClickListener with the pager position.
 */
class HomeBannerAdapter(
    private val title: String?,
    private val itemSpacing: Float,
    private val infiniteLoop: Boolean
) : RecyclerView.Adapter<BannerViewHolder>() {

    @JvmField val items: MutableList<BannerModel> = ArrayList()
    /** Fragment shown when the list was set; images load in its lifecycle when present. */
    @JvmField var currentFragment: Fragment? = null
    @JvmField var bannerClickListener: BannerClickListener? = null
    private var onItemClickListener: ((HomeBannerAdapter, View, Int) -> Unit)? = null

    fun setOnItemClickListener(listener: (HomeBannerAdapter, View, Int) -> Unit) {
        onItemClickListener = listener
    }

    /** Index into [items] for a pager position; only valid while [items] is not empty. */
    fun getRealPosition(position: Int): Int = position % items.size

    override fun getItemCount(): Int =
        if (infiniteLoop && items.size > 1) Int.MAX_VALUE else items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_banner, parent, false)
        val spacing = itemSpacing.toInt()
        view.setPadding(spacing, view.paddingTop, spacing, view.paddingBottom)
        view.contentDescription = title
        return BannerViewHolder(view)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        val banner = items[getRealPosition(position)]
        holder.playIcon.visibility = View.GONE
        val fragment = currentFragment
        val requestManager = if (fragment != null && fragment.isAdded) Glide.with(fragment)
        else Glide.with(holder.itemView)
        requestManager.load(banner.image).into(holder.bannerImage)
        holder.itemView.setOnClickListener { view ->
            // The pager position is wrapped onto a real banner: with 3 banners, position 7 gives 1.
            bannerClickListener?.onBannerClick(position % items.size)
            onItemClickListener?.invoke(this, view, position)
        }
    }
}
