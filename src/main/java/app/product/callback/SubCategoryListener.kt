package app.product.callback

import com.mivara.data.api.response.ShowCategoriesResponse

/**
 * Events of a SubCategoryChipGroupView.
 */
interface SubCategoryListener {
    /** A sub-category chip was checked by the user. */
    fun onCategorySelected(category: ShowCategoriesResponse.Data.Category?)

    /** In single selection, the selection changed or the chip group's chip was tapped. */
    fun onDismissed()

    /** In multiple selection, the chip group's chip was tapped to see all sub-categories. */
    fun showSubCategoryDialog()
}
