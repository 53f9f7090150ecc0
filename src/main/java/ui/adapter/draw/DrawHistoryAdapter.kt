/*
 * Binds one draw-history row. convert checks six child views in a fixed order, recording each id
 * before its lookup so a missing view can be reported by name. With all present, it fills the
 * prize name, image and draw code, shows or hides the check icon, and has ActionTask set the date
 * through a binding built from the found views. Setting itemLongClickListener routes long presses
 * on the five text views to it.
 */
package ui.adapter.draw

import androidx.viewbinding.ViewBindings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.CheckOutPickUpDateSectionBinding
import app.adapter.BaseItemAdapter
import app.ui.action.ActionTask
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.mivara.data.api.response.DrawHistoryResponse
import com.mivara.helper.extension.justTry
import com.mivara.helper.extension.loadImage
import com.mivara.helper.extension.toInVisible
import com.mivara.helper.extension.toVisible

class DrawHistoryAdapter(layoutResId:Int, data: MutableList<DrawHistoryResponse.Content>?) : BaseItemAdapter<DrawHistoryResponse.Content>(layoutResId, data) {

    /** Long presses on a row's text views, handed on with the view, this adapter and its position. */
    var itemLongClickListener: ((View, DrawHistoryAdapter, Int) -> Unit)? = null
        set(value) {
            field = value
            // Each assignment registers the same five ids again and replaces the handler. The
            // handler returns true, so long presses on them are consumed even when the listener
            // was set to null.
            addChildLongClickViewIds(2131231820, 2131231821, 2131231822, 2131231823, 2131231947)
            setOnItemChildLongClickListener { _, view, position -> value?.invoke(view, this, position); true }
        }

    override fun convert(holder: BaseViewHolder, item: DrawHistoryResponse.Content) {
        val itemView = holder.itemView
        // Resolve the row's child views; the first one missing is reported by its resource name
        var id = 2131231256
        val checkIconImage = ViewBindings.findChildViewById(itemView, 2131231256) as ImageView?
        if (checkIconImage != null) {
            id = 2131231306
            val productImageView = ViewBindings.findChildViewById(itemView, 2131231306) as ShapeableImageView?
            if (productImageView != null) {
                id = 2131231820
                // Checked only for presence: this view, and the next one tested the same way, are
                // not passed to the binding.
                if (ViewBindings.findChildViewById(itemView, 2131231820) as TextView? != null) {
                    id = 2131231821
                    val drawCodeTextView = ViewBindings.findChildViewById(itemView, 2131231821) as TextView?
                    if (drawCodeTextView != null) {
                        id = 2131231822
                        if (ViewBindings.findChildViewById(itemView, 2131231822) as TextView? != null) {
                            id = 2131231823
                            val drawDateTextView = ViewBindings.findChildViewById(itemView, 2131231823) as TextView?
                            if (drawDateTextView != null) {
                                id = 2131231947
                                val productNameTextView = ViewBindings.findChildViewById(itemView, 2131231947) as TextView?
                                if (productNameTextView != null) {
                                    // itemView must be a ConstraintLayout or this cast throws
                                    // ClassCastException. The binding carries the row root and
                                    // five views so ActionTask can reach them.
                                    val binding = CheckOutPickUpDateSectionBinding(
                                        itemView as ConstraintLayout,
                                        checkIconImage,
                                        productImageView,
                                        drawCodeTextView,
                                        drawDateTextView,
                                        productNameTextView
                                    )
                                    productNameTextView.text = item.prizeName
                                    productImageView.loadImage(item.prizeIconUrl, false)
                                    drawCodeTextView.text = item.drawCode

                                    // Both branches set the icon on every bind, so a recycled row
                                    // never keeps the previous item's state. Only prizeIconID 14
                                    // takes the hiding branch.
                                    if(item.prizeIconID == 14){
                                        checkIconImage.toInVisible()
                                    }else{
                                        checkIconImage.toVisible()
                                    }

                                    // Wrapped in justTry so a failure setting the date cannot fail
                                    // the row. Name, image, code and icon are already set by this
                                    // point. ActionTask kind 1 shows the date part of the draw time.
                                    justTry { ActionTask(item, 1, binding).invoke() }
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reaching here means a lookup failed. id still holds that view's id, and getResourceName
        // turns it into a name for the message.
        val resourceName = itemView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
