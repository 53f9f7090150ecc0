// Stand-in for the app's obfuscated name of androidx.core.view.WindowInsetsCompat (P.d0_2): hands on to the served library.
package P;

import androidx.core.view.WindowInsetsCompat;

/** Wraps the library's insets for the listeners of o_2. */
public final class d0_2 {
    final WindowInsetsCompat insets;

    /** mImpl */
    public final b0_2 a;

    d0_2(WindowInsetsCompat insets) {
        this.insets = insets;
        this.a = new b0_2(insets);
    }
}
