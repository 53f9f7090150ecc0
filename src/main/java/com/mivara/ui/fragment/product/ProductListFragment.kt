/*
 * Shows a list of products, either on its own with a toolbar or nested inside
 * ProductCategoryFragment, where it shares the parent's ProductCategoryViewModel to follow the
 * selected sub-category. setupView picks the mode from the navigation args and starts the first
 * product and categories requests, while setupData and setupListeners wire buttons and LiveData
 * observers on the activity-scoped ProductListViewModel. Responses, sorting and filtering come
 * back through those observers, and updateProductList rebuilds the adapter rows, inserts a
 * category banner and toggles the empty state. requestProducts takes the alias from the selected
 * sub-category when there is one, else from the args.
 */
package com.mivara.ui.fragment.product

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseFragment
import com.mivara.R
import com.mivara.data.model.ProductListEntity
import com.mivara.data.viewmodel.product.CategoriesViewModel
import com.mivara.data.viewmodel.product.ProductCategoryViewModel
import com.mivara.data.viewmodel.product.ProductListViewModel
import com.mivara.helper.extension.attachScrollToTopView
import com.mivara.helper.extension.log
import com.mivara.helper.extension.setOnDebouncedClickListener
import com.mivara.helper.extension.toGone
import com.mivara.helper.extension.toVisible
import com.mivara.helper.extension.viewBinding
import com.mivara.ui.custom.product.ProductListView
import app.ui.binding.FragmentProductListBinding
import app.model.params.ProductFavouriteListener
import app.model.params.ProductListActions
import app.model.params.ProductListFragmentArgs
import app.model.params.ProductListObserver
import app.ui.bindings.ActionLambda
import app.navigation.dispatch.NavigationAction

class ProductListFragment : BaseFragment(R.layout.fragment_product_list) {
    val args by navArgs<ProductListFragmentArgs>()

    val binding by viewBinding(FragmentProductListBinding::bind)

    private val categoriesViewModel by activityViewModels<CategoriesViewModel>()

    var categoryViewModel: ProductCategoryViewModel? = null

    /**
     * Activity-scoped, so it outlives this fragment's view and is shared with any other fragment
     * of the same activity that asks for it.
     */
    val productListViewModel by activityViewModels<ProductListViewModel>()

    override fun setupView() {
        with(binding) {
            if (args.isChildFragment) {
                tvSorting.toVisible()
                clFiltering.toVisible()
            }
        }
        // Only when nested in ProductCategoryFragment is the parent's ProductCategoryViewModel
        // shared with it. Otherwise categoryViewModel stays null,
        // and every `?.` call on it does nothing.
        if (parentFragment is ProductCategoryFragment) {
            categoryViewModel = ViewModelProvider(requireParentFragment()).get(ProductCategoryViewModel::class.java)
        }

        // With a sub-category already selected in the parent, setupView makes no product request;
        // otherwise the first request uses args.alias.
        if (categoryViewModel?.getSelectedSubCategory() == null)
            requestProducts()

        // The literal text "null" counts as a missing alias, so no categories request is made for
        // it.
        if (args.alias != null && args.alias != "null") {
            productListViewModel.startGetCategoriesRequest(args.alias)
        }
        binding.scrollView.attachScrollToTopView(binding.btnScrollToTop)

        // Child instances hide their own toolbar; the title is set either way, to an empty string
        // when args.title is null.
        if (args.isChildFragment) {
            binding.toolbar.toGone()
        } else {
            binding.toolbar.toVisible()
        }
        binding.toolbar.setCenterTitle(args.title.orEmpty())

        setupFilterButton()

        if (args.isChildFragment)
            binding.layoutEmpty.btnSearchProduct.text = getString(R.string.placeOrder)

        // Sorting and filtering controls end up hidden in both modes; updateProductList shows them
        // once a non-empty list arrives.
        binding.tvSorting.toGone()
        binding.clFiltering.toGone()
    }

    override fun setupData() {
        with(binding) {
            tvSorting.setOnDebouncedClickListener(ProductListActions(this@ProductListFragment, 0)::invoke)

            layoutEmpty.btnSearchProduct.setOnDebouncedClickListener {
                findNavController().navigate(R.id.fragmentSearchProduct)
            }

            layoutEmpty.btnBrowseProduct.setOnDebouncedClickListener(NavigationAction(19)::invoke)

            productListView.setFirebaseEventListener(ProductFavouriteListener())
        }
    }


    override fun setupListeners() {
        // categoryViewModel is assigned in setupView, so this observer is registered only if
        // setupView has already run and the parent is a ProductCategoryFragment.
        categoryViewModel?.observeSelectedSubCategory()?.observe(viewLifecycleOwner, Observer(ActionLambda(16, this)::invoke))
        // Kinds 0 and 1 handle the categories and product list responses, 2 re-sorts, 3 requests
        // the products again for the new filters and 4 shows the filter count.
        productListViewModel.showCategoriesResponse.observable.observe(viewLifecycleOwner, ProductListObserver(this, 0))

        productListViewModel.productListResponse.observable.observe(viewLifecycleOwner, ProductListObserver(this, 1))

        productListViewModel.observeSorting().observe(viewLifecycleOwner, ProductListObserver(this, 2))

        productListViewModel.observeFiltering().observe(viewLifecycleOwner, ProductListObserver(this, 3))
        productListViewModel.observeFilterCount().observe(viewLifecycleOwner, ProductListObserver(this, 4))
    }

