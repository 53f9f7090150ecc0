// Stand-in for the app's obfuscated name of androidx.core.view.OnApplyWindowInsetsListener (P.o_2): hands on to the served library.
package P;

import android.view.View;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** A real OnApplyWindowInsetsListener whose callback is q, on wrapped insets. */
public interface o_2 extends OnApplyWindowInsetsListener {
    /** onApplyWindowInsets */
    d0_2 q(View view, d0_2 insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return q(view, new d0_2(insets)).insets;
    }
}
