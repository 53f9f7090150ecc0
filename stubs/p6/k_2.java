// Stand-in for the app's obfuscated name of kotlin.collections.CollectionsKt (p6.k_2): hands on to the served library.
package p6;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class k_2 {
    private k_2() {
    }

    /** firstOrNull */
    public static <T> T d0(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** first */
    public static <T> T f0(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** filterNotNull */
    public static <T> List<T> b0(Iterable<? extends T> iterable) {
        return CollectionsKt.filterNotNull(iterable);
    }

    /** toMutableList */
    public static <T> List<T> F0(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }

    /**
     * joinToString$default without limit and truncated: a set bit of mask takes the default of
     * separator (1), prefix (2), postfix (4) or transform (32).
     */
    public static <T> String j0(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }
}
