/*
 * Methods exposed to a web page's JavaScript; WebView calls them off the UI thread, so each passes
 * its work to the UI thread through runOnUiThread or View.post.
 */
package app.ui.fragments;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.mivara.helper.AppPreferences;
import com.mivara.helper.AppRuntime;
import com.mivara.ui.fragment.WebViewFragment;

import app.tasks.DispatchRunnable;

public final class WebViewJsBridge {

    public final WebViewFragment fragment;

    public WebViewJsBridge(WebViewFragment webViewFragment) {
        this.fragment = webViewFragment;
    }

    @JavascriptInterface
    public final void loginWrapperByMemberToken(String memberToken) {
        // getActivity returns null once the fragment is detached, and the call is then ignored;
        // openMemberCouponListPage uses requireActivity instead, which throws.
        Activity activity = this.fragment.getActivity();
        if (activity == null) {
            return;
        }

        activity.runOnUiThread(new DispatchRunnable(6, memberToken));
    }

    @JavascriptInterface
    public final void openMemberCouponListPage() {
        WebViewFragment webViewFragment = this.fragment;
        webViewFragment.requireActivity().runOnUiThread(new WebViewTask(webViewFragment, 1));
    }

    @JavascriptInterface
    public final void requestMemberToken() {
        String memberToken;
        // Replies only when logged in with a non-empty stored token; otherwise the page gets no
        // answer. The posted task reads the token again when it runs.
        if (AppRuntime.INSTANCE.getIsLogin() && (memberToken = AppPreferences.INSTANCE.getMemberToken()) != null && memberToken.length() > 0) {
            WebViewFragment fragment = this.fragment;
            fragment.getBinding().appWebView.getWebView().post(new WebViewTask(fragment, 0));
        }
    }
}
