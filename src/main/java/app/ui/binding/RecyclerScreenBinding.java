/*
 * Holds a RelativeLayout screen root, the RecyclerView inside it and the PanelBinding of its
 * header; header views go through headerBinding, while getRoot() returns the RelativeLayout
 * itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerScreenBinding implements bindingcore.RootViewProvider {
    public final PanelBinding headerBinding;
    public final RecyclerView recyclerView;
    public final RelativeLayout rootLayout;

    public RecyclerScreenBinding(RelativeLayout rootLayout, RecyclerView recyclerView,
                                 PanelBinding headerBinding) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.headerBinding = headerBinding;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
