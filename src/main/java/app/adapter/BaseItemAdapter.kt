package app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Single-layout list adapter: every row is inflated from [layoutResId] into a BaseViewHolder and
 * bound by the subclass in convert. A null [data] starts the adapter empty.
 */
abstract class BaseItemAdapter<T>(layoutResId: Int, data: MutableList<T>? = null) :
    BaseQuickAdapter<T, BaseViewHolder>(layoutResId, data) {

    companion object {
        /**
         * Replaces the rows of [adapter] through a diff against the current rows, so only changed
         * rows are redrawn. A null list clears them.
         */
        @JvmStatic
        fun <T> submitList(adapter: BaseQuickAdapter<T, *>, list: MutableList<T>?) {
            adapter.setDiffNewData(list)
        }

        /**
         * Replaces the rows of [adapter] with a copy of [list]; null clears them.
         */
        @JvmStatic
        fun <T> submitItems(adapter: BaseQuickAdapter<T, *>, list: Collection<T>?) {
            adapter.setList(list)
        }

        /**
         * Same as [submitItems]: the old rows are dropped and [list] is shown.
         */
        @JvmStatic
        fun <T> replaceItems(adapter: BaseQuickAdapter<T, *>, list: Collection<T>?) {
            adapter.setList(list)
        }
    }
}
