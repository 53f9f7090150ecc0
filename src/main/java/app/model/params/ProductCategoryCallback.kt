/*
 * Runs as a one-argument callback for a ProductCategoryFragment, and the kind fixed at
 * construction picks the branch. Kinds 0 and 1 rebuild the sub-category counts in the view model.
 * Kind 2 takes a category list, applies any pending subCategoryAlias argument once and binds the
 * chip group. Every other kind takes a Pair of a Boolean flag and a Category, and when the flag is
 * true it retitles the toolbar and resets the chips' checked states. All shared state lives on the
 * fragment: its arguments, view model and binding.
 */
package app.model.params

import app.product.callback.SubCategoryCheckListener
import com.mivara.data.api.response.ShowCategoriesResponse.Data.Category
import com.mivara.helper.extension.log
import com.mivara.helper.extension.toGone
import com.mivara.helper.extension.toVisible
import com.mivara.ui.fragment.product.ProductCategoryFragment

class ProductCategoryCallback(val fragment: ProductCategoryFragment, val kind: Int) :
    Function1<Any?, Unit> {
    override fun invoke(any: Any?) {
        when (kind) {
            0 -> {
                fragment.productCategoryViewModel.buildSubCategoriesWithCount()
                if (fragment.arguments?.getString("subCategoryAlias", "").isNullOrEmpty()) {
                    // Show the plain fragment title in the page header
                    if (fragment.navArgs.rootCategoryAlias?.length == 0) {
                        fragment.binding.toolbar.setCenterTitle(fragment.getTitle())
                    }
                }
            }
            1 -> {
                fragment.productCategoryViewModel.buildSubCategoriesWithCount()
            }
            2 -> {
                // A null list returns at once and leaves the chip group as it was.
                val list = any as List<Category>?
                if (list == null) {
                    return
                }
                // Because the default is "", getString returns non-null whenever arguments exist,
                // so only a null arguments bundle skips the alias lookup.
                if (fragment.arguments?.getString("subCategoryAlias", "") != null) {
                    val category2 = list.firstOrNull { category ->
                        category.alias == fragment.arguments?.getString("subCategoryAlias", "")
                    }
                    if (category2 != null) {
                        // Removing the alias after a match means the preselection applies once,
                        // and later list emissions keep the user's current choice.
                        fragment.arguments?.remove("subCategoryAlias")
                        fragment.productCategoryViewModel.updateSelectedSubCategory(category2)
                    }
                }
                fragment.log("subCategoryList : $list")
                // An empty list hides the chip group instead of binding zero chips.
                if (list.size > 0) {
                    fragment.binding.categoryChipGroup.toVisible()
                    val categoryChipGroup = fragment.binding.categoryChipGroup
                    val selectedSubCategory = fragment.productCategoryViewModel.getSelectedSubCategory()
                    categoryChipGroup.bindCategories(
                        list,
                        selectedSubCategory,
                        SubCategorySelectionListener(fragment, list)
                    )
                } else {
                    fragment.binding.categoryChipGroup.toGone()
                }
            }
            else -> {
                val pair = any as Pair<*, *>
                // A false flag leaves the toolbar and the chips unchanged.
                if (pair.first as Boolean) {
                    val category3 = pair.second as Category?
                    // Update toolbar center element content
                    val title = category3?.title
                    // For example, a category titled "Shoes" gives "「Shoes」 " followed by the
                    // fragment title, and a null category shows the fragment title alone.
                    val text = if (title != null) {
                        "「${title}」 ${fragment.getTitle()}"
                    } else {
                        fragment.getTitle()
                    }
                    fragment.binding.toolbar.setCenterTitle(text)
                    // Update selected category
                    val categoryChipGroup = fragment.binding.categoryChipGroup
                    categoryChipGroup.currentCategory = category3
                    // Remove all chips from the group
                    categoryChipGroup.binding.group.removeAllViews()
                    // Add a checked chip for the selected category
                    category3?.let {
                        categoryChipGroup.createChip(it, true).apply {
                            isChecked = true
                            categoryChipGroup.binding.group.addView(this)
                        }
                    }
                    // Update checked state of the stored chips
                    categoryChipGroup.chips.forEach {
                        val category = it.tag as Category
                        // Clear and re-assign checked listener
                        it.setOnCheckedChangeListener(null)
                        // Only the chip whose alias matches the selected category ends up checked,
                        // and a null selection unchecks all of them.
                        it.isChecked = category3 != null && category.alias == category3.alias
                        it.setOnCheckedChangeListener(SubCategoryCheckListener(categoryChipGroup, category))
                    }
                }
            }
        }
    }
}
