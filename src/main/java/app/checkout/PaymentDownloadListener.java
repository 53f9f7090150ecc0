/*
 * Handles download requests from the payment web view by passing the URL to an ActionTask bound to
 * the fragment and running it through justTry. Of the arguments, only url is used.
 */
package app.checkout;

import android.webkit.DownloadListener;

import app.ui.action.ActionTask;

import com.mivara.helper.extension.ExtensionsKt;
import com.mivara.ui.fragment.checkout.PaymentWebViewFragment;

public final class PaymentDownloadListener implements DownloadListener {
    public final PaymentWebViewFragment fragment;

    public PaymentDownloadListener(PaymentWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        int initFlag = PaymentWebViewFragment.DEFAULT_VALUE;
        ExtensionsKt.justTry((kotlin.jvm.functions.Function0) new ActionTask(this.fragment, 17, url));
    }
}
