/*
 * Pairs a LinearLayout root with a single TextView, and getRoot() hands back the layout whatever
 * kind was passed in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class LabelRowBinding implements bindingcore.RootViewProvider {
    public final int kind;
    public final LinearLayout rootLayout;
    public final TextView titleView;

    public LabelRowBinding(LinearLayout rootLayout, TextView titleView, int id) {
        this.kind = id;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        // Kind 0 and all other values take the same path, so kind only records which layout was
        // bound.
        switch (kind) {
            case 0:
                return rootLayout;
        }
        return rootLayout;
    }
}
