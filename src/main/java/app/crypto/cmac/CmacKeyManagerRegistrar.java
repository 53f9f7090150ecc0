/*
 * A static initializer builds a one-entry map of U3.d factories keyed by their a class and then
 * calls registerKeyManagers. Class loading therefore fails if registration throws.
 * registerKeyManagers passes two f objects to r_2.g, each with true as the second argument, then
 * gives r_2.h the factory that wraps primitive sets in PrefixedMac.
 */
package app.crypto.cmac;

import T3.g_2;
import T3.r_2;

import U3.f;

import b4.O0_2;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

import util.BundleArgsChecker;

public abstract class CmacKeyManagerRegistrar {
    static {
        U3.d[] keyTypeManagers = new U3.d[1];
        keyTypeManagers[0] = new U3.d(12, g_2.class);
        HashMap factories = new HashMap();
        for (U3.d factory : keyTypeManagers) {
            Class primitiveClass = factory.a;
            // A repeated class would throw, but with a single entry this check cannot fire.
            if (factories.containsKey(primitiveClass))
                throw new IllegalArgumentException(BundleArgsChecker.appendClassName(primitiveClass,
                        new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
            factories.put(primitiveClass, factory);
        }
        Class keyClass = keyTypeManagers[0].a;
        Collections.unmodifiableMap(factories);

        int configNameFieldNumber = O0_2.CONFIG_NAME_FIELD_NUMBER;
        try {
            registerKeyManagers();
        } catch (GeneralSecurityException e) {
            // Wrapping the checked exception lets the static block fail class initialization.
            throw new ExceptionInInitializerError(e);
        }
    }

    public static void registerKeyManagers() throws GeneralSecurityException {
        r_2.g(new f(10), true);
        U3.d[] keyTypeManagers = new U3.d[1];
        keyTypeManagers[0] = new U3.d(11, g_2.class);
        r_2.g(new f(b4.b_2.class, keyTypeManagers, 9), true);
        // PrefixedMacFactory turns each primitive set into a PrefixedMac.
        r_2.h(new PrefixedMacFactory());
    }
}
