/*
 * Binds a digital blessing greeting plate cell: it looks up four child views in a fixed order,
 * fills the title and thumbnail, and sets the checkbox from selectedPlates. Each step assigns
 * missingId before its lookup, so the first absent view ends the nested checks and falls through
 * to a NullPointerException that names that view's resource. This adapter only reads
 * selectedPlates. A checkbox change is handed to EventStoreOperation with the adapter, item,
 * binding and the value 2, while the MaterialButton goes straight to secondaryListener.
 */
package app.renlerix

import androidx.viewbinding.ViewBindings
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.refactor.library.SmoothCheckBox

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.button.MaterialButton
import com.mivara.data.api.response.ProductDetailResponse
import com.mivara.helper.extension.loadImage

import G1.e_2


import app.eventstore.EventStoreOperation
import app.model.params.PlateSelectAction

import com.chad.library.adapter.base.listener.GridSpanSizeLookup

import app.ui.binding.CheckOutPickUpDateSectionBinding

class DigitalBlessingPlateAdapter(
    owner: GridSpanSizeLookup,
    val primaryListener: PlateSelectAction,
    val secondaryListener: PlateSelectAction
) : e_2(2131427468, null) {
    /**
     * Compared by equality with each bound item; while it is null no item matches, so every
     * checked box is unchecked on bind.
     */
    var selectedPlates: ProductDetailResponse.DigitalBlessingGreetingPlates? = null

    companion object {
        const val spanSize = 0
    }

    override fun r(holder: BaseViewHolder, item: Any) {
        val data = item as ProductDetailResponse.DigitalBlessingGreetingPlates
        // Bind the cell's views; a missing view is reported by its resource name
        val itemView = holder.itemView
        var missingId = 2131230920
        val actionButton = ViewBindings.findChildViewById(itemView, 2131230920) as MaterialButton?
        if (actionButton != null) {
            missingId = 2131230944
            val checkBox = ViewBindings.findChildViewById(itemView, 2131230944) as SmoothCheckBox?
            if (checkBox != null) {
                val root = itemView as ConstraintLayout
                missingId = 2131231287
                val thumbnail = ViewBindings.findChildViewById(itemView, 2131231287) as ImageView?
                if (thumbnail != null) {
                    missingId = 2131231852
                    val title = ViewBindings.findChildViewById(itemView, 2131231852) as TextView?
                    if (title != null) {
                        val binding = CheckOutPickUpDateSectionBinding(root, actionButton, checkBox, thumbnail, title)
                        title.text = data.title
                        thumbnail.loadImage(data.thumbnail)

                        // Preview taps go to secondaryListener, while checkbox changes reach
                        // primaryListener through EventStoreOperation.
                        actionButton.setOnClickListener {
                            secondaryListener.invoke(data)
                        }
                        // Detach the selection callback while the checked state is restored
                        checkBox.setOnCheckedChangeListener { _, _ -> }
                        // Only boxes in the wrong state are touched: checking uses the
                        // two-argument setChecked and unchecking the one-argument form, and a
                        // rebound cell that already matches gets no call at all.
                        if (selectedPlates == data && !checkBox.isChecked) {
                            checkBox.setChecked(true, true)
                        } else if (selectedPlates != data && checkBox.isChecked) {
                            checkBox.setChecked(false)
                        }
                        // The listener is reattached only after the restore, so restoring the
                        // state never calls the selection handler.
                        checkBox.setOnCheckedChangeListener { cb, isChecked ->
                            EventStoreOperation(this, data, binding, 2).onCheckedChanged(cb, isChecked)
                        }
                        return
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds that first missing view's
        // ID, because it was set just before each lookup.
        throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
    }
}
