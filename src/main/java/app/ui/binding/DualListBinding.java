package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * There is no separate container: the first RecyclerView is the root for every kind.
 * secondRecyclerView is never returned by getRoot().
 */
public final class DualListBinding implements bindingcore.RootViewProvider {
    public final int kind;
    public final RecyclerView recyclerView;
    public final RecyclerView secondRecyclerView;

    public DualListBinding(RecyclerView recyclerView, RecyclerView secondRecyclerView, int id) {
        this.kind = id;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
    }

    @Override
    public final View getRoot() {
        switch (kind) {
            case 0:
                return recyclerView;
            case 1:
                return recyclerView;
        }
        return recyclerView;
    }
}
