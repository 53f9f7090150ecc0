// Stand-in for the app's obfuscated name of androidx.viewbinding.ViewBindings (app.views.ViewBindingUtils)
package app.views;

import android.view.View;

public final class ViewBindingUtils {
    private ViewBindingUtils() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
