/*
 * Pairs a LinearLayout root with a StampView and an AppWebView set once in the constructor;
 * getRoot() returns the LinearLayout that contains both views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.mivara.ui.custom.AppWebView;
import com.mivara.ui.custom.StampView;

public final class StampWebBinding implements bindingcore.RootViewProvider {
    public final LinearLayout rootLayout;
    public final StampView stampView;
    public final AppWebView webView;

    public StampWebBinding(LinearLayout rootLayout, StampView stampView, AppWebView webView) {
        this.rootLayout = rootLayout;
        this.stampView = stampView;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
