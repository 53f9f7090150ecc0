package diff

import androidx.recyclerview.widget.DiffUtil
import com.mivara.data.api.response.OrderHistoryResponse

/**
 * Diff of order history rows: the same order when the ids match, unchanged when all fields are
 * equal.
 */
class OrderDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem as OrderHistoryResponse.Data).id == (newItem as OrderHistoryResponse.Data).id

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem as OrderHistoryResponse.Data) == (newItem as OrderHistoryResponse.Data)
}
