// Stand-in for the app's obfuscated name of androidx.viewbinding.ViewBindings (viewbinding.ViewBindings)
package viewbinding;

import android.view.View;

public final class ViewBindings {
    private ViewBindings() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    /**
     * Alias of findChildViewById; androidx ViewBindings has no k.
     */
    public static <T extends View> T k(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
