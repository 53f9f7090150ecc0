/*
 * Wraps an Evaluator as a script Value. Its only native method is hasOwnProperty, kept in a static
 * unmodifiable map. unwrap returns the evaluator, and toString delegates to it.
 */
package app.tagmanager;

import checks.BundleArgsChecker;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class InstructionValue extends Value {
    public static final Map<String, Evaluator> NATIVE_METHODS;
    public final Evaluator value;

    static  {
        Map<String, Evaluator> hashMap = new HashMap();
        hashMap.put("hasOwnProperty", ArrayFunction.INSTANCE);
        NATIVE_METHODS = Collections.unmodifiableMap(hashMap);
    }

    public InstructionValue(Evaluator value) {
        // The evaluator is stored as given with no null check, so toString needs it to be
        // non-null.
        this.value = value;
    }

    @Override
    public final Evaluator getNativeMethod(String methodName) {
        if (NATIVE_METHODS.containsKey(methodName)) {
            return (Evaluator) NATIVE_METHODS.get(methodName);
        }
        // Any name other than hasOwnProperty throws IllegalStateException, so callers test with
        // hasNativeMethod when a miss must not throw.
        throw new IllegalStateException(BundleArgsChecker.concat("Native Method ", methodName, " is not defined for type InstructionReference."));
    }

    @Override
    public final boolean hasNativeMethod(String methodName) {
        return NATIVE_METHODS.containsKey(methodName);
    }

    @Override
    public final Iterator getIterator() {
        // Iteration uses the generic baseIterator from Value instead of an iterator specific to
        // this type.
        return baseIterator();
    }

    @Override
    public final Object unwrap() {
        return value;
    }

    @Override
    public final String toString() {
        return value.toString();
    }
}
