/*
 * Keeps a row's root and title exactly as its creator gives them; nothing here looks them up or
 * checks that the title lies inside the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A category row holding only its title.
 */
public final class CategoryItemBinding implements bindingcore.RootViewProvider {
    public final ConstraintLayout rootView;
    public final TextView titleText;

    public CategoryItemBinding(ConstraintLayout rootView, TextView titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
