package app.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * List adapter with one layout per item type: each item's itemType picks the layout registered for
 * it with addItemType, and the subclass binds the row in convert.
 */
abstract class ProviderMultiAdapter<T : MultiItemEntity>(data: MutableList<T>? = null) :
    BaseMultiItemQuickAdapter<T, BaseViewHolder>(data)
