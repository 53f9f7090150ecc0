/*
 * Turns an inflated cart header into typed fields: bind finds the back-to-top child by its
 * resource id, binds that child through BackToTopBinding, and stores it with the root cast to
 * LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.mivara.R;

import viewutil.ViewFinder;

/**
 * The header included above the cart content. binding is its nested back-to-top include.
 */
public final class CartHeaderBinding implements bindingcore.RootViewProvider {
    public final LinearLayout root;
    public final BackToTopBinding binding;

    public CartHeaderBinding(LinearLayout root, BackToTopBinding binding) {
        this.root = root;
        this.binding = binding;
    }

    /**
     * Precondition: rootView is a LinearLayout, or the cast throws ClassCastException. If the
     * child is not found, a NullPointerException is thrown whose message carries the missing id's
     * full resource name.
     */
    public static CartHeaderBinding bind(View rootView) {
        int id = R.id.backToTopLayout;
        View backToTopLayout = ViewFinder.findChildViewById(rootView, id);
        if (backToTopLayout != null) {
            return new CartHeaderBinding((LinearLayout) rootView, BackToTopBinding.bind(backToTopLayout));
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
