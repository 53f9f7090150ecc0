// Stand-in for the app's obfuscated name of androidx.core.widget.TextViewCompat (U.q_2): hands on to the served library.
package U;

import android.widget.TextView;
import androidx.core.widget.TextViewCompat;

public final class q_2 {
    private q_2() {
    }

    /** setAutoSizeTextTypeUniformWithConfiguration */
    public static void f(TextView textView, int autoSizeMinTextSize, int autoSizeMaxTextSize,
            int autoSizeStepGranularity, int unit) {
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, autoSizeMinTextSize,
                autoSizeMaxTextSize, autoSizeStepGranularity, unit);
    }
}
