/*
 * Navigation arguments for a web view screen: a required url, an optional title that defaults to
 * null, and two flags that default to false. fromBundle reads them from a Bundle, and equals,
 * hashCode and toString cover all four fields.
 */
package app.ui.fragments;

import androidx.navigation.NavArgs;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewFragmentArgs implements NavArgs {

    public final boolean isDisplayWebTitle;
    public final boolean openLinkInExternalBrowser;
    public final String title;
    public final String url;

    public WebViewFragmentArgs(String url, String title, boolean isDisplayWebTitle, boolean openLinkInExternalBrowser) {
        this.url = url;
        this.title = title;
        this.isDisplayWebTitle = isDisplayWebTitle;
        this.openLinkInExternalBrowser = openLinkInExternalBrowser;
    }

    public static final WebViewFragmentArgs fromBundle(Bundle bundle) {
        // The check is given the bundle and the url key; when it returns false an
        // IllegalArgumentException is raised.
        if (!checks.BundleArgsChecker.hasArgument(bundle, "bundle", WebViewFragmentArgs.class, "url")) {
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }
        // Bundle.getString returns null for a value that is not a String, so url may still be
        // null; equals and hashCode allow for it.
        String url = bundle.getString("url");
        String title = bundle.containsKey("title") ? bundle.getString("title") : null;
        boolean openLinkInExternalBrowser = false;
        boolean isDisplayWebTitle = bundle.containsKey("isDisplayWebTitle") ? bundle.getBoolean("isDisplayWebTitle") : false;
        if (bundle.containsKey("openLinkInExternalBrowser")) {
            openLinkInExternalBrowser = bundle.getBoolean("openLinkInExternalBrowser");
        }
        return new WebViewFragmentArgs(url, title, isDisplayWebTitle, openLinkInExternalBrowser);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebViewFragmentArgs)) {
            return false;
        }
        WebViewFragmentArgs webViewFragmentArgs = (WebViewFragmentArgs) obj;
        // Intrinsics.areEqual treats two nulls as equal, so args with no title compare equal on
        // that field.
        if (!Intrinsics.areEqual(this.url, webViewFragmentArgs.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, webViewFragmentArgs.title)) {
            return false;
        }
        if (this.isDisplayWebTitle != webViewFragmentArgs.isDisplayWebTitle) {
            return false;
        }
        return this.openLinkInExternalBrowser == webViewFragmentArgs.openLinkInExternalBrowser;
    }

    public final int hashCode() {
        // Combines fields as ((url * 31 + title) * 31 + isDisplayWebTitle) * 31 +
        // openLinkInExternalBrowser, with null strings counting 0; with both strings null and both
        // flags false this is (0 * 31 + 1237) * 31 + 1237 = 39584.
        int hashCode = (this.url == null ? 0 : this.url.hashCode()) * 31;
        String title = this.title;
        return Boolean.hashCode(this.openLinkInExternalBrowser) + ((Boolean.hashCode(this.isDisplayWebTitle) + ((hashCode + (title == null ? 0 : title.hashCode())) * 31)) * 31);
    }

    public final String toString() {
        return "WebViewFragmentArgs(url=" + this.url + ", title=" + this.title + ", isDisplayWebTitle=" + this.isDisplayWebTitle + ", openLinkInExternalBrowser=" + this.openLinkInExternalBrowser + ")";
    }
}
