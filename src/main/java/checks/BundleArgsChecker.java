package checks;

import android.os.Bundle;

/** Argument checks shared by the Safe Args *Args classes (fromBundle), plus the string join the residue uses. */
public final class BundleArgsChecker {

    private BundleArgsChecker() {
    }

    /**
     * Checks the bundle parameter is not null, lets the bundle load the Args class's parcelables and
     * tells whether the argument key is present.
     */
    public static boolean hasArgument(Bundle bundle, String parameterName, Class<?> argsClass, String key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, parameterName);
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }

    public static boolean containsArgument(Bundle bundle, String parameterName, Class<?> argsClass, String key) {
        return hasArgument(bundle, parameterName, argsClass, key);
    }

    public static boolean hasRequiredArgument(Bundle bundle, String parameterName, Class<?> argsClass, String key) {
        return hasArgument(bundle, parameterName, argsClass, key);
    }

    public static boolean requireKey(Bundle bundle, String parameterName, Class<?> argsClass, String key) {
        return hasArgument(bundle, parameterName, argsClass, key);
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
