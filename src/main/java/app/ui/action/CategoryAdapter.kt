/*
 * Binds a two-level category list into an expandable adapter. Header rows take their title from
 * CategoriesResponse.Data and show an arrow; child rows take their title from
 * CategoriesResponse.Category. Both bind methods read the model from the adapter's items by
 * position and cast it, so each position must hold the data type its row kind expects. View
 * holders are built by inflating a layout and looking up required child views by id, and a missing
 * view fails with a NullPointerException that names it. Clicks go through debounced listeners to
 * action objects that receive the adapter and the model.
 */
package app.ui.action

import androidx.viewbinding.ViewBindings
import adapters.ExpandableAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.model.params.CategoryClickListener
import app.ui.binding.CategoryHeaderBinding
import app.ui.binding.CategoryItemBinding
import com.mivara.data.api.response.CategoriesResponse
import com.mivara.data.model.CategoryModel
import com.mivara.helper.extension.setOnDebouncedClickListener
import com.mivara.helper.extension.toGone
import com.mivara.helper.extension.toVisible

class CategoryAdapter(val listener: CategoryClickListener) : ExpandableAdapter<CategoryModel>() {
    override fun bindRootViewHolder(binding: J0.a_2, position: Int) {
        val model = this.items.get(position) as CategoryModel
        val headerBinding = binding as CategoryHeaderBinding
        val title = (model.data as CategoriesResponse.Data).title
        headerBinding.titleText.setText(title)
        val arrow = headerBinding.arrowImage
        // A header with an empty child list hides its arrow entirely, so only expandable headers
        // show the cue.
        if (model.child.size > 0) {
            arrow.toVisible()
        } else {
            arrow.toGone()
        }

        // Reset an arrow left rotated by a recycled view
        if (arrow.getRotation() != 0.0f) {
            this.animateArrow(arrow, true)
        }

        val root = headerBinding.rootView
        // A new action object is created on every bind from the current binding and model, so a
        // recycled view is wired to the category it now shows.
        root.setOnDebouncedClickListener(CategoryHeaderClickAction(this, headerBinding, model, 0))
    }

    override fun bindSubViewHolder(binding: J0.a_2, position: Int) {
        val subCategory = this.items.get(position) as CategoryModel
        val itemBinding = binding as CategoryItemBinding
        val title = (subCategory.data as CategoriesResponse.Category).title
        itemBinding.titleText.setText(title)
        val root = itemBinding.rootView
        root.setOnDebouncedClickListener(SubCategoryClickAction(this, 0, subCategory))
    }

    override fun createRootViewHolder(parent: ViewGroup): J0.a_2 {
        val view: View = LayoutInflater.from(parent.getContext()).inflate(2131427514, parent, false)
        // missingId records which lookup failed: it starts at the arrow id and moves to the title
        // id only once the arrow is found, so the exception names the first absent view.
        var missingId = 2131231276
        val arrowImage: ImageView? = ViewBindings.findChildViewById(view, 2131231276)
        if (arrowImage != null) {
            missingId = 2131231947
            val titleText: TextView? = ViewBindings.findChildViewById(view, 2131231947)
            if (titleText != null) {
                // The inflated root is cast to ConstraintLayout, so a layout with a different root
                // type throws ClassCastException here.
                return CategoryHeaderBinding(view as ConstraintLayout, arrowImage, titleText)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun createSubViewHolder(parent: ViewGroup): J0.a_2 {
        val view: View = LayoutInflater.from(parent.getContext()).inflate(2131427515, parent, false)
        // A sub row needs only its title view; if the lookup returns null, the exception carries
        // that view's resource name.
        val titleText: TextView? = ViewBindings.findChildViewById(view, 2131231947)
        if (titleText == null) {
            val resourceName = view.resources.getResourceName(2131231947)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        return CategoryItemBinding(view as ConstraintLayout, titleText)
    }
}
