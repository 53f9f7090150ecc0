package app.model.params

import app.renlerix.AccessoryAdapter
import app.renlerix.AccessoryQuantityClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Listener of the accessory rows inside one category list of [fragment], whose view model keeps
 * the selected accessories.
 */
class AccessoryHost(@JvmField val fragment: CakeAccessoriesCategoryFragment) {

    /**
     * A tap on the row of [holder]: the plus button ([fromThumbnail] false) adds one of the
     * accessory, a tap on the thumbnail clears its quantity.
     */
    fun onAccessoryQuantityChanged(fromThumbnail: Boolean, holder: BaseViewHolder) {
        AccessoryQuantityClickListener(holder.bindingAdapter as AccessoryAdapter, holder, if (fromThumbnail) 1 else 0)
            .onClick(holder.itemView)
    }
}
