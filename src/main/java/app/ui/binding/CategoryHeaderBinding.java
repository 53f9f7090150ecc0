/*
 * Stores a category header row's views exactly as its creator passes them in; there is no bind
 * method here, so whoever inflates the row must supply all three views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A category header row: an expand arrow and a title.
 */
public final class CategoryHeaderBinding implements bindingcore.RootViewProvider {
    public final ConstraintLayout rootView;
    public final ImageView arrowImage;
    public final TextView titleText;

    public CategoryHeaderBinding(ConstraintLayout rootView, ImageView arrowImage, TextView titleText) {
        this.rootView = rootView;
        this.arrowImage = arrowImage;
        this.titleText = titleText;
    }

    /**
     * Hands back the constructor's root unchanged.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
