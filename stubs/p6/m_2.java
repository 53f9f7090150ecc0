// Stand-in for the app's obfuscated name of kotlin.collections.CollectionsKt (p6.m_2): hands on to the served library.
package p6;

import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {
    }

    /** collectionSizeOrDefault */
    public static <T> int R(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
