package app.diff

import androidx.recyclerview.widget.DiffUtil
import com.mivara.data.api.response.StoreListResponse

/**
 * Stores are the same row when their aliases match; the row is redrawn when any field changed.
 */
class StoreDiffCallback : DiffUtil.ItemCallback<StoreListResponse.Data>() {
    override fun areItemsTheSame(oldItem: StoreListResponse.Data, newItem: StoreListResponse.Data): Boolean =
        oldItem.alias == newItem.alias

    override fun areContentsTheSame(oldItem: StoreListResponse.Data, newItem: StoreListResponse.Data): Boolean =
        oldItem == newItem
}
