// Stand-in for the app's obfuscated name of androidx.core.content.ContextCompat (F.g_2): hands on to the served library.
package F;

import android.content.Context;
import android.content.res.ColorStateList;
import androidx.core.content.ContextCompat;

public final class g_2 {
    private g_2() {
    }

    /** checkSelfPermission */
    public static int b(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** getColorStateList */
    public static ColorStateList c(Context context, int id) {
        return ContextCompat.getColorStateList(context, id);
    }
}
