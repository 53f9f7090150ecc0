/*
 * Shows the favourite products screen: setupView shows the loading state, starts the view model's
 * request, hands the response to an ObserverDispatcher for this fragment and then shows the list.
 * A debounced products button triggers navigation.
 */
package com.mivara.ui.fragment

import androidx.fragment.app.viewModels
import app.navigation.dispatch.NavigationAction
import app.ui.base.BaseFragment
import app.ui.bindings.ObserverDispatcher
import com.mivara.R
import com.mivara.data.viewmodel.FavouriteProductsViewModel
import com.mivara.databinding.FragmentFavouriteListBinding
import com.mivara.helper.extension.setOnDebouncedClickListener
import com.mivara.helper.extension.toGone
import com.mivara.helper.extension.toVisible
import com.mivara.helper.extension.viewBinding

class FavouriteListFragment : BaseFragment(R.layout.fragment_favourite_list) {
    val binding by viewBinding(FragmentFavouriteListBinding::bind)

    /* ───────────────── Dépendances UI & ViewModel ───────────────── */
    val viewModel: FavouriteProductsViewModel by viewModels()

    /* ───────────────── Initialisation du layout ───────────────── */
    override fun setupView() {
        showLoadingState()
        viewModel.startFavouriteProductsRequest()
        // The request is started before the observer is attached, and the dispatcher only receives
        // emissions while the view exists.
        viewModel.favouriteProductsResponse.observable.observe(viewLifecycleOwner, ObserverDispatcher(4, this))
        // This runs right after showLoadingState in the same call, so when setupView returns the
        // list is visible and the button row is gone.
        showProductList()
    }

    override fun setupData() {
        // One NavigationAction is created here, and its invoke handles every debounced click.
        binding.buttonRow.btnProducts.setOnDebouncedClickListener(NavigationAction(12)::invoke)
    }

    /* ───────────────── États de l’UI ───────────────── */
    fun showLoadingState() {
        // showLoadingState and showProductList are exact opposites, and each call leaves exactly
        // one of the list and the button row visible.
        binding.viewProductList.toGone()
        binding.buttonRow.root.toVisible()
    }

    fun showProductList() {
        binding.viewProductList.toVisible()
        binding.buttonRow.root.toGone()
    }
}
