package app.ui.action

import app.ui.binding.CategoryHeaderBinding
import com.mivara.data.model.CategoryModel

/**
 * Tap on a root row of [adapter]: a category with sub-categories expands or collapses under its
 * arrow; one without is passed to the adapter's listener. [kind] 0 is the only kind.
 */
class CategoryHeaderClickAction(
    val adapter: CategoryAdapter,
    val binding: CategoryHeaderBinding,
    val model: CategoryModel,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        if (model.child.isNotEmpty()) {
            adapter.toggleExpand(binding.arrowImage, model)
        } else {
            adapter.listener.onCategoryClick(model)
        }
    }
}
