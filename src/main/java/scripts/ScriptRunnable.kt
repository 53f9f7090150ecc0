package scripts

import android.webkit.WebView
import com.mivara.ui.fragment.checkout.PaymentWebViewFragment

/**
 * Evaluates [script] in [webView] when run. Posted to the web view, so the script runs on the
 * web view's thread; the result is not read. [kind] tags the caller, and [fragment] is the page
 * that asked for the script.
 */
class ScriptRunnable(
    val webView: WebView,
    val script: String,
    val fragment: PaymentWebViewFragment,
    val kind: Int
) : Runnable {
    override fun run() {
        webView.evaluateJavascript(script, null)
    }
}
