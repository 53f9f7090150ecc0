/*
 * Shows product categories and the products of each. When the nav controller reports this screen
 * as current, the fragment clears the product list and requests categories. Each categories
 * response goes to ResponseAction, and product lists from ProductIndexViewModel are pushed into
 * productAdapter. Category selection goes to ActionLambda, and taps on marked child views in
 * product rows go to FragmentCallback.
 */
package com.mivara.ui.fragment.product

import adapters.ClickableItemHolder
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseFragment
import com.mivara.R
import com.mivara.ui.custom.FloatingButtonView
import com.mivara.data.viewmodel.product.CategoriesViewModel
import com.mivara.data.viewmodel.product.ProductIndexViewModel
import com.mivara.databinding.FragmentProductIndexBinding
import com.mivara.helper.FragmentCallback
import com.mivara.helper.decoration.CategoryIconItemDecoration
import com.mivara.helper.decoration.MarginItemDecoration
import com.mivara.helper.extension.dpToPx
import com.mivara.helper.extension.enforceSingleScrollDirection
import com.mivara.helper.extension.initLinearLayout
import com.mivara.helper.extension.setOnDebouncedClickListener
import com.mivara.helper.extension.detachAdaptersOnDestroyView
import com.mivara.helper.extension.viewBinding
import com.mivara.helper.extension.logFAScreen
import com.mivara.helper.extension.log
import com.mivara.data.model.enumeration.fa.FirebaseScreen
import app.productlist.CategoryProductAdapter
import app.model.params.ResponseAction
import app.ui.bindings.ActionLambda
import app.ui.bindings.ToolbarActionTask
import app.ui.bindings.TouchActionHandler

class ProductIndexFragment: BaseFragment(R.layout.fragment_product_index) {

    /**
     * Both view models are scoped to this fragment, so their data survives a view rebuild.
     */
    val categoriesViewModel by viewModels<CategoriesViewModel>()
    val productIndexViewModel by viewModels<ProductIndexViewModel>()
    val binding by viewBinding(FragmentProductIndexBinding::bind)
    /**
     * Both adapters are created with the fragment, not its view, so they outlive a view rebuild,
     * are detached when the view is destroyed and are reattached in setupView.
     */
    val productAdapter: CategoryProductAdapter = CategoryProductAdapter(
        R.layout.list_item_shopping_cart, null)
    val categoryAdapter: ClickableItemHolder = ClickableItemHolder()

    override fun setupView() {
        binding.actionButton.setOnDebouncedClickListener { }
        // Menu clicks are debounced and handled by ToolbarActionTask branch 4.
        binding.menuButton.setOnDebouncedClickListener(ToolbarActionTask(binding.menuButton, 4)::invoke)
        // Touches on the search field go to TouchActionHandler branch 3 instead of being handled
        // here.
        binding.searchLayout.etSearch.setOnTouchListener(TouchActionHandler(3, this))
        binding.listItemCategory.addItemDecoration(
            CategoryIconItemDecoration((13).dpToPx(requireContext()).toInt()))
        binding.listItemCategory.adapter = categoryAdapter
        categoryAdapter.selectedListener = ActionLambda(15, this)
        // Product rows are spaced by 16 dp converted to pixels.
        binding.checkBoxOption.initLinearLayout(productAdapter, decoration = arrayListOf<RecyclerView.ItemDecoration>(
            MarginItemDecoration((16).dpToPx(requireContext()).toInt(), true)))
        detachAdaptersOnDestroyView(binding.listItemCategory, binding.checkBoxOption)
        binding.checkBoxOption.isNestedScrollingEnabled = true
        // Nested scrolling is enabled and the list is held to one scroll direction at a time.
        binding.checkBoxOption.enforceSingleScrollDirection()
        val customOptions = intArrayOf(2131231787)
        // Only views with this id in each product row report child clicks to FragmentCallback
        // branch 5.
        productAdapter.addChildClickViewIds(*customOptions)
        productAdapter.setOnItemChildClickListener(FragmentCallback(5, this))
        // Empties the product list each time the view is built; the nav-controller observer
        // empties it again before each categories request.
        productIndexViewModel.clearDataList()
    }

    override fun setupListeners() {
        categoriesViewModel.categoriesResponse.observable.observe(viewLifecycleOwner) {
            // Each categories emission with data refreshes the category strip and requests products.
            ResponseAction(this, it, 0).invoke()
        }
        mainViewModel.observeNavController().observe(viewLifecycleOwner) { navController ->
            // Acts only while the product index is the current destination (as
            // app.model.params.ProductIndexObserver branch 1); the list is cleared before the
            // categories request starts.
            if (navController.currentDestination?.id == R.id.productIndexFragment) {
                logFAScreen(FirebaseScreen.Product)
                productIndexViewModel.clearDataList()
                categoriesViewModel.startGetCategories()
            }
        }
        productIndexViewModel.observeCategoryProducts().observe(viewLifecycleOwner) { dataList ->
            productAdapter.setList(dataList?.response)
        }
        // The screen has no cart badge; the observer is bound to this fragment so each view gets
        // its own.
        mainViewModel.observeShoppingCartCount().observe(viewLifecycleOwner) { log("cartCount : $it") }
        observeThemeChange(binding.floatingContainer, binding.viewEnquiry, true, { })
        // The cast is unchecked and throws if titleView is not a FloatingButtonView.
        observeFloatingButton(binding.floatingContainer.titleView as FloatingButtonView)
    }
}
