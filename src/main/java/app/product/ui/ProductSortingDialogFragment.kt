/*
 * Builds a dialog of three sorting rows: highest price, lowest price and latest. Checking one row
 * unchecks the rest and records it in selectedSorting. The activity-scoped ProductListViewModel's
 * current sorting, observed from onActivityCreated, checks the matching row. The left button
 * clears the choice locally, and the right one passes selectedSorting, possibly null, to
 * updateSorting and dismisses. Rows are matched to sorting values through their view tag.
 */
package app.product.ui

import androidx.core.view.WindowCompat
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import app.ui.action.ToolbarCloseAction
import app.ui.base.BaseDialogFragment
import app.ui.binding.DialogProductSortingBinding
import cn.refactor.library.SmoothCheckBox
import com.mivara.R
import com.mivara.data.model.enumeration.AppToolbarEvent
import com.mivara.data.model.enumeration.ProductSorting
import com.mivara.data.viewmodel.product.ProductListViewModel
import com.mivara.helper.extension.setOnDebouncedClickListener
import com.mivara.helper.extension.setRoundedCorner
import com.mivara.helper.extension.viewBinding
import com.mivara.ui.custom.CheckBoxTextView

class ProductSortingDialogFragment : BaseDialogFragment(R.layout.product_sorting) {

    val binding by viewBinding(DialogProductSortingBinding::bind)
    val sortingViews = ArrayList<CheckBoxTextView>()
    var selectedSorting: ProductSorting? = null

    private lateinit var productListViewModel: ProductListViewModel
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // From Android 15 on, the activity window draws edge to edge, and the root's listener
        // hands the insets back unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            activity?.window?.let { window ->
                WindowCompat.setDecorFitsSystemWindows(window, false)
                // Window insets handling for the root layout
                ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, windowInsets ->
                    windowInsets
                }
            }
        }
    }

    override fun onBeforeShow() {
            binding.content.setRoundedCorner(15)
            binding.toolbar.setOnEventClick(AppToolbarEvent.CLOSE, ToolbarCloseAction(this, binding.toolbar))

            // Clearing both the container and sortingViews first keeps repeated shows from adding
            // duplicate rows.
            binding.sortingContainer.removeAllViews()
            sortingViews.clear()
            // The list order sets the row order; a missing context returns from onBeforeShow
            // itself, keeping only the rows already added.
            listOf(
                ProductSorting.PRICE_HIGHEST,
                ProductSorting.PRICE_LOWEST, ProductSorting.PRODUCT_LATEST
            ).forEach { sortingType ->
                val sorting = CheckBoxTextView(context ?: return)
                sorting.setText(when (sortingType) {
                    ProductSorting.PRODUCT_LATEST -> getString(R.string.sort_by_latest)
                    ProductSorting.PRICE_LOWEST -> getString(R.string.sort_by_price_low_to_high)
                    ProductSorting.PRICE_HIGHEST -> getString(R.string.sort_by_price_high_to_low)
                    else -> ""
                })
                (sorting.binding.checkBox as SmoothCheckBox).setOnCheckedChangeListener { _, isChecked ->
                    // Only one sorting option can be checked at a time
                    if (isChecked) {
                        selectedSorting = sortingType
                        // If setCheck reports back through this listener, the unchecked case does
                        // nothing, so unchecking the other rows cannot loop.
                        sortingViews.forEach {
                            if (it.tag != sortingType) {
                                it.setCheck(false)
                            }
                        }
                    }
                }
                // The tag is the key that both this listener and the observer use to find a row's
                // sorting value.
                sorting.tag = sortingType
                binding.sortingContainer.addView(sorting)
                sortingViews.add(sorting)
            }
    }

    override fun onAfterShow() {
            binding.buttonRow.btnLeft.setOnDebouncedClickListener {
                // Only local state changes; the view model keeps its sorting until the right
                // button is pressed.
                selectedSorting = null
                sortingViews.forEach {
                    it.setCheck(false)
                }
            }

            binding.buttonRow.btnRight.setOnDebouncedClickListener {
                productListViewModel.updateSorting(selectedSorting)
                dismiss()
            }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        productListViewModel = ViewModelProvider(requireActivity())
            .get(ProductListViewModel::class.java)

        // Tied to the view lifecycle, each emission re-syncs the rows; if no rows exist yet, only
        // selectedSorting changes.
        productListViewModel.observeSorting().observe(viewLifecycleOwner) {
            if (it != null) {
                sortingViews.forEach { item ->
                    item.setCheck(item.tag == it)
                }
                selectedSorting = it
            } else {
                sortingViews.forEach { item ->
                    item.setCheck(false)
                }
                selectedSorting = null
            }
        }
    }

}
