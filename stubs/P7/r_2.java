// Stand-in for the app's obfuscated name of kotlin.text.StringsKt (P7.r_2): hands on to the served library.
package P7;

import kotlin.text.StringsKt;

public final class r_2 {
    private r_2() {
    }

    /** toLongOrNull */
    public static Long X(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
