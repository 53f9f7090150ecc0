package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.main.MainActivityRef
import app.model.params.ResponseAction
import app.productlist.BannerViewHolder
import com.bumptech.glide.Glide
import com.mivara.R
import com.mivara.data.api.response.PopupsResponse
import com.mivara.ui.dialog.FullScreenPopupsDialogFragment

/**
 * Pages of the full-screen popup dialog, one image per popup in [items]. A tap on a page with a
 * URL dismisses [popup] (when set) and redirects through [activityRef] (see ResponseAction's popup branch).
 */
class FullScreenPopupState(
    list: MutableList<PopupsResponse.Data>,
    @JvmField var popup: FullScreenPopupsDialogFragment? = null,
    @JvmField var activityRef: MainActivityRef? = null
) : RecyclerView.Adapter<BannerViewHolder>() {

    @JvmField val items: MutableList<PopupsResponse.Data> = list

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_banner, parent, false)
        return BannerViewHolder(view)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        val popupData = items[position]
        holder.playIcon.visibility = View.GONE
        Glide.with(holder.itemView).load(popupData.image).into(holder.bannerImage)
        // Without the dialog there is nothing to dismiss, so the page is not clickable.
        if (popup != null) {
            holder.itemView.setOnClickListener {
                ResponseAction(popupData, -1, this).invoke()
            }
        }
    }
}
