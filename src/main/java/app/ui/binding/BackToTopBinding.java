/*
 * Binds a layout whose root is a FrameLayout holding one required image, failing fast when the
 * image is missing; getRoot returns that same root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.mivara.R;

import viewutil.ViewFinder;

/**
 * The back-to-top button of the cart header, shown while the cart is scrolled down.
 */
public final class BackToTopBinding implements bindingcore.RootViewProvider {
    public final FrameLayout root;
    public final ImageView backToTop;

    public BackToTopBinding(FrameLayout root, ImageView backToTop) {
        this.root = root;
        this.backToTop = backToTop;
    }

    /**
     * The root must be a FrameLayout, or the cast below throws ClassCastException.
     */
    public static BackToTopBinding bind(View rootView) {
        int id = R.id.backToTop;
        ImageView backToTop = (ImageView) ViewFinder.findChildViewById(rootView, id);
        if (backToTop != null) {
            return new BackToTopBinding((FrameLayout) rootView, backToTop);
        }
        // Reached only when the lookup finds no backToTop view; the message names its resource id.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
