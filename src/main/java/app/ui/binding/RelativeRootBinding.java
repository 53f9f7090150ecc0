/*
 * Inflates the splash layout and wraps its RelativeLayout root, which is the only view kept and
 * what getRoot() returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.mivara.R;

public final class RelativeRootBinding implements bindingcore.RootViewProvider {
    public final RelativeLayout rootLayout;

    public RelativeRootBinding(RelativeLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public static RelativeRootBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must attach the root itself; a
        // root that is not a RelativeLayout fails the cast below.
        View root = inflater.inflate(R.layout.activity_splash, null, false);
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        return new RelativeRootBinding((RelativeLayout) root);
    }
}
