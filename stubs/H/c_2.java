// Stand-in for the app's obfuscated name of androidx.core.graphics.Insets (H.c_2): hands on to the served library.
package H;

import androidx.core.graphics.Insets;

public final class c_2 {
    /** left */
    public final int a;
    /** right */
    public final int c;

    public c_2(Insets insets) {
        this.a = insets.left;
        this.c = insets.right;
    }
}
