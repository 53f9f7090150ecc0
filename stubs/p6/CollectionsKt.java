// Stand-in for the app's obfuscated name of kotlin.collections.CollectionsKt (p6.CollectionsKt): hands on to the served library.
package p6;

import java.util.List;

public final class CollectionsKt {
    private CollectionsKt() {
    }

    /** firstOrNull */
    public static <T> T d0(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }
}
