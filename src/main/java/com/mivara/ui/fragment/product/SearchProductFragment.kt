/*
 * Shows a search screen: a text field with clear and search controls above a list of categories
 * loaded through a fragment-scoped CategoriesViewModel. setupView configures the field and
 * buttons, attaches the RecyclerView adapter and starts the categories request, and setupListeners
 * observes the response that fills the adapter. The keyboard's Done key and the search button both
 * run the same ResponseAction on the field's text, and the keyboard is hidden when the view is
 * destroyed.
 */
package com.mivara.ui.fragment.product

import app.ui.action.CategoryAdapter
import android.util.TypedValue
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseFragment
import com.mivara.R
import com.mivara.data.viewmodel.product.CategoriesViewModel
import com.mivara.helper.extension.doOnActionDone
import com.mivara.helper.extension.setOnDebouncedClickListener
import com.mivara.helper.extension.detachAdaptersOnDestroyView
import com.mivara.helper.extension.viewBinding
import databinding.FragmentSearchProductBinding
import app.ui.bindings.ObserverDispatcher
import app.model.params.ResponseAction
import app.model.params.SearchProductActions
import app.ui.bindings.TextChangeWatcher

class SearchProductFragment : BaseFragment(R.layout.fragment_search_product) {
    val viewModel by viewModels<CategoriesViewModel>()
    val binding by viewBinding(FragmentSearchProductBinding::bind)
    val adapter = CategoryAdapter {
    }

    /**
     * The keyboard is hidden on the way out, so it does not stay open after leaving the screen.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        BaseFragment.hideKeyboard(this)
    }

    override fun setupView() {
        with(binding) {
            btnBack.setOnDebouncedClickListener {
                findNavController().navigateUp()
            }

            with(binding.layoutSearchBar.etSearch) {
                isClickable = true
                isFocusable = true
                isFocusableInTouchMode = true
                setHint(R.string.search)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                // The clear button shows while the field holds text; a tap on it empties the field.
                addTextChangedListener(TextChangeWatcher(1, this, this@SearchProductFragment))
                // Done clears focus and hides the keyboard before running the search action.
                doOnActionDone {
                    clearFocus()
                    BaseFragment.hideKeyboard(this@SearchProductFragment)
                    ResponseAction(binding.layoutSearchBar.etSearch, 1, this@SearchProductFragment).invoke()
                }
            }
            binding.layoutSearchBar.tvClear.setOnDebouncedClickListener(SearchProductActions(this@SearchProductFragment, 1)::invoke)
            binding.layoutSearchBar.tvSearch.setOnDebouncedClickListener {
                BaseFragment.hideKeyboard(this@SearchProductFragment)
                // This runs the same search action as the Done key, but the field keeps its focus.
                ResponseAction(binding.layoutSearchBar.etSearch, 1, this@SearchProductFragment).invoke()
            }

            // The field takes focus as soon as the screen opens.
            binding.layoutSearchBar.etSearch.requestFocus()
            binding.rvCategories.adapter = adapter
            detachAdaptersOnDestroyView(binding.rvCategories)
            binding.rvCategories.layoutManager = LinearLayoutManager(binding.rvCategories.context)
            // The request's result reaches the adapter through the observer registered in
            // setupListeners.
            viewModel.startGetCategories()
        }
    }

    override fun setupListeners() {
        // A successful response refills the category adapter in place.
        viewModel.categoriesResponse.observable.observe(viewLifecycleOwner, ObserverDispatcher(8, this))
    }

    /**
     * The bottom navigation always stays hidden on this screen.
     */
    override fun shouldShowBottomNav(): Boolean = false


}
