/*
 * Shows the shopping cart and keeps it in step with the cart and coupon view models, which both
 * belong to the parent fragment. setupView prepares the lists, header and guest or member panel,
 * then starts the cart request. setupListeners sends each view model response to its own observer.
 * updateCartUi turns a CartResponse into totals, coupon state, discounts, item rows and the empty
 * state. The companion object clears the stored membership popup so it shows only once, and opens
 * the accessory editor as a child dialog so onAttachFragment can give it its listener.
 */
package com.mivara.ui.fragment.cart

import androidx.navigation.fragment.NavHostFragment
import androidx.core.view.WindowCompat
import adapter.CartItemAdapter
import adapter.DiscountAdapter
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.ui.base.BaseFragment
import app.cart.ui.CartAccessoryListener
import app.cart.ui.CartCheckoutAction
import app.cart.ui.CartDeferredAction
import app.cart.ui.CartFragmentHolder
import app.cart.ui.CartOptionsListener
import app.cart.ui.CartResponseObserver
import app.cart.ui.CartViewListener
import com.mivara.R
import com.mivara.data.api.response.CartResponse
import com.mivara.data.model.enumeration.SingleButtonStyle
import com.mivara.data.viewmodel.cart.ShoppingCartViewModel
import com.mivara.data.viewmodel.profile.MemberCouponIndexViewModel
import app.ui.binding.FragmentShoppingCartBinding
import com.mivara.helper.AppPreferences
import com.mivara.helper.AppRuntime
import com.mivara.helper.decoration.MarginItemDecoration
import com.mivara.helper.extension.dpToPx
import com.mivara.helper.extension.initLinearLayout
import com.mivara.helper.extension.observeSavedState
import com.mivara.helper.extension.setOnDebouncedClickListener
import com.mivara.helper.extension.setRoundedCorner
import com.mivara.helper.extension.showWithTag
import com.mivara.helper.extension.toGone
import com.mivara.helper.extension.toVisible
import com.mivara.helper.extension.detachAdaptersOnDestroyView
import com.mivara.helper.extension.viewBinding
import com.mivara.ui.dialog.SingleButtonDialogFragment
import com.mivara.ui.dialog.product.CakeAccessoriesDialogFragment
import com.mivara.ui.dialog.product.ValbeFenDialogFragment
import androidx.core.view.ViewCompat
import app.adapter.ProxyAdapter
import app.navigation.dispatch.NavigationAction
import app.ui.checkout.ObserverCallback
import app.ui.bindings.DelayedMainThreadTask

class ShoppingCartFragment : BaseFragment(R.layout.fragment_shopping_cart) {

    /**
     * Both view models use requireParentFragment as their owner, so they outlive this fragment's
     * view and are shared with anything else scoped to that parent; creating them throws if this
     * fragment has no parent fragment.
     */
    val cartViewModel by viewModels<ShoppingCartViewModel>({ requireParentFragment() })
    val couponViewModel by viewModels<MemberCouponIndexViewModel>({ requireParentFragment() })
    val binding by viewBinding(FragmentShoppingCartBinding::bind)


