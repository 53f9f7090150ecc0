/*
 * Shows a popup listing the sub-categories from the navigation arguments in an expanded chip
 * group. When the parent is a ProductCategoryFragment, the dialog uses that parent's
 * ProductCategoryViewModel to mark the current sub-category, and taps on chips go to a
 * SubCategorySelectListener built with this fragment. The toolbar back event and a tap on the
 * transparent area both dismiss it.
 */
package com.mivara.ui.dialog

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseDialogFragment
import com.mivara.R
import com.mivara.data.model.enumeration.AppToolbarEvent
import com.mivara.data.viewmodel.product.ProductCategoryViewModel
import app.ui.binding.DialogSubCategoryBinding
import com.mivara.helper.extension.setOnDebouncedClickListener
import com.mivara.helper.extension.toGone
import com.mivara.helper.extension.toVisible
import com.mivara.helper.extension.viewBinding
import com.mivara.ui.fragment.product.ProductCategoryFragment
import app.ui.dialog.SubCategoryDialogFragmentArgs
import app.ui.dialog.SubCategorySelectListener

class SubCategoryDialogFragment : BaseDialogFragment(R.layout.dialog_sub_category) {

    val binding by viewBinding(DialogSubCategoryBinding::bind)
    val viewModel by navArgs<SubCategoryDialogFragmentArgs>()

    var productCategoryViewModel: ProductCategoryViewModel? = null

    override fun isAnimated(): Boolean = false
    override fun getDialogTheme(): Int = R.style.PopupDialog

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A null title becomes an empty centre title.
        binding.mtToolbar.setCenterTitle(viewModel.title.orEmpty())
        binding.mtToolbar.setOnEventClick(AppToolbarEvent.BACK) { dismiss() }

        // With any other parent, productCategoryViewModel stays null, so null is passed as the
        // current selection.
        if (parentFragment is ProductCategoryFragment) {
            productCategoryViewModel = ViewModelProvider(requireParentFragment()).get(ProductCategoryViewModel::class.java)
        }

        // toMutableList makes a new list, so the chip group never holds the argument list itself.
        binding.csgvContainer.bindCategories(
            viewModel.subCategoryList.toMutableList(),
            productCategoryViewModel?.getSelectedSubCategory(),
            SubCategorySelectListener(this)
        )

        // Show the expanded chip group and hide the collapsed one
        val chipGroupBinding = binding.csgvContainer.binding
        chipGroupBinding.viewDivider.toVisible()
        chipGroupBinding.cgSingleRow.toGone()
        chipGroupBinding.cgMultiRow.toVisible()
        // The chip group stays fully expanded, so the chip that would show more is hidden as well.
        chipGroupBinding.chipMore.toGone()
        binding.csgvContainer.singleSelection = true
    }

    override fun onAfterShow() {
        // The outside-area listener is attached only after the dialog is showing, not during
        // setup.
        binding.viewTransparent.setOnDebouncedClickListener { dismiss() }
    }
}
