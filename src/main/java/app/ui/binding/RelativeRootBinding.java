package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * No child views are referenced, so the root layout is the only member.
 */
public final class RelativeRootBinding implements bindingcore.RootViewProvider {
    public final RelativeLayout rootLayout;

    public RelativeRootBinding(RelativeLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
