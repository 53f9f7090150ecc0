/*
 * Pairs a LinearLayout root with the RecyclerView it contains; getRoot() returns the layout for
 * every kind value.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding implements bindingcore.RootViewProvider {
    public final int kind;
    public final RecyclerView recyclerView;
    public final LinearLayout rootLayout;

    public ListBinding(LinearLayout rootLayout, RecyclerView recyclerView, int id) {
        this.kind = id;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        // Kinds 0 and 1 and any other value all return the same layout, so changing kind never
        // changes the root.
        switch (kind) {
            case 0:
                return rootLayout;
            case 1:
                return rootLayout;
        }
        return rootLayout;
    }
}
