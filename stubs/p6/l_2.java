// Stand-in for the app's obfuscated name of kotlin.collections.CollectionsKt (p6.l_2): hands on to the served library.
package p6;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class l_2 {
    private l_2() {
    }

    /** arrayListOf */
    @SafeVarargs
    public static <T> ArrayList<T> O(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** throwIndexOverflow */
    public static void Q() {
        CollectionsKt.throwIndexOverflow();
    }
}
