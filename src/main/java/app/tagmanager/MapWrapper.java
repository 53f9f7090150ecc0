/*
 * Wraps a HashMap of entries as a script Value so code can read properties, iterate keys, compare
 * maps and call one native method, hasOwnProperty. Property reads go through the superclass
 * lookup, and a null result becomes ControlFlowSignal.UNDEFINED.
 */
package app.tagmanager;

import common.BundleArgsChecker;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class MapWrapper extends Value {
    /**
     * Built once in the static block and wrapped unmodifiable, so every instance shares the same
     * table and it cannot grow at runtime.
     */
    public static final Map nativeMethods;
    public boolean locked = false;

    static {
        HashMap hashMap = new HashMap<>();
        hashMap.put("hasOwnProperty", ArrayFunction.INSTANCE);
        nativeMethods = Collections.unmodifiableMap(hashMap);
    }

    public MapWrapper(final HashMap entries) {
        this.entries = entries;
    }


    @Override
    public final NativeFunction getNativeMethod(String name) {
        // Unknown names throw instead of returning null, so callers should check hasNativeMethod
        // first.
        if (nativeMethods.containsKey(name)) {
            return (NativeFunction) nativeMethods.get(name);
        }
        throw new IllegalStateException(BundleArgsChecker.concat("Native Method ", name, " is not defined for type ListWrapper."));
    }

    @Override
    public final Value getProperty(String name) {
        Value value = super.getProperty(name);
        // A missing key yields UNDEFINED rather than null, so property reads never hand null to
        // callers.
        return value == null ? ControlFlowSignal.UNDEFINED : value;
    }

    @Override
    public final Object unwrap() {
        return entries;
    }

    @Override
    public final Iterator iterator() {
        return propertyIterator();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object instanceof MapWrapper) {
            // Two wrappers are equal when their entry sets match; the locked flag plays no part.
            return entries.entrySet().equals(((MapWrapper) object).entries.entrySet());
        } else {
            return false;
        }
    }

    @Override
    public final boolean hasNativeMethod(String name) {
        return nativeMethods.containsKey(name);
    }

    @Override
    public final String toString() {
        return entries.toString();
    }
}
