package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.mivara.R;

import viewutil.ViewFinder;

/**
 * The "removed from cart" message included by the shopping cart. messageLayout is the part that is
 * shown after a removal and hidden again by the timer.
 */
public final class CartMessageBinding implements bindingcore.RootViewProvider {
    public final FrameLayout root;
    public final LinearLayout messageLayout;

    public CartMessageBinding(FrameLayout root, LinearLayout messageLayout) {
        this.root = root;
        this.messageLayout = messageLayout;
    }

    public static CartMessageBinding bind(View rootView) {
        int id = R.id.messageLayout;
        LinearLayout messageLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
        if (messageLayout != null) {
            return new CartMessageBinding((FrameLayout) rootView, messageLayout);
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
