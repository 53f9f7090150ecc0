package app.ui.base;

import P.b0_2;
import P.d0_2;

import android.view.View;

/**
 * Listener that pads a view by the status bar's side insets and fixed top and bottom values
 */
public final class InsetsPaddingListener implements P.o_2 {
    public final int paddingTop;
    public final int paddingBottom;

    public InsetsPaddingListener(int paddingTop, int paddingBottom) {
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
    }

    @Override
    public final d0_2 q(View view, d0_2 windowInsets) {
        // Only left and right padding come from the insets; top and bottom always use the
        // constructor values, so they do not follow inset changes.
        b0_2 insetsImpl = windowInsets.a;

        // Inset types 1 and 2 are the status bars and the navigation bars
        H.c_2 statusBarInsets = insetsImpl.f(1);
        // The navigation bar insets read here are not used.
        insetsImpl.f(2);

        // Apply padding to the view based on the provided values
        view.setPadding(
                statusBarInsets.a,  // Left
                paddingTop,         // Top (status bar height)
                statusBarInsets.c,  // Right
                paddingBottom       // Bottom (navigation bar height)
        );

        // The insets are returned unconsumed, so child views still receive them.
        return windowInsets;
    }
}
