/*
 * Groups the already-found views of one drawer menu row so callers reach them by field. The
 * constructor only stores the references it is given and checks none of them, so a null view
 * passed in stays null. getRoot hands the row's ConstraintLayout to the root-view provider
 * interfaces the class implements.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kyleduo.switchbutton.SwitchButton;

/**
 * A drawer menu row: icon, title, badge, switch and expand arrow. arrowIcon is the same view as
 * arrow.
 */
public final class MenuItemBinding implements bindingcore.RootViewProvider, rootview.RootViewProvider,
        app.view.RootViewProvider {
    public final ConstraintLayout root;
    public final ImageView arrow;
    public final ImageView arrowIcon;
    public final ImageView image;
    public final SwitchButton sw;
    public final TextView tvBadge;
    public final TextView tvTitle;

    public MenuItemBinding(ConstraintLayout root, ImageView arrow, ImageView image, SwitchButton sw,
                           TextView tvBadge, TextView tvTitle) {
        this.root = root;
        this.arrow = arrow;
        this.arrowIcon = arrow;
        this.image = image;
        this.sw = sw;
        this.tvBadge = tvBadge;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
