// Stand-in for the app's obfuscated name of kotlin.text.StringsKt (P7.k_2): hands on to the served library.
package P7;

import kotlin.text.StringsKt;

public final class k_2 {
    private k_2() {
    }

    /** contains */
    public static boolean f0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** removePrefix */
    public static String r0(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** substringAfterLast, with the delimiter first */
    public static String z0(char delimiter, String text, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }
}
