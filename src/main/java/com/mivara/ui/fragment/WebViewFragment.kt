package com.mivara.ui.fragment

import androidx.core.view.WindowCompat
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseFragment
import com.mivara.R
import com.mivara.data.model.enumeration.AppToolbarEvent
import com.mivara.databinding.FragmentWebviewBinding
import com.mivara.helper.extension.viewBinding
import app.ui.bindings.AppWebViewClient
import java.net.URLDecoder
import app.ui.fragments.WebViewFragmentArgs
import app.ui.fragments.WebViewJsBridge

open class WebViewFragment : BaseFragment(R.layout.fragment_webview) {
    val binding by viewBinding(FragmentWebviewBinding::bind)

    // État pour passer des arguments à la vue WebView
    private val args: WebViewFragmentArgs by navArgs()

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= 35) {  // 1 vérifier la version de l'OS
            val activity: Activity? = getActivity()
            if (activity != null) {  // 2 Si l'appel à Activity retourne du contenu différent de "null" alors ....
                val window = activity.window
                if (window != null) {  // 3 Si l'appel à Window retourne du contenu différent de "null" alors ....
                    WindowCompat.setDecorFitsSystemWindows(window, false)
                    ViewCompat.setOnApplyWindowInsetsListener(binding.rootContainer) { view, insets ->
                        onApplyWindowInsetsListener(view, insets)
                    }
                }
            }
        }
    }

    /**
     * Pads the container by the system-bar insets, so the page stays out from under the status and
     * navigation bars. The insets are returned unconsumed.
     */
    private fun onApplyWindowInsetsListener(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        return insets
    }

    /**
     * The page title becomes the toolbar's left title, only when the args ask for the web title
     * and the fragment still has its view.
     */
    private fun onTitleLoadedListener(title: String) {
        if (args.isDisplayWebTitle && view != null) {
            binding.toolbar.setLeftTitle(title)
        }
    }

    final override fun isLeftDrawerEnabled() = false

    override fun setupView() {
        var TAG: String = "WebView"
        Log.i(TAG, "initLayout")

        Log.i(TAG, "openLinkInExternalBrowser : " + args.openLinkInExternalBrowser)
        // 1 WebView : client
        val targetUrl: String = args.url
        if (args.openLinkInExternalBrowser) {
            binding.appWebView.getWebView().setWebViewClient(
                AppWebViewClient(
                    binding.appWebView,
                    true
                )
            )
        }

        // 2 WebView : URL
        binding.appWebView.loadUrl2(URLDecoder.decode(targetUrl, "UTF-8"))
        binding.appWebView.setOnTitleLoadedListener({ title ->
            onTitleLoadedListener(title)
        })

        // 3 JavaScript
        binding.appWebView.getWebView().addJavascriptInterface(WebViewJsBridge(this), "Android")
        if (toolbarListener != null) {
            binding.toolbar.setOnEventClick(AppToolbarEvent.CLOSE, {
                toolbarListener?.invoke()
            })
        }
    }

    final override fun shouldShowBottomNav(): Boolean {
        return false
    }

    @JvmField
    var toolbarListener: (() -> Unit)? = null
}
