// Stand-in for the app's obfuscated name of androidx.core.view.ViewCompat (P.w_2): hands on to the served library.
package P;

import android.view.View;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

public final class w_2 {
    private w_2() {
    }

    /** setOnApplyWindowInsetsListener */
    public static void u(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
