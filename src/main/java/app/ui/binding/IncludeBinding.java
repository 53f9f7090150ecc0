package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivara.R;

import viewutil.ViewFinder;

/**
 * The language header included by the maintenance screen and the no-network dialog. The language
 * icon is reachable as lang and as languageImage, and loggedInView is the part shown only to a
 * logged-in user.
 */
public final class IncludeBinding implements bindingcore.RootViewProvider {
    public final ConstraintLayout root;
    public final ImageView lang;
    public final ImageView languageImage;
    public final View loggedInView;

    public IncludeBinding(ConstraintLayout root, ImageView lang, View loggedInView) {
        this.root = root;
        this.lang = lang;
        this.languageImage = lang;
        this.loggedInView = loggedInView;
    }

    public static IncludeBinding bind(View rootView) {
        int id = R.id.lang;
        ImageView lang = (ImageView) ViewFinder.findChildViewById(rootView, id);
        if (lang != null) {
            id = R.id.loggedInView;
            View loggedInView = ViewFinder.findChildViewById(rootView, id);
            if (loggedInView != null) {
                return new IncludeBinding((ConstraintLayout) rootView, lang, loggedInView);
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
