/*
 * Joins a RelativeLayout root, its RecyclerView and the PanelBinding of an included header, so
 * header views are reached through headerBinding and getRoot() returns the RelativeLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerPanelBinding implements bindingcore.RootViewProvider {
    public final PanelBinding headerBinding;
    public final RecyclerView recyclerView;
    public final RelativeLayout rootLayout;

    public RecyclerPanelBinding(RelativeLayout rootLayout, RecyclerView recyclerView, PanelBinding headerBinding) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.headerBinding = headerBinding;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
