// Stand-in for the app's obfuscated name of kotlin.text.StringsKt (P7.s_2): hands on to the served library.
package P7;

import kotlin.text.StringsKt;

public final class s_2 {
    private s_2() {
    }

    /** endsWith */
    public static boolean Y(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** replace, case-sensitive */
    public static String c0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** startsWith, case-sensitive */
    public static boolean e0(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }
}
