/*
 * Controls page loading in the payment WebView for PaymentWebViewFragment. When a page finishes,
 * its title becomes the toolbar's left title. Requests to the Alipay render host are checked as
 * they are fetched, and some are also opened in an external activity. Navigations matching the
 * Octopus token prefix or the alipays, alipayhk and hsbcpaymepay schemes go to external activities
 * instead of the WebView.
 */
package app.checkout;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.tasks.DispatchRunnable;

import com.mivara.helper.extension.ExtensionsKt;
import com.mivara.ui.fragment.checkout.PaymentWebViewFragment;

import java.util.ArrayList;
import java.util.Iterator;

public final class PaymentWebViewClient extends WebViewClient {
    public final PaymentWebViewFragment fragment;

    public PaymentWebViewClient(PaymentWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        String title = view.getTitle();
        ExtensionsKt.log(this, "onPageFinished , title : " + title);
        PaymentWebViewFragment paymentWebViewFragment = this.fragment;
        // A null or empty title, a title equal to the URL, or a fragment that is no longer added
        // leaves the toolbar unchanged.
        if (paymentWebViewFragment.isAdded() && title != null && title.length() > 0 && !Intrinsics.areEqual(title, url)) {
            paymentWebViewFragment.getBinding().toolbar.setLeftTitle(title);
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest webResourceRequest) {
        // This callback runs on a background thread, so the WebView is reached only through
        // view.post.
        if (webResourceRequest != null) {
            Uri url = webResourceRequest.getUrl();
            if (url != null) {
                String uri = url.toString();
                if (uri != null && P7.s_2.e0(uri, "https://render.alipay.com")) {
                    Uri requestUrl = webResourceRequest.getUrl();
                    String requestUri;
                    // Alipay pages other than .json resources are opened outside the WebView.
                    if (requestUrl == null || (requestUri = requestUrl.toString()) == null || !P7.s_2.Y(requestUri, ".json", false)) {
                        Intent intent = new Intent("android.intent.action.VIEW", webResourceRequest.getUrl());
                        this.fragment.startExternalActivity(intent);
                        if (view != null) {
                            view.post(new DispatchRunnable(9, view));
                        }
                    }
                }
            }
        }
        // The default implementation returns null, so the WebView still performs the request even
        // after an external launch.
        return super.shouldInterceptRequest(view, webResourceRequest);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest webResourceRequest) {
        String uri;
        Uri url;
        if (webResourceRequest != null && (url = webResourceRequest.getUrl()) != null) {
            uri = url.toString();
        } else {
            uri = null;
        }
        PaymentWebViewFragment paymentWebViewFragment = this.fragment;
        if (uri != null && P7.k_2.f0(uri, "octopus://payment?token", false)) {
            // Octopus links launch without extra intent flags and without setting
            // shouldNavigateToResult.
            paymentWebViewFragment.startExternalActivity(new Intent("android.intent.action.VIEW", Uri.parse(uri)));
        } else {
            // The two Alipay schemes are tried in order, and the first match launches and returns
            // true.
            ArrayList arrayList = CollectionsKt.arrayListOf(new String[]{"alipays://", "alipayhk://"});
            if (!arrayList.isEmpty()) {
                Iterator iterator = arrayList.iterator();
                while (iterator.hasNext()) {
                    String scheme = (String) iterator.next();
                    if (uri != null && P7.s_2.e0(uri, scheme)) {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(uri));
                        intent.addFlags(268468224);
                        paymentWebViewFragment.startExternalActivity(intent);
                        return true;
                    }
                }
            }
            // Any other URL is loaded by the WebView itself.
            if (uri == null || !P7.s_2.e0(uri, "hsbcpaymepay://")) {
                return false;
            }
            Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(uri));
            intent2.addFlags(268468224);
            // When the PayMe package is installed, the intent is pinned to it; otherwise the
            // system resolves the scheme.
            if (ExtensionsKt.isAppInstalled(paymentWebViewFragment.requireContext(), "com.hsbc.paymefromhsbc")) {
                intent2.setPackage("com.hsbc.paymefromhsbc");
                paymentWebViewFragment.startExternalActivity(intent2);
            } else {
                paymentWebViewFragment.startExternalActivity(intent2);
            }
            // Only the PayMe branch sets shouldNavigateToResult; Octopus and Alipay launches leave it
            // unchanged.
            paymentWebViewFragment.setShouldNavigateToResult(true);
        }
        // Returning true for the Octopus and PayMe branches keeps the WebView from loading the URL
        // itself.
        return true;
    }
}
