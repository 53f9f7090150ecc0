/*
 * A dialog for choosing cake accessories across one or two pager tabs, with a running total price
 * and an add-to-cart button. onBeforeShow decides whether the second tab exists and builds the
 * title list from that. The same title list feeds the pager, the tab listener, the tab layout and
 * the custom tab views. It then subscribes three CakeAccessoriesObserver instances to the
 * AccessoriesViewModel selections and, in edit mode, loads the cart item and its tab counts.
 * onAfterShow attaches the button click, and showLoading, hideLoading and setTotalPrice update the
 * view.
 */
package com.mivara.ui.dialog.product

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.renlerix.CakeAccessoriesPagerAdapter
import app.product.ui.AccessoryTabPagerAdapter
import app.product.ui.CakeAccessoriesDialogFragmentArgs
import app.product.ui.CakeAccessoriesObserver
import app.product.ui.CakeAccessoriesTabListener
import app.navigation.dispatch.NavigationAction
import app.ui.action.ActionCallback
import app.ui.action2.ActionLambda
import app.ui.base.BaseDialogFragment
import com.mivara.R
import com.mivara.data.model.enumeration.AppToolbarEvent
import com.mivara.data.model.enumeration.fa.FirebaseEvent
import com.mivara.data.viewmodel.product.AccessoriesViewModel
import com.mivara.data.viewmodel.product.ProductDetailViewModel
import com.mivara.databinding.DialogCakeAccessoriesBinding
import com.mivara.helper.extension.setOnDebouncedClickListener
import com.mivara.helper.extension.setRoundedCorner
import com.mivara.helper.extension.setUpCustomViews
import com.mivara.helper.extension.setupWithViewPager2
import com.mivara.helper.extension.toGone
import com.mivara.helper.extension.toVisible
import com.mivara.helper.extension.viewBinding
import com.mivara.ui.custom.CakeAccessoriesTabView
import com.mivara.ui.fragment.product.ProductDetailFragment
import java.text.NumberFormat
import java.util.Locale

class CakeAccessoriesDialogFragment : BaseDialogFragment(R.layout.dialog_cake_accessories) {
    lateinit var accessoriesVM: AccessoriesViewModel
    /**
     * Assigned only when the parent fragment is a ProductDetailFragment, so in any other host a
     * read throws UninitializedPropertyAccessException.
     */
    lateinit var productDetailVM: ProductDetailViewModel
    lateinit var tabPagerAdapter: AccessoryTabPagerAdapter
    var pagerAdapter: CakeAccessoriesPagerAdapter? = null

    val args by navArgs<CakeAccessoriesDialogFragmentArgs>()

    val binding by viewBinding(DialogCakeAccessoriesBinding::bind)

    /**
     * Holds the views returned by setUpCustomViews in title order, so index 1 exists only when the
     * accessory-categories tab was added.
     */
    var tabViews: List<View> = ArrayList()

    // No tab has an icon: NavigationAction 4 gives one null per tab.
    @Suppress("UNCHECKED_CAST")
    val accessoryTabs by lazy { NavigationAction(4).invoke() as List<Int> }

