/*
 * Builds each category row in code, not from a layout file: a vertical LinearLayout sized to its
 * content, with a square icon above a centred title. Binding reads items by position, so the rows
 * match items only when refresh follows each replacement.
 */
package adapters

import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivara.data.api.response.CategoriesResponse
import com.mivara.helper.extension.dpToPx
import com.mivara.helper.extension.loadImage
import com.mivara.helper.extension.setOnDebouncedClickListener

/**
 * The category icon strip of the home and product index screens: each row shows the category icon
 * over its title. Callers replace [items] and call [refresh]. A tap goes to [clickListener] and then
 * [selectedListener], with the tapped category.
 */
class ClickableItemHolder : RecyclerView.Adapter<ClickableItemHolder.ViewHolder>() {
    /**
     * Assigning a new list does not redraw on its own. An empty list gives no rows.
     */
    var items: List<CategoriesResponse.Data> = listOf()
    var clickListener: ((CategoriesResponse.Data) -> Any?)? = null
    /**
     * Runs after clickListener on the same tap. A null listener is skipped.
     */
    var selectedListener: ((CategoriesResponse.Data) -> Any?)? = null

    class ViewHolder(val root: LinearLayout, val icon: ImageView, val title: TextView) : RecyclerView.ViewHolder(root)

    /**
     * Redraws every row, since no per-row change is tracked.
     */
    fun refresh() = notifyDataSetChanged()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        /**
         * The icon's side is converted from dp and truncated to whole pixels by toInt.
         */
        val size = 56.dpToPx(context).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val icon = ImageView(context).apply { layoutParams = LinearLayout.LayoutParams(size, size) }
        val title = TextView(context).apply { gravity = Gravity.CENTER }
        root.addView(icon)
        root.addView(title, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return ViewHolder(root, icon, title)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.icon.loadImage(item.icon)
        holder.title.text = item.title
        // The listener is set again on every bind, so a recycled row reports the category it now
        // shows.
        holder.root.setOnDebouncedClickListener {
            clickListener?.invoke(item)
            selectedListener?.invoke(item)
        }
    }

    override fun getItemCount() = items.size
}