    /**
     * This runs for every child fragment as it attaches, including children the system restores
     * after recreation, so the two dialog types get their listeners back even when nothing here
     * created them again.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        when (childFragment) {
            is ValbeFenDialogFragment -> {
                childFragment.listener = CartOptionsListener(this)
            }

            is CakeAccessoriesDialogFragment -> {
                childFragment.tabPagerAdapter = CartAccessoryListener(this)
            }
        }
    }

    val discountAdapter = DiscountAdapter(
        R.layout.delete_button_list_item,
        null
    )
    val cartItemAdapter = CartItemAdapter(
        CartFragmentHolder(
            this
        )
    )

    /**
     * The response is stored in the view model first, even when it is null. A null response or
     * null data skips the whole apply block, so the old amounts, coupon state and discounts stay
     * on screen, but the empty-state check below still runs.
     */
    fun updateCartUi(response: CartResponse?) {
        cartViewModel.updateLatestCartResponse(response)
        response?.data?.apply {
            binding.textAmountBeforeDeliveryDiscount.text = amountBeforeDeliveryDiscount
            binding.textAmountBeforeDelivery.text = amountBeforeDelivery

            binding.amountMemberLayout.amountMember.text = amountForMember

            // A missing items list reports a count of 0 to the main view model.
            getMainViewModel().updateShoppingCart(items?.size ?: 0)

            // Show the manually applied discount code, or reset the coupon input
            val couponView = binding.managerDiscount
            val manuallyApplyingDiscount = response.data?.manuallyApplyingDiscount
            couponView.appliedDiscount = manuallyApplyingDiscount
            // A manual discount with a non-null id locks the coupon input: select is hidden,
            // cancel is shown, and the field is disabled and filled with the discount title. Any
            // other case hands control back to refreshCouponState.
            if (manuallyApplyingDiscount?.id != null) {
                couponView.binding.btnSelectCoupon.toGone()
                couponView.binding.btnCancelCoupon.toVisible()
                val discountCodeInput = couponView.binding.editCoupon
                discountCodeInput.isEnabled = false
                discountCodeInput.setText(manuallyApplyingDiscount?.title)
            } else {
                couponView.refreshCouponState()
            }
            discountAdapter.setItems(discounts?.filterNotNull()?.toMutableList())
            // The member-price group is only switched for guests; for logged-in users setupView
            // hides the whole member layout.
            if (!AppRuntime.getIsLogin()) {
                if (displayAmountForMember)
                    binding.amountMemberLayout.groupAmountMember.toVisible()
                else
                    binding.amountMemberLayout.groupAmountMember.toGone()
            }
        }

        // This treats a null response, null data, a null list and an empty list the same way. For
        // example, items = [] shows the empty layout and hides checkout and the scroll view.
        if (response?.data?.items.isNullOrEmpty()) {
            binding.genericItemEmpty.root.toVisible()
            binding.buttonCheckout.toGone()
            binding.nestedScrollView.toGone()
        } else {
            // Only the non-empty branch updates the adapter and drops null entries; in the empty
            // branch the adapter keeps its old rows, but they are hidden.
            cartItemAdapter.setItems(response?.data?.items?.filterNotNull()?.toMutableList())
            binding.genericItemEmpty.root.toGone()
            binding.nestedScrollView.toVisible()
            binding.buttonCheckout.toVisible()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Edge-to-edge drawing and the inset listener are only set on API 35 and above; lower
        // versions keep the default window fitting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            activity?.window?.let { window ->
                WindowCompat.setDecorFitsSystemWindows(window, false)
                val rootView: View = binding.root

                ViewCompat.setOnApplyWindowInsetsListener(rootView, CartViewListener(this))
            }
        }
    }

    override fun setupView() {

        binding.headerLayout.header.setRoundedCorner(6)
        binding.headerLayout.headerTitle.text = getString(R.string.my_shopping_cart)

        // The item list and the promotion list each get their adapter; only the promotion list
        // gets the margin decoration, with 10dp spacing that includes the edges.
        binding.recycleViewItem.initLinearLayout(
            mAdapter = cartItemAdapter,
        )

        cartItemAdapter.setIcons(
            intArrayOf(
                R.id.ivEdit,
                R.id.ivDelete,
            )
        )
        cartItemAdapter.onItemClickListener = CartViewListener(this)
        detachAdaptersOnDestroyView(binding.recycleViewItem, binding.recycleViewPromotionItem)

        binding.managerDiscount.listener = ProxyAdapter(28, this)

        binding.recycleViewPromotionItem.initLinearLayout(
            mAdapter = discountAdapter,
            decoration = arrayListOf(
                MarginItemDecoration(
                    spacing = 10.dpToPx(requireContext()).toInt(),
                    includeEdge = true
                )
            )
        )

        binding.nestedScrollView.setOnScrollChangeListener(
            CartViewListener(this)
        )


        // Login state, read once here, decides whether the member-price panel shows and which
        // label the checkout button carries.
        if (AppRuntime.getIsLogin()) {
            binding.amountMemberLayout.layoutAmountMember.toGone()
            binding.buttonCheckout.binding.button.text = getString(R.string.payment)
        } else {
            binding.amountMemberLayout.layoutAmountMember.toVisible()
            binding.buttonCheckout.binding.button.text = getString(R.string.make_an_order_guest)
            binding.amountMemberLayout.layoutAmountMember.setRoundedCorner(6)
        }
        // The result of this request arrives through the showCartResponse observer registered in
        // setupListeners.
        cartViewModel.startShowCartRequest()


        // This watches the saved-state entry of the cart's own back stack entry for the
        // guest-checkout key; getBackStackEntry throws if shoppingCartFragment is not on the back
        // stack.
        observeSavedState(
            NavHostFragment.findNavController(this).getBackStackEntry(R.id.shoppingCartFragment),
            "NAV_KEY_CHECKOUT_AS_GUEST",
            CartCheckoutAction(this, 1)::invoke
        )

        // While the reload dialog shows, the membership popup is cleared without being shown, so
        // it will not appear later either.
        if (AppRuntime.isReloadAppDialogShown()) {
            // Don't show membership popup if reload dialog is showing, but still clear it
            clearMembershipData()
        } else {
            // Show membership popup if content exists
            val cartPopupContent = AppPreferences.membershipCartPopUp
                ?: AppPreferences.memberData?.membership?.cartPopupContent
            if (!cartPopupContent.isNullOrEmpty()) {
                // The data is cleared before the dialog is shown, so the popup appears at most
                // once even if showing the dialog later fails.
                clearMembershipData()

                // Show single-button dialog
                val dialog = SingleButtonDialogFragment()
                val buttonText = getString(R.string.close)
                val buttonStyle = SingleButtonStyle.Blue
                dialog.arguments = Bundle().apply {
                    putString("message", cartPopupContent)
                    putString("buttonText", buttonText)
                    putInt("icon", R.drawable.image_membership_logo)
                    putSerializable("buttonStyle", buttonStyle)
                }
                // The dialog goes on the activity's fragment manager, not the child one, so
                // onAttachFragment here never sees it.
                dialog.showWithTag(requireActivity().supportFragmentManager)
            }
        }

    }

    override fun setupData() {
        binding.genericItemEmpty.btnProducts.setOnDebouncedClickListener(
            NavigationAction(9)::invoke
        )

        binding.amountMemberLayout.btnRegister.setOnDebouncedClickListener(
            NavigationAction(10)::invoke
        )
        binding.amountMemberLayout.btnMemberLogin.setOnDebouncedClickListener(
            NavigationAction(7)::invoke
        )

        binding.buttonCheckout.setOnClickAction(CartDeferredAction(this, 0)::invoke)
        binding.headerLayout.ivClose.setOnDebouncedClickListener(
            CartDeferredAction(this, 1)::invoke
        )
    }


    override fun setupListeners() {
        with(cartViewModel) {

            // Each response stream gets its own observer, told apart by an integer. Because they
            // observe through viewLifecycleOwner, they are removed with the view, and rebuilding
            // the view does not stack up extra observers.
            showCartResponse.observable.observe(viewLifecycleOwner, CartResponseObserver(this@ShoppingCartFragment, 2))

            updateCartItemResponse.observable.observe(viewLifecycleOwner, CartResponseObserver(this@ShoppingCartFragment, 3))


            deleteCartItemResponse.observable.observe(viewLifecycleOwner, CartResponseObserver(this@ShoppingCartFragment, 4))


            createDiscountResponse.observable.observe(viewLifecycleOwner, CartResponseObserver(this@ShoppingCartFragment, 1))


            deleteDiscountResponse.observable.observe(viewLifecycleOwner, CartResponseObserver(this@ShoppingCartFragment, 6))


            availableCoupons.observable.observe(viewLifecycleOwner, CartResponseObserver(this@ShoppingCartFragment, 0))


            checkOutAbleResponse.observable.observe(
                viewLifecycleOwner,
                ObserverCallback(2, CartCheckoutAction(this@ShoppingCartFragment, 0))
            )
        }

        // The coupon list comes from the separate coupon view model, which also belongs to the
        // parent fragment.
        couponViewModel.couponsResponse.observable.observe(viewLifecycleOwner, CartResponseObserver(this@ShoppingCartFragment, 5))


    }

    override fun shouldShowBottomNav(): Boolean = false


    var timerTask: DelayedMainThreadTask? = null

    /**
     * Any pending task held in timerTask is cancelled when the view goes away.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        timerTask?.cancel()
    }


    companion object {
        /**
         * This clears both places the popup content can come from. A null memberData stays null,
         * and a null membership stays null, because the safe-call copy yields null.
         */
        fun clearMembershipData() {

            AppPreferences.membershipCartPopUp = null

            // Update the member data to remove cart popup content
            AppPreferences.memberData = AppPreferences.memberData?.let { currentMemberData ->
                currentMemberData.copy(
                    membership = AppPreferences.memberData?.membership?.copy(
                        cartPopupContent = null
                    )
                )
            }
        }

        /**
         * Opens the accessory editor in edit mode at the given tab. When the item's flags for
         * digital greeting plates and accessory categories are null, they become true. Showing the
         * sheet through childFragmentManager means onAttachFragment gives it its listener,
         * including after recreation.
         */
        fun showCakeAccessoriesDialog(fragment: ShoppingCartFragment, item: CartResponse.Data.Item, tabPosition: Int) {
            val editBottomSheet = CakeAccessoriesDialogFragment()
            val variantId = item.variantId
            val hasDigitalBlessingGreetingPlates = item.hasDigitalBlessingGreetingPlates ?: true
            val hasAccessoryCategories = item.hasAccessoryCategories ?: true

            val bundle = Bundle().apply {
                putBoolean("editmode", true)
                putParcelable("item", item)
                putInt("tabPosition", tabPosition)
                putString("variantId", variantId)
                putBoolean("hasGreetingPlates", true)
                putBoolean("hasDigitalBlessingGreetingPlates", hasDigitalBlessingGreetingPlates)
                putBoolean("hasAccessoryCategories", hasAccessoryCategories)
            }

            editBottomSheet.arguments = bundle
            editBottomSheet.showWithTag(fragment.childFragmentManager)
        }

    }
}
