package adapters

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Replaces the rows of this adapter with a copy of [list]; null clears them.
 */
fun <T> BaseQuickAdapter<T, *>.submitItems(list: Collection<T>?) {
    setList(list)
}
