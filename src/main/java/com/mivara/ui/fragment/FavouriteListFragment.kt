package com.mivara.ui.fragment

import androidx.fragment.app.viewModels
import app.ui.base.BaseFragment
import com.mivara.R
import com.mivara.data.viewmodel.FavouriteProductsViewModel
import com.mivara.databinding.FragmentFavouriteListBinding
import com.mivara.helper.extension.setOnDebouncedClickListener
import com.mivara.helper.extension.toGone
import com.mivara.helper.extension.toVisible
import com.mivara.helper.extension.viewBinding

class FavouriteListFragment : BaseFragment(R.layout.fragment_favourite_list) {
    private val binding by viewBinding(FragmentFavouriteListBinding::bind)

    /* ───────────────── Dépendances UI & ViewModel ───────────────── */
    private val viewModel: FavouriteProductsViewModel by viewModels()

    /* ───────────────── Initialisation du layout ───────────────── */
    override fun setupView() {
        showLoadingState()
        viewModel.startFavouriteProductsRequest()
        viewModel.favouriteProductsResponse.observable.observe(this) { productList ->
            binding.fillFavouriteProducts(productList)
        }
        showProductList()
    }

    override fun setupData() {
        binding.buttonRow.btnProducts.setOnDebouncedClickListener { }
    }

    /* ───────────────── États de l’UI ───────────────── */
    private fun showLoadingState() {
        binding.viewProductList.toGone()
        binding.buttonRow.root.toVisible()
    }

    private fun showProductList() {
        binding.viewProductList.toVisible()
        binding.buttonRow.root.toGone()
    }
}
