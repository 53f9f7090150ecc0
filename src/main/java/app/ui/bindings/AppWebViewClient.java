/*
 * Routes a WebView's page events: after a page loads it passes a real page title to the view's
 * title listener, it answers HTTP auth challenges, and it decides for each link whether to handle
 * it as an in-app deep link, hand it to another app, or let the WebView load it. The constructor
 * flag turns external hand-off on or off for this client.
 */
package app.ui.bindings;

import kotlin.jvm.internal.Intrinsics;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mivara.data.model.enumeration.DeepLinkResource;
import com.mivara.helper.DeepLinkManager;
import com.mivara.helper.extension.ExtensionsKt;
import com.mivara.ui.custom.AppWebView;

import app.navigation.dispatch.NavigationAction;

public final class AppWebViewClient extends WebViewClient {
    public final AppWebView appWebView;
    /**
     * When true, links are sent to an outside app unless the check below keeps them in the
     * WebView.
     */
    public final boolean openExternalLinks;

    public AppWebViewClient(AppWebView appWebView, boolean z) {
        this.appWebView = appWebView;
        this.openExternalLinks = z;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(str, "url");
        String substring = webView.getTitle();
        ExtensionsKt.log(this, "onPageFinished , title : " + substring);
        // Skips a null or empty title, and a title equal to the URL, so a bare address is never
        // shown as a title.
        if (substring != null && substring.length() > 0 && !substring.equals(str)) {
            WebViewFragmentHost webViewFragmentHost = this.appWebView.titleLoadedListener;
            if (webViewFragmentHost != null) {
                // The listener applies the title only while its fragment still has its view
                webViewFragmentHost.onTitleLoaded(substring);
            }
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String str, String str2) {
        if (httpAuthHandler != null) {
            // Any auth challenge gets a fixed user name and password pair and no prompt appears; a
            // null handler is ignored.
            httpAuthHandler.proceed("HTTP_AUTH_USERNAME", "HTTP_AUTH_PASSWORD");
        }
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Intent intent;
        boolean shouldOverrideUrlLoading = true;
        Uri url;
        // A null request or a null URI passes null to the deep-link lookup.
        DeepLinkResource deepLinkResource = DeepLinkManager.INSTANCE.getDeepLinkResource((webResourceRequest == null || (url = webResourceRequest.getUrl()) == null) ? null : url.toString());
        // A membership-upgrade link runs NavigationAction(1) through justTry and returns true, so
        // the WebView does not load it.
        if (Intrinsics.areEqual(deepLinkResource, DeepLinkResource.MemberShipUpgrade.INSTANCE)) {
            ExtensionsKt.justTry((kotlin.jvm.functions.Function0) new NavigationAction(1));
        } else {
            if (this.openExternalLinks && webResourceRequest != null) {
                Uri requestUri = webResourceRequest.getUrl();
                if (requestUri != null) {
                    String url2 = requestUri.toString();
                    // Links not marked for in-app display are opened externally
                    if (url2 != null && !P7.k_2.f0(url2, "appView=true", false)) {
                        intent = new Intent("android.intent.action.VIEW", webResourceRequest.getUrl());
                        intent.setFlags(268435456);
                        AppWebView appWebView = this.appWebView;
                        try {
                            appWebView.getContext().startActivity(intent, null);
                        } catch (ActivityNotFoundException e) {
                            ExtensionsKt.log(this, "No activity to open link : " + url2);
                        }
                        return true;
                    }
                }
            }
            // All other links get the base WebViewClient result, which lets the WebView load them
            // itself.
            shouldOverrideUrlLoading = super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
        return shouldOverrideUrlLoading;
    }
}
