/*
 * Holds the icon, title and switch of one drawer child row, passed in already found; the
 * constructor stores them unchecked. getRoot returns the ConstraintLayout root for the provider
 * interfaces the class implements.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kyleduo.switchbutton.SwitchButton;

/**
 * A drawer menu child row: icon, title and switch.
 */
public final class PushItemBinding implements bindingcore.RootViewProvider, rootview.RootViewProvider,
        app.view.RootViewProvider {
    public final ConstraintLayout root;
    public final ImageView image;
    public final SwitchButton sw;
    public final TextView tvTitle;

    public PushItemBinding(ConstraintLayout root, ImageView image, SwitchButton sw, TextView tvTitle) {
        this.root = root;
        this.image = image;
        this.sw = sw;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
