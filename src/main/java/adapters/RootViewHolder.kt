package adapters

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Holder of a root row of an [ExpandableAdapter]; [binding] is the row's view binding, bound by
 * the adapter's bindRootViewHolder.
 */
class RootViewHolder(val adapter: ExpandableAdapter<*>, val binding: ViewBinding) :
    RecyclerView.ViewHolder(binding.root)
