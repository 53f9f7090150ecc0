/*
 * Wraps a non-null Double as a script Value with a fixed table of native methods. All instances
 * share one unmodifiable map: hasNativeMethod tests that map, and getNativeMethod fetches from it
 * or throws.
 */
package app.tagmanager;

import checks.BundleArgsChecker;
import common.NullChecks;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DoubleValue extends Value {
    public static final Map<String, Evaluator> NATIVE_METHODS;

    static  {
        Map<String, Evaluator> hashMap = new HashMap();
        hashMap.put("hasOwnProperty", ArrayFunction.INSTANCE);
        hashMap.put("toString", new NumberFunction(3));
        // The map is wrapped as unmodifiable, so the shared table cannot change after class
        // initialization.
        NATIVE_METHODS = Collections.unmodifiableMap(hashMap);
    }

    public final Double value;

    public DoubleValue(Double val) {
        NullChecks.checkNotNull(val);
        value = val;
    }

    @Override
    public final Evaluator getNativeMethod(String methodName) {
        if (NATIVE_METHODS.containsKey(methodName)) {
            return (Evaluator) NATIVE_METHODS.get(methodName);
        }
        // An unknown name, such as "valueOf", throws IllegalStateException rather than returning
        // null.
        throw new IllegalStateException(BundleArgsChecker.concat("Native Method ", methodName, " is not defined for type DoubleWrapper."));
    }

    @Override
    public final Object unwrap() {
        return value;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality uses Double.equals, so NaN equals NaN, and 0.0 is not equal to -0.0.
        return this == obj || ((obj instanceof DoubleValue) && value.equals(((DoubleValue) obj).value));
    }

    @Override
    public final boolean hasNativeMethod(String methodName) {
        return NATIVE_METHODS.containsKey(methodName);
    }

    @Override
    final public String toString() {
        // Uses Double.toString, so a value of 1 prints as "1.0".
        return value.toString();
    }
}
