package com.mivara.ui.fragment.checkout

import app.checkout.PaymentBackPressCallback
import app.checkout.PaymentCompleteCallback
import app.checkout.PaymentCompleteFragmentArgs
import app.checkout.PaymentCompleteNavigationAction

import app.ui.base.BaseFragment
import app.ui.checkout.ObserverCallback

import android.content.Context
import android.view.View
import android.widget.TextView
import com.google.android.material.button.MaterialButton

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.mivara.R
import com.mivara.data.model.enumeration.PaymentStatus
import com.mivara.data.viewmodel.checkout.PaymentCompleteViewModel
import app.ui.binding.AppBottomButtonBinding
import app.ui.binding.CardBinding
import com.mivara.databinding.FragmentPaymentCompleteBinding
import com.mivara.helper.NavigationManager
import com.mivara.helper.extension.setOnDebouncedClickListener
import com.mivara.helper.extension.viewBinding

/**
 * Shows the outcome of a payment for the order id passed in the navigation arguments. setupView
 * requests that order and refreshes the shopping cart through the host activity. setupData routes
 * the order response through ObserverCallback into PaymentCompleteCallback. A back-press callback
 * registered in onAttach intercepts system back while this fragment is alive. showPaymentStatus
 * fills the content card with a button action and a status message, then reveals the status
 * layout. The status bar color is changed on setup and restored in onDestroyView.
 */
class PaymentCompleteFragment : BaseFragment(R.layout.fragment_payment_complete) {
    val viewModel: PaymentCompleteViewModel by viewModels()
    val binding by viewBinding(FragmentPaymentCompleteBinding::bind)

    private val args by navArgs<PaymentCompleteFragmentArgs>()

    val retryDelay = 5
    val delayMillis = 2000L
    var pendingCount = 0

    lateinit var onBackPressedCallback: PaymentBackPressCallback
    /**
     * These card bindings are nullable; showPaymentStatus silently skips any view whose binding is
     * still null.
     */
    var orderBinding: CardBinding? = null
    var contentBinding: CardBinding? = null
    var statusBinding: AppBottomButtonBinding? = null

    /**
     * Drives shouldShowBottomNav, so the bottom navigation reappears only once this flag is set to
     * true.
     */
    var isBackHandled = false

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Registering with this fragment as lifecycle owner removes the callback automatically
        // when the fragment is destroyed.
        onBackPressedCallback = PaymentBackPressCallback(this, 0)
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        resetStatusBarColor()
    }

    override fun setupView() {
        changeStatusBarColorByView(binding.viewHeader, true)
        NavigationManager.unCheckAllBottomNavView()
        viewModel.startViewOrderRequest(args.orderId)
        // The cart refresh is skipped if there is no main activity or no shopping cart view model.
        mainActivity?.shoppingCartViewModel?.startShowCartRequest()
    }

    override fun setupData() {
        viewModel.viewOrderResponse.observable.observe(
            viewLifecycleOwner,
            ObserverCallback(3, PaymentCompleteCallback(this, 0))
        )
    }

    override fun shouldShowBottomNav(): Boolean = isBackHandled

    /**
     * The status layout becomes visible even when both card bindings are null; in that case only
     * the layout is shown, without a button action or message.
     */
    fun showPaymentStatus(
        paymentStatus: String?,
        failedMessage: String?
    ) {
        (this.contentBinding?.firstView as MaterialButton?)?.let { button ->
            button.setOnDebouncedClickListener { PaymentCompleteNavigationAction(this, 1).invoke() }
        }

        // Pick the status message for the given payment status
        (this.contentBinding?.secondView as TextView?)?.let { textView ->
            val statusText = when (paymentStatus) {
                // Statuses are matched on their string value; null or any unmatched status falls
                // through to the pending text.
                PaymentStatus.Cancelled.value -> getString(R.string.payment_status_cancelled)
                PaymentStatus.Refunded.value -> getString(R.string.payment_status_refunded)
                PaymentStatus.Timeout.value -> getString(R.string.payment_status_timeout)
                // A Failed status shows the failure message from the caller unless it is null or
                // empty; for example, an empty string falls back to the generic failed text.
                PaymentStatus.Failed.value -> failedMessage.takeIf { string -> !string.isNullOrEmpty() }
                    ?: getString(R.string.payment_status_failed)
                else -> getString(R.string.payment_status_pending)
            }
            textView.text = statusText
        }

        binding.layoutPaymentStatus.visibility = View.VISIBLE
    }
}
