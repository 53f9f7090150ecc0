// Stand-in for the app's obfuscated name of androidx.core.widget.TextViewCompat (U.o_2): hands on to the served library.
package U;

import android.content.res.ColorStateList;
import android.widget.TextView;
import androidx.core.widget.TextViewCompat;

public final class o_2 {
    private o_2() {
    }

    /** setCompoundDrawableTintList */
    public static void f(TextView textView, ColorStateList tint) {
        TextViewCompat.setCompoundDrawableTintList(textView, tint);
    }
}
