/*
 * Runs the checkout screen. setupView seeds CheckOutViewModel with the cart from the navigation
 * arguments, starts the requests for payment methods and pickup stores (plus stored pickups,
 * receivers and payment tokens for logged-in users), and asks Google Pay whether it can pay.
 * setupData subscribes CheckOutObserver, ObserverWrapper and handler objects to the view models'
 * LiveData. Each of these objects is built from this fragment and an integer, so the responses and
 * UI events flow back into the fragment's views. Clicks, scrolling and window insets are also
 * delegated to helper objects that take this fragment and an integer selector.
 */
package com.mivara.ui.fragment.checkout

import androidx.core.view.WindowCompat
import app.checkout.CheckOutFragmentHandler
import app.checkout.CheckOutFragmentListeners
import app.checkout.CheckOutObserver
import app.checkout.CheckOutUiAction
import app.checkout.CheckoutFragmentArgs
import app.checkout.TaggedValue

import app.common.WebViewFragmentRef
import app.ui.bindings.ClickActionHandler
import app.ui.base.BaseFragment
import checkoutaddress.ObserverWrapper
import app.ui.text.StyledTextBuilder

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.View

import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentsClient
import com.mivara.R
import com.mivara.data.model.enumeration.CheckOutUIEvent
import com.mivara.data.viewmodel.CheckOutStoreViewModel
import com.mivara.data.viewmodel.checkout.CartPickUpViewModel
import com.mivara.data.viewmodel.checkout.CheckOutViewModel
import com.mivara.data.viewmodel.checkout.GooglePayViewModel
import com.mivara.data.viewmodel.common.PaymentTokensViewModel
import com.mivara.data.viewmodel.common.StoredPickupsViewModel
import com.mivara.data.viewmodel.common.StoredReceiversViewModel
import com.mivara.databinding.FragmentCheckoutBinding
import com.mivara.helper.AppRuntime
import com.mivara.helper.extension.log
import com.mivara.helper.extension.setClickableText
import com.mivara.helper.extension.setOnDebouncedClickListener
import com.mivara.helper.extension.toVisible
import com.mivara.helper.extension.rotateArrow
import com.mivara.helper.extension.viewBinding
import com.mivara.ui.dialog.checkout.MemberAddPickUpDialogFragment

class CheckOutFragment : BaseFragment(R.layout.fragment_checkout) {
    /**
     * Assigned in setupView from the activity-scoped Google Pay view model; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var paymentsClient: PaymentsClient

    /**
     * These view models are scoped to this fragment, so their request state is dropped when the
     * fragment is destroyed.
     */
    val cartPickUpViewModel: CartPickUpViewModel by viewModels()
    val storedPickupsViewModel: StoredPickupsViewModel by viewModels()
    val storedReceiversViewModel: StoredReceiversViewModel by viewModels()
    val paymentTokensViewModel: PaymentTokensViewModel by viewModels()
    val checkOutViewModel: CheckOutViewModel by viewModels()
    val checkOutStoreViewModel: CheckOutStoreViewModel by viewModels()
    /**
     * Shared with the host activity, so the same GooglePayViewModel instance outlives this
     * fragment.
     */
    private val googlePayViewModel: GooglePayViewModel by activityViewModels()
    val binding by viewBinding(FragmentCheckoutBinding::bind)

    /**
     * Supplies cartResponse, which seeds the checkout UI event in setupView.
     */
    val args by navArgs<CheckoutFragmentArgs>()

