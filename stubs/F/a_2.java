// Stand-in for the app's obfuscated name of androidx.core.content.ContextCompat (F.a_2): hands on to the served library.
package F;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;

public final class a_2 {
    private a_2() {
    }

    /** getDrawable */
    public static Drawable b(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
