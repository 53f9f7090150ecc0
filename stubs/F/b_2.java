// Stand-in for the app's obfuscated name of androidx.core.content.ContextCompat (F.b_2): hands on to the served library.
package F;

import android.content.Context;
import androidx.core.content.ContextCompat;

public final class b_2 {
    private b_2() {
    }

    /** getColor */
    public static int a(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
