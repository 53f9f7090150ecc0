package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * There is no separate container: the first RecyclerView is the root for every kind.
 * secondList is never returned by getRoot().
 */
public final class DualListBinding implements bindingcore.RootViewProvider {
    public final int kind;
    public final RecyclerView recyclerView;
    public final RecyclerView secondList;

    public DualListBinding(RecyclerView recyclerView, RecyclerView secondList, int id) {
        this.kind = id;
        this.recyclerView = recyclerView;
        this.secondList = secondList;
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

    /**
     * The layout is a single RecyclerView, so it fills both fields.
     */
    public static DualListBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        RecyclerView recyclerView = (RecyclerView) rootView;
        return new DualListBinding(recyclerView, recyclerView, 0);
    }
}
