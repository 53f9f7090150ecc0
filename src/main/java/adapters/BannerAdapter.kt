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
 * Pages of HorizontalBannerView. With [infiniteLoop] and more than one banner the page count is
 * Int.MAX_VALUE and a page shows items[position % size]; [itemSpacing] is the gap in pixels on
 * each side of a page. [title] is kept for the view's accessibility text.
 */
class BannerAdapter(
    private val title: String?,
    private val itemSpacing: Float,
    private val infiniteLoop: Boolean
) : RecyclerView.Adapter<BannerViewHolder>() {

    @JvmField val items: MutableList<BannerModel> = ArrayList()
    /** Fragment shown when the list was set; images load in its lifecycle when present. */
    @JvmField var currentFragment: Fragment? = null
    /** Raised by the product detail before it hands in a new variant's slides. */
    @JvmField var shouldReset = false
    private var onItemClickListener: ((BannerAdapter, View, Int) -> Unit)? = null

    fun setOnItemClickListener(listener: (BannerAdapter, View, Int) -> Unit) {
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
            onItemClickListener?.invoke(this, view, holder.bindingAdapterPosition)
        }
    }
}
