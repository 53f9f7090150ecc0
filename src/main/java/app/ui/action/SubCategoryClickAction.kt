package app.ui.action

import com.mivara.data.model.CategoryModel

/**
 * Tap on a sub-category row of [adapter]: [model] is passed to the adapter's listener. [kind] 0 is
 * the only kind.
 */
class SubCategoryClickAction(val adapter: CategoryAdapter, val kind: Int, val model: CategoryModel) :
    () -> Unit {
    override fun invoke() {
        adapter.listener.onCategoryClick(model)
    }
}
