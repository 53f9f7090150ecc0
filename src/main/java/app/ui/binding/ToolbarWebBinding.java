/*
 * Holds a RelativeLayout root with an AppToolbar and an AppWebView set once in the constructor;
 * getRoot() returns the RelativeLayout that contains both.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import com.mivara.ui.custom.AppToolbar;
import com.mivara.ui.custom.AppWebView;

public final class ToolbarWebBinding implements bindingcore.RootViewProvider {
    public final RelativeLayout rootLayout;
    public final AppToolbar toolbar;
    public final AppWebView webView;

    public ToolbarWebBinding(RelativeLayout rootLayout, AppToolbar toolbar, AppWebView webView) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
