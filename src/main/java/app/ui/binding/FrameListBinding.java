/*
 * Ties a FrameLayout root to a RecyclerView and to the PanelBinding of a nested header, so callers
 * reach header views through headerBinding while getRoot() returns the FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class FrameListBinding implements bindingcore.RootViewProvider {
    public final PanelBinding headerBinding;
    public final RecyclerView recyclerView;
    public final FrameLayout rootLayout;

    public FrameListBinding(FrameLayout rootLayout, PanelBinding headerBinding, RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.headerBinding = headerBinding;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
