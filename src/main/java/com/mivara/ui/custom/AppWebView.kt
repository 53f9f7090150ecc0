/*
 * Wraps a WebView inflated from a layout inside a RelativeLayout and sets it up once in the
 * constructor. It makes the view focusable, turns off overscroll, enables JavaScript and DOM
 * storage, and uses a wide viewport with overview zoom. It also installs chrome and page clients
 * that are each given this view. The loading view model comes from the hosting MainActivity
 * through runAsMainActivity. Callers then load pages with loadUrl2, reach the raw WebView with
 * getWebView, register a title listener and resize the WebView.
 */
package com.mivara.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.RelativeLayout
import app.ui.binding.CheckOutPickUpDateSectionBinding
import app.ui.bindings.AppWebViewClient
import app.ui.bindings.WebChromeHandler
import app.ui.bindings.WebViewFragmentHost
import com.mivara.R
import com.mivara.data.viewmodel.LoadingViewModel
import com.mivara.helper.extension.log
import com.mivara.helper.extension.runAsMainActivity
import com.mivara.ui.activity.MainActivity

class AppWebView : RelativeLayout {

    /**
     * Stays null until setOnTitleLoadedListener is called.
     */
    @JvmField var titleLoadedListener: WebViewFragmentHost? = null
    val binding: CheckOutPickUpDateSectionBinding
    @JvmField var initialized = true
    /**
     * Assigned only inside the runAsMainActivity block; if that block does not run, reading this
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: LoadingViewModel

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        // Inflating with this as root but attachToRoot false gives the WebView layout params from
        // this parent, which setWebViewHeight later relies on, while addView attaches it
        // explicitly.
        val view = LayoutInflater.from(context).inflate(R.layout.view_app_web_view, this, false)
        addView(view)
        if (view == null) throw NullPointerException("rootView")
        val inflatedWebView = view as WebView
        // The same WebView is passed as both views of the binding, so primaryView and the root are
        // one object.
        binding = CheckOutPickUpDateSectionBinding(6, inflatedWebView, inflatedWebView)

        context.runAsMainActivity {
            viewModel = (it as MainActivity).getLoadingViewModel()
        }

        (binding.primaryView as WebView).also { webView ->
            webView.isFocusable = true
            webView.isFocusableInTouchMode = true

            webView.overScrollMode = OVER_SCROLL_NEVER

            webView.webChromeClient = WebChromeHandler(this, 0)

            webView.webViewClient = AppWebViewClient(this, false)

            // This is a static call, so it turns debugging off for every WebView in the process,
            // not only this one.
            WebView.setWebContentsDebuggingEnabled(false)

            webView.settings.also {
                it.javaScriptEnabled = true
                it.domStorageEnabled = true
                it.loadWithOverviewMode = true
                it.useWideViewPort = true
                // A secure page may not load scripts over plain HTTP; plain-HTTP images still show.
                it.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }

        }
    }

    fun loadUrl2(url: String?) {
        log("loadUrl : $url")
        // A null URL is logged and then ignored, so the current page stays.
        url ?: return
        (binding.primaryView as WebView).loadUrl(url)
    }

    fun getWebView(): WebView = binding.primaryView as WebView

    // =============================================================================================
    // Title Loaded Listener
    // =============================================================================================

    fun setOnTitleLoadedListener(listener: WebViewFragmentHost) {
        titleLoadedListener = listener
    }

    /**
     * Writing the params back, rather than only changing the height field, is what makes the
     * WebView lay out again at the new height.
     */
    fun setWebViewHeight(height: Int) {
        val params = getWebView().layoutParams
        params.height = height
        getWebView().layoutParams = params
    }
}
