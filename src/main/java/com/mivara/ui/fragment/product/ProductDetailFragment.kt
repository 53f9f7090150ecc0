/*
 * Shows one product's detail screen. setupView requests the detail for the navigation alias and
 * wires the variant picker, the content list and the 3D preview logger. setupListeners passes the
 * detail, selected-variant and cart-item responses to ProductDetailObserver, each with its own
 * branch index. Dialogs shown on childFragmentManager get their handlers in onAttachFragment. The
 * design dialog is kept there so a cart response can close it. addToCart turns the grid's selected
 * option into a variant id for the view model's cart request.
 */
package com.mivara.ui.fragment.product

import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import P.w_2
import adapters.ContentItemAdapter
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseFragment
import com.mivara.R
import com.mivara.data.api.model.AccessoryModel
import com.mivara.data.api.response.CartResponse
import com.mivara.data.api.response.GreetingPlatesResponse
import com.mivara.data.api.response.ProductDetailResponse
import com.mivara.data.viewmodel.product.ProductDetailViewModel
import com.mivara.databinding.FragmentProductDetailBinding
import com.mivara.helper.AppPreferences
import com.mivara.helper.FragmentCallback
import com.mivara.helper.decoration.MarginItemDecoration
import com.mivara.helper.extension.attachScrollToTopView
import com.mivara.helper.extension.dpToPx
import com.mivara.helper.extension.getCompatColor
import com.mivara.helper.extension.initLinearLayout
import com.mivara.helper.extension.setOnDebouncedClickListener
import com.mivara.helper.extension.setRoundedCorner
import com.mivara.helper.extension.showWithTag
import com.mivara.helper.extension.toGone
import com.mivara.helper.extension.viewBinding
import com.mivara.ui.dialog.product.CakeAccessoriesDialogFragment
import com.mivara.ui.dialog.product.ValbeFenDialogFragment
import app.model.params.ValbeFenOptionsHandler
import app.model.params.VariantSelectionHandler
import app.model.params.GreetingPlatesHandler
import app.model.params.ProductDetailFragmentArgs
import app.model.params.ProductDetailActions
import app.model.params.ProductDetailObserver
import app.model.params.RecommendedProductLogger
import app.model.params.ScrollResetTimerTask
import java.io.Serializable

class ProductDetailFragment: BaseFragment(R.layout.fragment_product_detail) {

    val viewModel by viewModels<ProductDetailViewModel>()
    val binding by viewBinding(FragmentProductDetailBinding::bind)
    private val navArgs: ProductDetailFragmentArgs by navArgs()
    /**
     * Filled at the end of setupView from the stored member data; stays null when there is none.
     */
    var memberId: String? = null
    /**
     * Starts false, so until it is set the detail button shows the add label in cardinal.
     */
    var isWishlisted: Boolean = false
    /**
     * Cancelled in onDestroyView so the task does not outlive the view.
     */
    var timerTask: ScrollResetTimerTask? = null
    /**
     * Holds the ValbeFenDialogFragment once it attaches, so the cart-item observer can dismiss it;
     * stays null if that dialog was never shown.
     */
    var designDialog: ValbeFenDialogFragment? = null
    var adapter: ContentItemAdapter? = null
    /**
     * Holds -1 until the first onStop stores the root layout's vertical scroll offset.
     */
    var scrollPosition: Int = -1

    /**
     * Restores the status bar colour that setupToolbarAppearance changes, then stops the pending
     * timer task.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        resetStatusBarColor()
        timerTask?.cancel()
    }

    override fun onStop() {
        super.onStop()
        // The view still exists in onStop, so the binding can be read here to keep the scroll
        // offset.
        scrollPosition = binding.rootLayout.scrollY
        adapter?.lastType = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only on API 35 and up does the window draw behind the system bars. The root is then
        // padded at the bottom by the platform's navigation bar height so content stays above that
        // bar.
        if (Build.VERSION.SDK_INT >= 35) {
            val window = activity?.window
            if (window != null) {
                WindowCompat.setDecorFitsSystemWindows(window, false)
                val navigationBarHeight = resources.getDimensionPixelSize(
                    resources.getIdentifier("navigation_bar_height", "dimen", "android"))
                // The callback ignores the values in the insets it receives. It pads only the
                // bottom with the fixed height and hands the insets back unchanged.
                w_2.u(binding.root) { rootView, insets ->
                    rootView.setPadding(0, 0, 0, navigationBarHeight)
                    insets
                }
            }
        }
    }

    override fun setupListeners() {
        // The detail fills the screen, picks the first variant and sets the heart on success
        // (ProductDetailUpdateAction); a variant fills prices, quantities and the buy button.
        viewModel.productDetailResponse.observable.observe(viewLifecycleOwner, ProductDetailObserver(this, 0))
        // The button text is refreshed before observer branch 1 runs for the new variant.
        viewModel.observeSelectedVariant().observe(viewLifecycleOwner) {
            updateDetailButtonText()
            ProductDetailObserver(this, 1).onChanged(it)
        }
        // Any open design dialog is closed before the cart response is handled; the safe call
        // skips this when none attached.
        viewModel.createCartItemResponse.observable.observe(viewLifecycleOwner) {
            designDialog?.dismiss()
            ProductDetailObserver(this, 2).onChanged(it)
        }
    }

    /**
     * Opens the accessories dialog in add mode with no cart item, on tab 0. It passes the selected
     * variant's id, which is null when no variant is picked. Greeting plates and accessory
     * categories are always enabled, and the digital-plate flag comes from the view model. Showing
     * it on childFragmentManager lets onAttachFragment give it GreetingPlatesHandler.
     */
    fun showCakeAccessoriesDialog() {
        val cakeAccessoriesDialogFragment = CakeAccessoriesDialogFragment()
        val flag = viewModel.getHasDigitalBlessingGreetingPlates()
        val variantId = viewModel.getSelectedVariant()?.id
        val bundle = Bundle()
        bundle.putBoolean("editmode", false)
        // An empty item is stored with the putter that matches the item's type
        if (Parcelable::class.java.isAssignableFrom(CartResponse.Data.Item::class.java)) {
            bundle.putParcelable("item", null)
        } else if (Serializable::class.java.isAssignableFrom(CartResponse.Data.Item::class.java)) {
            bundle.putSerializable("item", null)
        }
        bundle.putInt("tabPosition", 0)
        bundle.putString("variantId", variantId)
        bundle.putBoolean("hasGreetingPlates", true)
        bundle.putBoolean("hasDigitalBlessingGreetingPlates", flag)
        bundle.putBoolean("hasAccessoryCategories", true)
        cakeAccessoriesDialogFragment.arguments = bundle
        cakeAccessoriesDialogFragment.showWithTag(childFragmentManager)
    }

