/*
 * Holds a ConstraintLayout root with an icon ImageView and an AppCompatAutoCompleteTextView used
 * for search input; all three are set once in the constructor, and getRoot() returns the
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SearchBinding implements bindingcore.RootViewProvider {
    public final ImageView iconView;
    public final ConstraintLayout rootLayout;
    public final AppCompatAutoCompleteTextView searchInput;

    public SearchBinding(ConstraintLayout rootLayout, ImageView iconView, AppCompatAutoCompleteTextView searchInput) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.searchInput = searchInput;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
