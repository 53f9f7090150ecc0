/*
 * Hosts a payment page in the web view and connects it to native payment handling. setupView
 * installs a JavaScript interface named "Android", a custom web view client and a download
 * listener, and shows a completion button for three wallet methods. setupListeners observes two
 * Google Pay results from the activity-scoped view model. Page callbacks parse their JSON with
 * Gson and pass the follow-up work to the UI thread through runnables that hold this fragment.
 * onResume navigates onward with the order id whenever shouldNavigateToResult is set.
 */
package com.mivara.ui.fragment.checkout

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.JavascriptInterface
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.checkout.NoOpBackPressCallback
import app.checkout.PaymentDownloadListener
import app.checkout.PaymentResultHandler
import app.checkout.PaymentScriptCallback
import app.checkout.PaymentWebViewClient
import app.checkout.PaymentWebViewFragmentArgs
import app.ui.action2.ActionLambda
import clicks.ClickAction
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mivara.data.model.OrderResultModel
import com.mivara.data.model.PaymentMethod
import com.mivara.data.model.js.GooglePayProceedOrderModel
import com.mivara.data.viewmodel.checkout.GooglePayViewModel
import com.mivara.helper.extension.log
import com.mivara.helper.extension.setOnDebouncedClickListener
import com.mivara.helper.extension.toGone
import com.mivara.helper.extension.toVisible
import com.mivara.ui.fragment.WebViewFragment
import runtime.task.SwitchTask
import scripts.ScriptRunnable
import app.tasks.DispatchRunnable
import wallet.GooglePayClient

class PaymentWebViewFragment : WebViewFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    val args: PaymentWebViewFragmentArgs by navArgs()
    /**
     * Created in onAttach with enabled set to true. Because it is registered with the fragment as
     * lifecycle owner, it is active only while the fragment is at least started and is removed
     * when the fragment is destroyed.
     */
    lateinit var onBackPressedCallback: NoOpBackPressCallback

    /**
     * Null until the page calls GooglePayProceedOrder. PaymentInterface writes it from the page's
     * JSON before the follow-up task is queued for the UI thread.
     */
    var googlePayProceedOrder: GooglePayProceedOrderModel? = null
    val googlePayViewModel: GooglePayViewModel by activityViewModels()
    /**
     * Built in setupView from the activity. It is lateinit, so reading it before then throws.
     */
    lateinit var paymentsClient: GooglePayClient

    /**
     * Checked on every onResume, so each resume navigates again for as long as this stays true.
     */
    var shouldNavigateToResult: Boolean = false

    /* lifecycle start */

    override fun onAttach(context: Context) {
        super.onAttach(context)
        onBackPressedCallback = NoOpBackPressCallback(true)
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onResume() {
        super.onResume()
        if (shouldNavigateToResult) {
            val orderId = args.orderId
            val navController = findNavController()
            val bundle = Bundle()
            // The key must match the argument name that the destination reads.
            bundle.putString("orderId", orderId)
            // Navigate onward with the order id
            navController.navigate(2131230810, bundle, null)
        }
    }

    override fun setupView() {
        // Back does nothing here; the toolbar's close icon, which super.setupView wires to this
        // listener, cancels the payment through the gateway's cancel page.
        toolbarListener = { ActionLambda(18, this@PaymentWebViewFragment).invoke() }
        super.setupView()

        // The view model is activity-scoped, so it outlives this fragment for as long as the
        // activity lives.
        paymentsClient = googlePayViewModel.createPaymentsClient(requireActivity())
        binding.toolbar.binding.centerIcon.toGone()
        // Exposes PaymentInterface to page scripts as window.Android. Only its
        // @JavascriptInterface methods can be called from the page.
        binding.appWebView.getWebView().addJavascriptInterface(PaymentInterface(this@PaymentWebViewFragment), "Android")

        binding.appWebView.initialized = false

        binding.appWebView.getWebView().apply {
            webViewClient = PaymentWebViewClient(this@PaymentWebViewFragment)
            setDownloadListener(PaymentDownloadListener(this@PaymentWebViewFragment))
        }

        // Only these three methods get the completion button. For example, PayMe shows it and any
        // other method hides it.
        if (args.paymentMethod == PaymentMethod.AliPayHK ||
            args.paymentMethod == PaymentMethod.AliPayCN ||
            args.paymentMethod == PaymentMethod.PayMe
        ) {
            binding.btnComplete.toVisible()
            binding.btnComplete.setOnDebouncedClickListener(ClickAction(18, this@PaymentWebViewFragment))
        } else {
            binding.btnComplete.toGone()
        }
    }

    override fun setupListeners() {
        // Both observers use the view lifecycle, so they stop when the view is destroyed. The same
        // handler class serves both streams, told apart by its second argument.
        googlePayViewModel.observeGooglePayResult()
            .observe(viewLifecycleOwner, Observer(PaymentResultHandler(this@PaymentWebViewFragment, 1)::invoke))

        googlePayViewModel.smartPaymentResponse.observable
            .observe(viewLifecycleOwner, Observer(PaymentResultHandler(this@PaymentWebViewFragment, 0)::invoke))
    }

    fun runJavascript(script: String) {
        val webView = binding.appWebView.getWebView()
        // Posting queues the script on the web view's UI thread, so callers on other threads can
        // use this method.
        webView.post(ScriptRunnable(webView, script, this@PaymentWebViewFragment, 2))
    }

    /** Evaluates the page's JavaScript value [name] (a result URL such as returnUrl) and loads that URL. */
    fun loadResultUrl(name: String) {
        val webView = binding.appWebView.getWebView()
        // The callback receives the evaluated result as a JSON-encoded string, so a string value
        // arrives wrapped in quotes. It is passed unchanged, together with name and webView, to
        // PaymentScriptCallback.
        webView.evaluateJavascript(name) { PaymentScriptCallback(this, name, webView, 0).onReceiveValue(it) }
    }

    fun startExternalActivity(intent: Intent) {
        // If no activity can handle the intent, startActivity throws; the exception is printed and
        // swallowed. When the fragment has no activity, nothing starts at all.
        try {
            activity?.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /* JavaScript interface handler start */

    class PaymentInterface(val fragment: PaymentWebViewFragment) {

        /**
         * WebView calls these methods on its own background thread, not on the UI thread, which is
         * why each one hands off through runOnUiThread.
         */
        @JavascriptInterface
        fun GooglePayProceedOrder(jsonString: String) {
            log(this, "PaymentWebViewFragment GooglePayProceedOrder called, jsonString : $jsonString")

            // A malformed string makes Gson throw here, before the field is written or any task is
            // queued.
            fragment.googlePayProceedOrder = Gson().fromJson(
                jsonString,
                object : TypeToken<GooglePayProceedOrderModel>() {}.type
            )
            // If the fragment is detached, activity is null: the parsed model stays stored in the
            // field but nothing runs.
            fragment.activity?.runOnUiThread(DispatchRunnable(8, fragment))
        }

        @JavascriptInterface
        fun redirectToOrderResult(jsonString: String) {
            log(this, "PaymentWebViewFragment redirectToOrderResult called, jsonString : $jsonString")
            val orderModel = Gson().fromJson<OrderResultModel>(
                jsonString,
                object : TypeToken<OrderResultModel>() {}.type
            )

            // The parsed model travels inside the task rather than through a field, so this call
            // shares no state with GooglePayProceedOrder.
            fragment.activity?.runOnUiThread(SwitchTask(fragment, 4, orderModel))
        }
    }

    /* JavaScript interface handler End */
}