    /**
     * Runs for each child fragment attached here, so each newly attached dialog gets its handler.
     * Other child types are ignored.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        when {
            childFragment is ValbeFenDialogFragment -> {
                designDialog = childFragment
                childFragment.listener = ValbeFenOptionsHandler(this)
            }
            childFragment is CakeAccessoriesDialogFragment -> {
                childFragment.tabPagerAdapter = GreetingPlatesHandler(this)
            }
        }
    }

    override fun setupView() {
        setupToolbar(binding.viewToolBar)
        binding.headerLayout.tvTitle.text = getString(R.string.product_detail_label)
        binding.rootLayout.attachScrollToTopView(binding.ivScrollToTop, onScrollComplete = { })
        // The result arrives through productDetailResponse, observed in setupListeners.
        viewModel.startProductDetailRequest(navArgs.productAlias)
        binding.headerLayout.llContent.setRoundedCorner(6)
        // The details sheet gets 24-pixel-unit corners on its top edge only.
        binding.productDetailsLayout.llContainer.setRoundedCorner(24, includeBottom = false)
        binding.productDetailsLayout.grabberIcon.setRoundedCorner(6)
        binding.descriptionPanel.setupWithIndicator(binding.pageIndicatorView)
        binding.productDetailsLayout.libary.setListener(VariantSelectionHandler(this))
        binding.productDetailsLayout.gridOption.setOnItemClickListener { }
        // Kept in a field so onStop can reset its lastType.
        adapter = ContentItemAdapter(this, null) { }.apply {
            p(2131231289)
        }
        adapter?.h = FragmentCallback(4, this)
        val recyclerView = binding.productDetailsLayout.bottomLayout
        // The non-null assertion holds because the adapter was assigned just above. Rows are
        // spaced by 15 dp converted to pixels.
        recyclerView.initLinearLayout(adapter!!, decoration = arrayListOf<RecyclerView.ItemDecoration>(
            MarginItemDecoration((15).dpToPx(requireContext()).toInt(), true)))
        binding.productDetailsLayout.libary.setRecyclerViewFocusable(false)
        binding.threeDPreview.setFirebaseEventListener(RecommendedProductLogger())
        // Read once per view setup, not updated while the screen is open.
        memberId = AppPreferences.memberData?.memberId
   }

    /**
     * The local binding shadows the fragment's and refers only to the detail button. For example,
     * isWishlisted true gives the remove label in white, and false gives the add label in
     * cardinal.
     */
    fun updateDetailButtonText() {
        val binding = binding.productDetailButton
        val text = if(isWishlisted) {
            getString(R.string.remove_detail_label)
        } else {
            getString(R.string.add_detail_label)
        }
        val textColor = if(isWishlisted) {
            binding.context.getCompatColor(R.color.white)
        } else {
            binding.context.getCompatColor(R.color.cardinal)
        }
        binding.text = text
        binding.setTextColor(textColor)
    }

    fun addToCart(
        greetingPlate: ProductDetailResponse.DigitalBlessingGreetingPlates?,
        product: GreetingPlatesResponse.Data?,
        selectedAccessories: MutableList<AccessoryModel>?
    ) {
        // Only Int option data yields an id, so 42 becomes "42". No selection or any other data
        // type sends null.
        val variantId = (binding.productDetailsLayout.gridOption.selectedOption?.data as? Int)?.toString()
        viewModel.startCreateCartItemRequest(
            variantId,
            greetingPlate,
            product,
            selectedAccessories
        )
    }

    /**
     * Blanks the title, hides the left button and paints the toolbar and status bar one colour.
     * onDestroyView resets the status bar part.
     */
    fun setupToolbarAppearance() {
        val color = ContextCompat.getColor(requireContext(), 2131034251)
        val toolbar = binding.viewToolBar
        toolbar.setCenterTitle("")
        toolbar.binding.leftButton.toGone()
        toolbar.binding.container.setBackgroundColor(color)
        setStatusBarColor(color, false)
    }

    override fun isLeftDrawerEnabled(): Boolean = false

    override fun shouldShowBottomNav(): Boolean
        = false

    override fun setupData() {
        // Debounced clicks keep rapid taps from running close or share twice.
        binding.headerLayout.ivClose.setOnDebouncedClickListener {
            ProductDetailActions(this, 1).invoke()
        }
        binding.tvShare.setOnDebouncedClickListener { ProductDetailActions(this, 2).invoke() }
        // Design options first, then accessories, then the cart (ProductDetailActions 3).
        binding.addToCartButton.setOnClickAction {
            ProductDetailActions(this, 3).invoke()
        }
    }
}