    override fun onBeforeShow() {
        accessoriesVM = ViewModelProvider(this).get(AccessoriesViewModel::class.java)
        // The parent's view model takes precedence over the nav args, and with neither a
        // ProductDetailFragment parent nor args.item the second tab is left out.
        val hasAccessoryCategories: Boolean = if (parentFragment is ProductDetailFragment) {
            productDetailVM = ViewModelProvider(requireParentFragment()).get(ProductDetailViewModel::class.java)
            productDetailVM.hasAccessoryCategories()
        } else if (args.item != null) {
            args.hasAccessoryCategories
        } else {
            false
        }
        // Ends up with one or two entries, and that count fixes how many tabs every following
        // setup step creates.
        val titles = arrayListOf(getString(2131820622))
        if (hasAccessoryCategories) {
            titles.add(getString(2131820621))
        }
        val toolbar = binding.toolbar
        val close = FirebaseEvent.SelectAccessoriesClose
        toolbar.setOnEventClick(AppToolbarEvent.CLOSE, ActionCallback(this, close, toolbar, 1))
        binding.container.setRoundedCorner(15)
        pagerAdapter = CakeAccessoriesPagerAdapter(
            this,
            args.hasGreetingPlates,
            args.hasDigitalBlessingGreetingPlates,
            hasAccessoryCategories
        )
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.registerOnPageChangeCallback(CakeAccessoriesTabListener(titles))
        binding.tabLayout.setupWithViewPager2(binding.viewPager, titles)
        // post delays resetChildWidths until after setupWithViewPager2 has added the tabs, so the
        // loop finds them in the strip.
        binding.tabLayout.post { resetChildWidths() }
        tabViews = binding.tabLayout.setUpCustomViews(titles, accessoryTabs)
        // Starting at zero gives the label a value before any selection is emitted.
        setTotalPrice(0.0f)
        accessoriesVM.observeSelectedDigitalBlessing().observe(viewLifecycleOwner, CakeAccessoriesObserver(this, 0))
        accessoriesVM.observeSelectedGreetingPlate().observe(viewLifecycleOwner, CakeAccessoriesObserver(this, 1))
        accessoriesVM.observeSelectedAccessoryList().observe(viewLifecycleOwner, CakeAccessoriesObserver(this, 2))
        if (args.editMode) {
            binding.btnAddToCart.text = getString(2131820799)
            accessoriesVM.updateCartItem(args.item)
            accessoriesVM.updateCartAccessoryListFromCartItem()
            // The first tab's badge is the sum of the video-blessing and greeting-plate counts;
            // for example, 1 and 2 show 3.
            if (tabViews.isNotEmpty()) {
                // The cast throws ClassCastException if setUpCustomViews returned views of another
                // type.
                val view = tabViews[0] as CakeAccessoriesTabView
                view.setAccessoriesCount(
                    accessoriesVM.getCartItemVideoBLessingCount() + accessoriesVM.getCartItemGreetingPlateCount()
                )
            }
            // The second tab exists only when accessory categories were present, so the size check
            // avoids an IndexOutOfBoundsException.
            if (tabViews.size > 1) {
                val view = tabViews[1] as CakeAccessoriesTabView
                view.setAccessoriesCount(accessoriesVM.getCartItemAccessoryCount())
            }
        }
    }

    override fun onAfterShow() {
        binding.btnAddToCart.setOnDebouncedClickListener { ActionLambda(15, this).invoke() }
    }

    // Lets every tab of the strip take the width of its own content.
    fun resetChildWidths() {
        // Child 0 of the TabLayout is expected to be the tab strip; if it is not a ViewGroup,
        // nothing changes.
        val tabStrip = binding.tabLayout.getChildAt(0)
        if (tabStrip is ViewGroup) {
            for (i in 0 until tabStrip.childCount) {
                val tab = tabStrip.getChildAt(i)
                val layoutParams = tab.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                // Assigning the layoutParams back and calling requestLayout makes the width change
                // take effect.
                tab.layoutParams = layoutParams
                tab.requestLayout()
            }
        }
    }

    fun hideLoading() {
        binding.pbLoading.toGone()
    }

    fun showLoading() {
        binding.pbLoading.toVisible()
    }

    /**
     * With Locale.US and exactly one fraction digit, 3f formats as "3.0" and 1234.56f as
     * "1,234.6", whatever the device locale.
     */
    fun setTotalPrice(price: Float) {
        val numberFormat = NumberFormat.getNumberInstance(Locale.US)
        numberFormat.minimumFractionDigits = 1
        numberFormat.maximumFractionDigits = 1
        val formattedPrice = numberFormat.format(price)
        val tvTotalPrice = binding.tvTotalPrice
        // When the fragment is detached, context is null, so the text becomes null and the label
        // is cleared.
        val text = context?.getString(2131820619)?.let { String.format(it, formattedPrice) }
        tvTotalPrice.text = text
    }
}
