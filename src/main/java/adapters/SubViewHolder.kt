package adapters

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Holder of a sub row of an [ExpandableAdapter]; [binding] is the row's view binding, bound by the
 * adapter's bindSubViewHolder.
 */
class SubViewHolder(val adapter: ExpandableAdapter<*>, val binding: ViewBinding) :
    RecyclerView.ViewHolder(binding.root)
