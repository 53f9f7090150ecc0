/*
 * Static setup that runs once, when the class loads. It builds two one-entry factory maps keyed by
 * primitive class and rejects any duplicate class. It then fills primitiveSet and monitoringSet
 * with Config defaults and registers two key managers and one primitive wrapper with KeyRegistry.
 * A GeneralSecurityException from registration is rethrown as ExceptionInInitializerError, so
 * class initialization fails.
 */
package crypto.keys;

import config.Config;

import managers.KeyManager;
import managers.PrimitiveFactory;

import registry.CryptoPrimitive;
import registry.KeyRegistry;

import util.BundleArgsChecker;

import wrappers.PrimitiveWrapper;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

public abstract class PrimitiveRegistry {

    public static final Config primitiveSet;
    public static final Config monitoringSet;

    static {
        // With one entry the duplicate check cannot fire; it matters only if the array holds two
        // factories for the same primitive class.
        PrimitiveFactory[] primitiveWrapper
                = {new PrimitiveFactory(23, CryptoPrimitive.class)};
        HashMap primitiveMap = new HashMap();
        for (int i = 0; i < primitiveWrapper.length; i++) {
            final Class<?> primitiveClass = primitiveWrapper[i].primitiveClass;
            // Two factories for one primitive class would make the lookup ambiguous, so
            // construction fails with the class name in the message.
            if (primitiveMap.containsKey(primitiveClass)) {
                throw new IllegalArgumentException(BundleArgsChecker.appendClassName(primitiveClass,
                        new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
            }
            primitiveMap.put(primitiveClass, primitiveWrapper[i]);
        }
        if (primitiveWrapper.length > 0) {
            Class<?> primitiveClass = primitiveWrapper[0].primitiveClass;
        }
        Collections.unmodifiableMap(primitiveMap);
        PrimitiveFactory[] primitiveWrapper1
                = {new PrimitiveFactory(24, CryptoPrimitive.class)};
        // The same build and duplicate check as above, for the factory created with argument 24.
        HashMap primitiveMap2 = new HashMap();

        for (int i = 0; i < primitiveWrapper1.length; i++) {
            final Class<?> primitiveClass = primitiveWrapper1[i].primitiveClass;
            if (primitiveMap2.containsKey(primitiveClass)) {
                throw new IllegalArgumentException(BundleArgsChecker.appendClassName(primitiveClass,
                        new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
            }
            primitiveMap2.put(primitiveClass, primitiveWrapper1[i]);
        }
        if (primitiveWrapper1.length > 0) {
            Class<?> primitiveClass = primitiveWrapper1[0].primitiveClass;
        }
        Collections.unmodifiableMap(primitiveMap2);
        primitiveSet
                = Config.defaultInstance();
        monitoringSet
                = Config.defaultInstance();
        // Registration comes after both Config fields are set, so those fields are already
        // assigned when KeyRegistry is called.
        try {
            KeyRegistry.registerKeyManager(new KeyManager(16), true);
            KeyRegistry.registerKeyManager(new KeyManager(17), true);

            KeyRegistry.registerPrimitiveWrapper(new PrimitiveWrapper(3));

        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