    override fun shouldShowBottomNav(): Boolean {
        // The bottom navigation shows only when no search keywords were passed, null and empty
        // alike.
        return args.keywords.isNullOrEmpty()
    }

    /**
     * Resets the filter control to full opacity and enabled before attaching its click, which
     * opens the filter screen.
     */
    fun setupFilterButton() {
        with(binding) {
            clFiltering.alpha = 1f
            clFiltering.isEnabled = true
        }

        binding.clFiltering.setOnDebouncedClickListener {
            findNavController().navigate(R.id.fragmentProductFilter)
        }
    }

    fun requestProducts() {
        // Example: a selected sub-category with alias "shoes" gives "shoes"; no selection, or a
        // selection whose alias is null, falls back to args.alias.
        val subCategoryAlias = if (categoryViewModel?.getSelectedSubCategory() == null) {
            args.alias
        } else {
            categoryViewModel?.getSelectedSubCategory()?.alias ?: args.alias
        }

        // The pick-up date string currently held by the view model goes into the request together
        // with the keywords and alias.
        val fetchedTime = productListViewModel.selectedPickUpDateString


        productListViewModel.startGetProductListRequest(
            args.keywords,
            subCategoryAlias,
            fetchedTime
        )
    }

    fun updateProductList() {
        // The view model has already sorted and filtered this list; this method only turns it into
        // adapter rows.
        val newList = productListViewModel.sortAndFilterProductList()

        val alias: String? =
            categoryViewModel?.getSelectedSubCategory()?.alias
        // The banner comes from the selected sub-category if there is one, else from the root
        // category for args.alias; a missing model gives three nulls and so no banner.
        val (webBannerText, bannerRedirectUrl, appBanner) = if (alias != null) {
            val subCatModel =
                productListViewModel.getSubCategoryByAlias(alias)
            Triple(
                subCatModel?.banner, subCatModel?.bannerUrl, subCatModel?.openInApp
            )
        } else {
            val catModel = productListViewModel.getRootCategoryByAlias(args.alias)
            Triple(catModel?.banner, catModel?.bannerUrl, catModel?.openInApp)
        }

        val hasBanner = !webBannerText.isNullOrEmpty()
        val productListView = binding.productListView

        val viewModels = mutableListOf<ProductListEntity>()
        // The banner is inserted only once, right after the sixth product
        var showBanner = true
        newList?.forEachIndexed { index, product ->
            viewModels.add(ProductListView.run { product.toListEntity() })
            // Index 5 is the sixth product, since (5+1) % 6 == 0; with 14 products the banner sits
            // between products 6 and 7, and showBanner stops a second one at index 11.
            if (index > 0 && (index + 1) % 6 == 0 && !webBannerText.isNullOrEmpty() && webBannerText != "null" && showBanner) {
                log(
                    productListView,
                    "createBannerEntity ,bannerRedirectUrl : $bannerRedirectUrl "
                )
                viewModels.add(
                    ProductListEntity(
                        itemType = ProductListEntity.ViewType.BANNER.value,
                        bannerImageUrl = webBannerText,
                        bannerRedirectUrl = bannerRedirectUrl,
                        openInApp = appBanner

                    )
                )
                showBanner = false
            }
        }
        // Lists of fewer than six products never reach the insert in the loop, so the banner goes
        // at the end: 3 products give 4 rows, and no products give a single banner row. Six or
        // more products make at least 7 rows, so no second banner is added.
        if (viewModels.size in 0..5 && !webBannerText.isNullOrEmpty() && webBannerText != "null") {
            viewModels.add(
                ProductListEntity(
                    itemType = ProductListEntity.ViewType.BANNER.value,
                    bannerImageUrl = webBannerText,
                    bannerRedirectUrl = bannerRedirectUrl,
                    openInApp = appBanner
                )
            )
        }
        // Clears the item animator so the replaced list is drawn without item animations.
        productListView.binding.recyclerView.itemAnimator = null
        productListView.mAdapter.setList(viewModels)
        val productSize = newList.size
        // The R.string.product text is used as a format pattern filled with the product count;
        // with no attached context the count text becomes null.
        binding.tvProductCount.text = context?.getString(R.string.product)
            ?.let { String.format(it, productSize) }

        if (newList.isNotEmpty()) {
            binding.layoutEmpty.root.toGone()
            binding.clFiltering.toVisible()
            binding.tvSorting.toVisible()
            binding.productListView.toVisible()
        } else {
            binding.layoutEmpty.root.toVisible()
            binding.clFiltering.toGone()
            binding.tvSorting.toGone()
            // An empty product list still keeps the list view visible when a banner exists, since
            // the banner is then its only row.
            if (hasBanner) binding.productListView.toVisible() else binding.productListView.toGone()
        }
    }
}
