/*
 * Hosts the product list for one root category as a nested ProductListFragment and sets the
 * toolbar title. setupView logs the screen, sets the title, adds the child list only when its
 * container is empty, and registers a recursive lifecycle callback once. setupData connects four
 * view model streams to ProductCategoryCallback instances, told apart by 0 to 3. getTitle prefers
 * the nav-arg title and falls back to the title in the loaded categories response.
 */
package com.mivara.ui.fragment.product

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseFragment
import com.mivara.R
import com.mivara.data.model.enumeration.fa.FirebaseScreen
import com.mivara.data.viewmodel.product.ProductCategoryViewModel
import com.mivara.helper.NavigationManager
import com.mivara.helper.extension.logFAScreen
import com.mivara.helper.extension.viewBinding
import databinding.FragmentProductCategoryBinding
import app.model.params.ProductCategoryCallback
import app.model.params.ProductCategoryFragmentArgs
import app.model.params.ProductCategoryLifecycleCallback
import checkoutaddress.ObserverWrapper

class ProductCategoryFragment : BaseFragment(R.layout.fragment_product_category) {

    val productCategoryViewModel: ProductCategoryViewModel by viewModels()
    val binding: FragmentProductCategoryBinding by viewBinding(FragmentProductCategoryBinding::bind)
    val navArgs: ProductCategoryFragmentArgs by navArgs()
    private var lifecycleCallback: ProductCategoryLifecycleCallback? = null

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the product item is marked checked again when the user comes
        // back to this screen.
        NavigationManager.checkBottomNavItemViewById(R.id.product)
    }

    override fun setupView() {
        logFAScreen(FirebaseScreen.ProductCategory(navArgs.rootCategoryAlias))
        setupToolbar(binding.toolbar)
        binding.toolbar.setCenterTitle(getTitle())
        // After a configuration change the child fragment manager restores the list fragment into
        // this container, so a new one is added only when none is there.
        if (childFragmentManager.findFragmentById(R.id.productListFragment) == null) {
            val title = getTitle()
            val args = navArgs
            val listFragment = ProductListFragment()
            // The child gets this page's title and root alias, with sorting and filtering shown
            // and no keywords.
            listFragment.arguments = Bundle().apply {
                putString("title", title)
                putString("alias", args.rootCategoryAlias)
                putBoolean("isChildFragment", true)
                putString("keywords", null)
                putBoolean("showSortingAndFiltering", true)
            }
            childFragmentManager.beginTransaction()
                .replace(R.id.productListFragment, listFragment)
                .commit()
        }
        // With recursive set to true, the callbacks also fire for fragments nested inside the
        // child fragments.
        // The child fragment manager outlives the view, so the callback is registered once.
        if (lifecycleCallback == null) {
            val callback = ProductCategoryLifecycleCallback(this)
            lifecycleCallback = callback
            childFragmentManager.registerFragmentLifecycleCallbacks(callback, true)
        }
    }

    override fun setupData() {
        // Each observer is tied to the view lifecycle, so a recreated view observes afresh; the
        // four callbacks differ only by their index, 0 to 3.
        productCategoryViewModel.observeCategoriesResponse().observe(viewLifecycleOwner, ObserverWrapper(7, ProductCategoryCallback(this, 0)))
        productCategoryViewModel.observeProductList().observe(viewLifecycleOwner, ObserverWrapper(7, ProductCategoryCallback(this, 1)))
        productCategoryViewModel.observeMergeSubCategory().observe(viewLifecycleOwner, ObserverWrapper(7, ProductCategoryCallback(this, 2)))
        productCategoryViewModel.observeSelectedSubCategory().observe(viewLifecycleOwner, ObserverWrapper(7, ProductCategoryCallback(this, 3)))
    }

    /**
     * For example, a null or empty nav title falls back to the categories response title, which is
     * null until that response has data, while a non-empty nav title is returned as it is.
     * setupView calls this before the response may have loaded.
     */
    fun getTitle(): String? = if (navArgs.title.isNullOrEmpty()) {
        productCategoryViewModel.observeCategoriesResponse().value?.data?.title
    } else {
        navArgs.title
    }
}
