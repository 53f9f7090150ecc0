package app.ui.base;

import P.d0_2;
import P.o_2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

// Gives a fixed bottom padding to one child of the view the insets are applied to
public final class BottomInsetListener implements o_2 {
    public final int bottomInset;

    public BottomInsetListener(int bottomInset) {
        this.bottomInset = bottomInset;
    }

    /**
     * Replaces only the child's bottom padding and keeps its other sides. A missing child is
     * skipped, and the insets pass through unchanged.
     */
    @Override
    public final d0_2 q(View view, d0_2 insets) {
        Intrinsics.checkNotNullParameter(view, "view");
        View findViewById = view.findViewById(2131231566);
        if (findViewById != null) {
            findViewById.setPadding(findViewById.getPaddingLeft(), findViewById.getPaddingTop(), findViewById.getPaddingRight(), this.bottomInset);
        }
        return insets;
    }
}
