package diff

import androidx.recyclerview.widget.DiffUtil
import com.mivara.data.api.response.EStampResponse

/**
 * Diff of e-stamp cards: the same card when the card ids match, unchanged when all fields are
 * equal.
 */
class EStampDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem as EStampResponse.Data).estampCardId == (newItem as EStampResponse.Data).estampCardId

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem as EStampResponse.Data) == (newItem as EStampResponse.Data)
}
