package app.model.params

import com.mivara.data.model.CategoryModel

/**
 * Told when a category row is chosen: a sub-category row, or a root row with no sub-categories.
 */
fun interface CategoryClickListener {
    fun onCategoryClick(category: CategoryModel)
}
