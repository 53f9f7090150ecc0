/*
 * Holds the toolbar's views, passed in already found, as public final fields for callers to style.
 * The constructor stores its eleven arguments unchecked and fills the two alias fields from them.
 * The binding has thirteen fields but takes no separate views for leftButton or container.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivara.ui.custom.SquareTextView;

/**
 * The app toolbar. leftButton is the same view as leftIcon, container the same as clToolbar, and
 * toolbarContainer is the root LinearLayout again.
 */
public final class ToolbarBinding implements bindingcore.RootViewProvider {
    public final LinearLayout rootView;
    public final ConstraintLayout clToolbar;
    public final ImageView leftIcon;
    public final ImageView centerIcon;
    public final ImageView rightIcon;
    public final ImageView cartIcon;
    public final LinearLayout toolbarContainer;
    public final SquareTextView tvCartCount;
    public final TextView tvCenterTitle;
    public final TextView tvLeftTitle;
    public final View divider;
    public final ImageView leftButton;
    public final ConstraintLayout container;

    public ToolbarBinding(LinearLayout rootView, ConstraintLayout clToolbar, ImageView leftIcon,
                          ImageView centerIcon, ImageView rightIcon, ImageView cartIcon,
                          LinearLayout toolbarContainer, SquareTextView tvCartCount,
                          TextView tvCenterTitle, TextView tvLeftTitle, View divider) {
        this.rootView = rootView;
        this.clToolbar = clToolbar;
        this.leftIcon = leftIcon;
        this.centerIcon = centerIcon;
        this.rightIcon = rightIcon;
        this.cartIcon = cartIcon;
        // This field is stored as passed, so it matches rootView only when the caller hands in the
        // same LinearLayout for both.
        this.toolbarContainer = toolbarContainer;
        this.tvCartCount = tvCartCount;
        this.tvCenterTitle = tvCenterTitle;
        this.tvLeftTitle = tvLeftTitle;
        this.divider = divider;
        // These two fields are set from earlier arguments rather than their own parameters, so a
        // change made through either name reaches the same view.
        this.leftButton = leftIcon;
        this.container = clToolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
