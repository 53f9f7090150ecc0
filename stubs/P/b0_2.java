// Stand-in for the app's obfuscated name of androidx.core.view.WindowInsetsCompat.Impl (P.b0_2): hands on to the served library.
package P;

import androidx.core.view.WindowInsetsCompat;

public final class b0_2 {
    private final WindowInsetsCompat insets;

    b0_2(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    /** getInsets(typeMask) */
    public H.c_2 f(int typeMask) {
        return new H.c_2(insets.getInsets(typeMask));
    }
}
