// Stand-in for the app's obfuscated name of androidx.viewbinding.ViewBindings (viewutil.ViewFinder)
package viewutil;

import android.view.View;

public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    /**
     * Alias of findChildViewById; androidx ViewBindings has no findChildView.
     */
    public static <T extends View> T findChildView(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
