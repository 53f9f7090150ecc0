package adapters

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.mivara.ui.custom.AppWebView

/**
 * Client of the web view of an HTML content row of [adapter]: once the row's page has finished
 * loading, the adapter's callback is called so the host can act on the new row height. A tapped
 * link goes to the adapter's onLinkClick when one is set.
 */
class HtmlWebViewClient(val view: AppWebView, val adapter: ContentItemAdapter) : WebViewClient() {
    override fun onPageFinished(webView: WebView, url: String?) {
        super.onPageFinished(webView, url)
        adapter.callback.invoke()
    }

    override fun shouldOverrideUrlLoading(webView: WebView, request: WebResourceRequest): Boolean {
        val onLinkClick = adapter.onLinkClick ?: return super.shouldOverrideUrlLoading(webView, request)
        onLinkClick(request.url.toString())
        return true
    }
}
