/*
 * Loading the class runs the static block. The block checks a one-entry primitive mapping for
 * duplicates, sets both configs to empty maps, and registers the KeyTypeSpec and then the
 * PrefixedAeadFactory with the Registry. A GeneralSecurityException from either registration
 * becomes an ExceptionInInitializerError, so the class fails to load and later uses of it throw.
 */
package app.crypto.aead;

import app.util.BundleArgsChecker;

import crypto.config.ImmutableMap;
import crypto.core.Aead;
import crypto.core.Registry;
import crypto.internal.KeyTypeSpec;
import crypto.internal.PrimitiveMapping;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

/**
 * Registers the AEAD key type and the {@link Aead} primitive factory as soon as it is first loaded.
 */
public abstract class AeadRegistration {
    public static final ImmutableMap DEFAULT_CONFIG;
    public static final ImmutableMap LATEST_CONFIG;

    static {
        PrimitiveMapping[] mappings = {new PrimitiveMapping(8, Aead.class)};
        HashMap map = new HashMap<>();
        PrimitiveMapping mapping = mappings[0];
        boolean containsKey = map.containsKey(mapping.primitiveClass);
        Class primitiveClass = mapping.primitiveClass;
        if (containsKey) {
            throw new IllegalArgumentException(BundleArgsChecker.appendClassName(primitiveClass,
                    new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
        }
        map.put(primitiveClass, mapping);
        Class firstPrimitiveClass = mappings[0].primitiveClass;
        Collections.unmodifiableMap(map);
        DEFAULT_CONFIG = ImmutableMap.empty();
        LATEST_CONFIG = ImmutableMap.empty();
        try {
            Registry.registerKeyType(new KeyTypeSpec(7), true);

            // Register the primitive factory.
            Registry.registerPrimitiveFactory(new PrefixedAeadFactory());
        } catch (GeneralSecurityException e) {
            // Wrapping the checked exception lets the static initializer report it. The class then
            // stays unusable in this process, and later accesses throw NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }
}
