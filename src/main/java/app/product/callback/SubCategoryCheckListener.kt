/*
 * Handles taps on sub-category chips. Checking a chip stores its category as the view's current
 * one, shows a single checked copy in chipGroupSelected, unchecks every other chip and tells the
 * category listener. Unchecking the current category's chip checks it again. In single-selection
 * mode each handled tap also calls onDismissed.
 */
package app.product.callback

import android.widget.CompoundButton
import com.mivara.data.api.response.ShowCategoriesResponse
import com.mivara.ui.custom.product.SubCategoryChipGroupView

class SubCategoryCheckListener(
    val view: SubCategoryChipGroupView,
    val category: ShowCategoriesResponse.Data.Category
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, z: Boolean) {
        // Changes made while the chip is not pressed are ignored.
        if (buttonView.isPressed) {
            if (z) {
                view.currentCategory = category
                val binding = view.binding
                binding.chipGroupSelected.removeAllViews()
                val chip = view.createChip(category, true)
                chip.isChecked = true
                binding.chipGroupSelected.addView(chip)
                // Uncheck the other chips without triggering their listeners.
                for (other in view.chips) {
                    if (other != buttonView) {
                        other.setOnCheckedChangeListener(null)
                        other.isChecked = false
                        // The replacement listener is built from the chip's tag, so every chip's
                        // tag must hold its Category or this cast throws.
                        val tag = other.tag as ShowCategoriesResponse.Data.Category
                        other.setOnCheckedChangeListener(
                            SubCategoryCheckListener(
                                view,
                                tag
                            )
                        )
                    }
                }
                val categoryListener = view.categoryListener
                if (categoryListener != null) {
                    categoryListener.onCategorySelected(category)
                }
            } else if (view.currentCategory == category) {
                // The selected category cannot be cleared by tapping its chip again.
                buttonView.isChecked = true
            }
            if (view.singleSelection) {
                val categoryListener2 = view.categoryListener
                if (categoryListener2 != null) {
                    categoryListener2.onDismissed()
                }
            }
        }
    }
}
