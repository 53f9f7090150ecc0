// Stand-in for the app's obfuscated name of androidx.viewbinding.ViewBindings (views.ViewLookup)
package views;

import android.view.View;

public final class ViewLookup {
    private ViewLookup() {
    }

    public static <T extends View> T findById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