    /**
     * Only a MemberAddPickUpDialogFragment child gets an address callback, wired back to this
     * fragment; other children are ignored.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        if (childFragment is MemberAddPickUpDialogFragment) {
            childFragment.addressCallback = WebViewFragmentRef(29, this)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Only on API 35 and above, the window stops fitting system windows so content draws edge
        // to edge, and the root view's insets listener applies the padding itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            activity?.window?.let { window ->
                WindowCompat.setDecorFitsSystemWindows(window, false)
                ViewCompat.setOnApplyWindowInsetsListener(binding.root, CheckOutFragmentListeners(this))
            }
        }
    }

    override fun setupView() {
        paymentsClient = googlePayViewModel.createPaymentsClient(requireActivity())

        // showCartTotal reads the cart back through observeUIEvent, so the event carrying the cart
        // is set before the total is drawn.
        checkOutViewModel.updateUIEvent(CheckOutUIEvent.FromShowCartEvent(args.cartResponse))
        binding.viewCheckOutButton.setDisabledState(false)

        showCartTotal()
        showPriceSection()

        binding.viewPickUpSection.selector = TaggedValue(0, this)
        binding.viewPickUpDateSection.binding.tvPickUpDate.setOnDebouncedClickListener(
            CheckOutUiAction(this, 2)
        )
        binding.scrollView.setOnScrollChangeListener(CheckOutFragmentListeners(this))

        // The member section and its three requests are shown only to logged-in users; guests see
        // the guest section instead, and the matching observers in setupData follow the same
        // condition.
        if (AppRuntime.getIsLogin()) {
            binding.viewMemberSection.toVisible()
            storedPickupsViewModel.startGetStoredPickUpsRequest() // Init members data
            paymentTokensViewModel.startGetListPaymentTokensRequest()
            storedReceiversViewModel.startGetListStoredReceiversRequest()
        } else {
            binding.viewGuestSection.toVisible()
        }
        // Payment methods are requested for guests and members alike.
        checkOutViewModel.startPaymentMethodRequest()
        // The notice is the body text followed by the link text, and only the link part responds
        // to taps.
        binding.tvNotice.setClickableText(
            fullString = getString(R.string.checkout_notice_text) + getString(R.string.checkout_notice_link),
            clickableString = getString(R.string.checkout_notice_link),
            action = CheckOutUiAction(this, 4)
        )
        checkOutStoreViewModel.startGetAvailablePickUpStoresRequest()

        // Check whether Google Pay can be offered on this device
        log("checkGooglePayAvailability called")
        // If the view model returns no ready-to-pay request, the whole check is skipped and the
        // Google Pay availability is left unchanged.
        googlePayViewModel.isReadyToPayRequest()?.let { readyToPayRequest ->
            val request = IsReadyToPayRequest.fromJson(readyToPayRequest.toString())
            if (googlePayViewModel.isGooglePlayServicesAvailable(requireContext())) {
                // isReadyToPay is asynchronous; its result arrives later in the completion
                // listener, not here.
                val task = paymentsClient.isReadyToPay(request)
                task.addOnCompleteListener(CheckOutFragmentListeners(this))
            } else {
                // Without Google Play Services the readiness call cannot be made, so Google Pay is
                // marked unavailable with an explanatory message.
                binding.viewPaymentMethodSection.updateGooglePayAvailability(
                    getString(R.string.checkout_google_pay_unavailable),
                    false
                )
            }
        }
    }

    override fun setupListeners() {
        binding.ivTotalPriceDownArrow.setOnClickListener(ClickActionHandler(5, this))
        binding.viewCheckOutButton.setOnClickAction(CheckOutUiAction(this, 8))
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it stops when the view is destroyed and a
     * recreated view does not receive duplicate callbacks.
     */
    override fun setupData() {
        checkOutViewModel.dataModel.observeClearDateSection().observe(
            viewLifecycleOwner,
            CheckOutObserver(
                this,
                0
            )
        )
        checkOutViewModel.dataModel.observeShowDateSection().observe(
            viewLifecycleOwner,
            CheckOutObserver(
                this,
                3
            )
        )
        // observeUIEvent can return null, and in that case no UI-event observer is registered.
        checkOutViewModel.observeUIEvent()?.observe(viewLifecycleOwner, CheckOutObserver(this, 6))
        checkOutViewModel.dataModel.observeAllowCheckOut()
            .observe(viewLifecycleOwner, CheckOutObserver(this, 5))

        // These responses exist only for the member requests started in setupView, so they are
        // observed only when logged in.
        if (AppRuntime.getIsLogin()) {
            storedPickupsViewModel.cartStoredPickupsResponse.observable.observe(
                viewLifecycleOwner,
                CheckOutObserver(
                    this,
                    4
                )
            )
            storedReceiversViewModel.listStoredReceiversResponse.observable.observe(
                viewLifecycleOwner,
                CheckOutObserver(
                    this,
                    8
                )
            )
            paymentTokensViewModel.listPaymentTokensResponse.observable.observe(
                viewLifecycleOwner,
                CheckOutObserver(
                    this,
                    9
                )
            )
        }
        cartPickUpViewModel.updateCartPickUpResponse.observable.observe(
            viewLifecycleOwner,
            CheckOutObserver(
                this,
                11
            )
        )

        checkOutViewModel.updateCartContactResponse.observable.observe(
            viewLifecycleOwner,
            CheckOutObserver(
                this,
                2
            )
        )
        checkOutViewModel.updateCartReceiverResponse.observable.observe(
            viewLifecycleOwner,
            CheckOutObserver(
                this,
                10
            )
        )

        checkOutViewModel.createOrderResponse.observable.observe(viewLifecycleOwner, CheckOutObserver(this, 1))
        checkOutViewModel.createOrderPaymentResponse.observable.observe(
            viewLifecycleOwner,
            CheckOutObserver(
                this,
                12
            )
        )
        // Cart pickup refresh signals and silent pickup updates go through ObserverWrapper to
        // CheckOutFragmentHandler instead of CheckOutObserver.
        checkOutViewModel.dataModel.observeRefreshCartPickUp().observe(
            viewLifecycleOwner,
            ObserverWrapper(1, CheckOutFragmentHandler(this, 0))
        )
        cartPickUpViewModel.silentUpdateCartPickupsResponse.observable.observe(
            viewLifecycleOwner,
            ObserverWrapper(1, CheckOutFragmentHandler(this, 1))
        )
        checkOutViewModel.getPaymentMethodResponse.observable.observe(
            viewLifecycleOwner,
            CheckOutObserver(
                this,
                7
            )
        )
    }

    /**
     * The bottom navigation bar stays hidden for the whole checkout flow.
     */
    override fun shouldShowBottomNav(): Boolean = false

    /**
     * Builds the label from the resource string and appends the cart amount in bold; if the UI
     * event, cart response or its data is null, the previous text is left in place.
     */
    fun showCartTotal() {
        checkOutViewModel.observeUIEvent()?.value?.cartResponse?.data?.let {
            val totalText = StyledTextBuilder(getString(R.string.checkout_total_amount))
            totalText.append(it.amount, StyleSpan(Typeface.BOLD))
            binding.tvTotalAmount.text = totalText
        }
    }

    fun showPriceSection() {
        binding.viewPriceSection.toVisible()
        binding.viewPriceDivider.toVisible()
        binding.ivTotalPriceDownArrow.rotateArrow(false)
    }
}
