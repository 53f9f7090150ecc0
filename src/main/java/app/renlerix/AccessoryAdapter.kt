/*
 * Binds one accessory cell: the thumbnail and a View's width switch between two layouts by shape,
 * while a quantity badge and the title are shown or hidden per item. Taps are forwarded to the
 * AccessoryHost. The image tap and the plus button both call onAccessoryQuantityChanged with the
 * holder, and they differ only in the Boolean: true from the image, false from the button.
 */
package app.renlerix

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivara.R
import com.mivara.data.api.model.AccessoryModel
import com.mivara.helper.extension.dpToPx
import com.mivara.helper.extension.loadImage
import com.mivara.helper.extension.setRoundedCorner
import com.mivara.helper.extension.toGone
import com.mivara.helper.extension.toVisible

import G1.e_2

import app.model.params.AccessoryHost

import r1.x_2

/**
 * showTitle and shape are fixed for the adapter's life, so every cell it binds follows the same
 * title rule and geometry.
 */
class AccessoryAdapter(
    val showTitle: Boolean,
    val shape: String,
    val listener: AccessoryHost
) : e_2(R.layout.cell_product_accessory, null) {
    override fun r(holder: BaseViewHolder, item: Any) {
        val model = item as AccessoryModel
        val imageView: ImageView = holder.getView(R.id.iv_thumbnail)
        val frameLayout: ConstraintLayout.LayoutParams = imageView.layoutParams as ConstraintLayout.LayoutParams
        // Only the exact string "square" gives a 1:1 thumbnail; any other shape, even an empty
        // one, gets 345:131, so an image 345 px wide is drawn 131 px tall.
        if (shape == "square") {
            frameLayout.dimensionRatio = "1:1"
        } else {
            frameLayout.dimensionRatio = "345:131"
        }
        // Assigning the params back makes the view take up the changed ratio; editing the object
        // alone does not request a new layout.
        imageView.layoutParams = frameLayout
        imageView.loadImage(
            url = model.thumbnail,
            transformation = mutableListOf(
                x_2(6.dpToPx(imageView.context).toInt())
            )
        )
        imageView.setOnClickListener { listener.onAccessoryQuantityChanged(true, holder) }
        val layoutQuantity: Group = holder.getView(R.id.groupQuantity)
        val linearLayout: View = holder.getView(R.id.v_group)
        linearLayout.setRoundedCorner(radius = 6)
        val layoutParams = linearLayout.layoutParams as ConstraintLayout.LayoutParams
        // Width 0 is MATCH_CONSTRAINT in ConstraintLayout, so for non-square shapes the view spans
        // between its constraints instead of filling its whole parent.
        if (shape == "square") {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            layoutParams.width = 0
        }
        linearLayout.layoutParams = layoutParams
        // A quantity of zero or below hides the whole group; for 3 the group shows and tv_quantity
        // reads "3".
        if (model.selectedQuantity > 0) {
            layoutQuantity.toVisible()
            holder.setText(R.id.tv_quantity, model.selectedQuantity.toString())
        } else {
            layoutQuantity.toGone()
        }
        holder.getView<View>(R.id.btn_plus).setOnClickListener {
            listener.onAccessoryQuantityChanged(false, holder)
        }
        // The title is shown only when showTitle is set and the title is neither null nor empty.
        // Otherwise tv_title is hidden.
        if (showTitle && !model.title.isNullOrEmpty()) {
            val tvTitle = holder.getView<TextView>(R.id.tv_title)
            tvTitle.toVisible()
            tvTitle.text = model.title
        } else {
            holder.getView<TextView>(R.id.tv_title).toGone()
        }
    }
}
