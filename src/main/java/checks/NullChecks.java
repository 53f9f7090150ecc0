/*
 * Static forwards to Kotlin's Intrinsics null and equality checks; the private constructor leaves
 * no way to make an instance. The methods come in pairs that behave the same, so either name may
 * be used.
 */
package checks;

/** Null checks used by the Java residue, handing on to Kotlin's runtime checks. */
public final class NullChecks {

    private NullChecks() {
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void requireNonNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullExpression(String expression, Object value) {
        // Intrinsics takes the value first, so the arguments are swapped relative to this method's
        // own order.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireResult(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireParameter(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
