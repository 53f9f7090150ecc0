/*
 * Sets up three registries in O0_2 fields and registers a fixed set of key managers when the class
 * is first loaded. The static block first runs five one-entry duplicate checks over d(number,
 * class) pairs. It then creates the three registries with O0_2.n() and calls registerKeyManagers.
 * A GeneralSecurityException there becomes an ExceptionInInitializerError, so the class fails to
 * load. registerKeyManagers is public and static, so it can also be called directly.
 */
package app.crypto;

import T3.m_2;
import T3.n_2;
import T3.r_2;

import U3.d;
import U3.f;

import b4.N_2;
import b4.O0_2;
import b4.P_2;
import b4.U0_2;
import b4.Y0_2;
import b4.a1_2;
import b4.c0_2;
import b4.e0_2;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

public abstract class KeyRegistry {

    /**
     * Each of the three fields is assigned once in the static block, by its own O0_2.n() call,
     * just before registerKeyManagers runs.
     */
    public static final O0_2 keyTypeRegistry;
    public static final O0_2 primitiveRegistry;
    public static final O0_2 keyTemplateRegistry;

    static {
        // Each block rejects duplicate factories for the same primitive class.
        d[] keyTypeFactories = new d[]{new d(16, n_2.class)};
        // Maps each factory's a field to the factory; with one element in the array it ends with
        // exactly one entry.
        HashMap hashMap = new HashMap();
        for (d factory : keyTypeFactories) {
            if (hashMap.containsKey(factory.a)) {
                throw new IllegalArgumentException(s0.a_2.f(factory.a, new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
            }
            hashMap.put(factory.a, factory);
        }

        if (keyTypeFactories.length > 0) {
            Class firstPrimitive = keyTypeFactories[0].a;
        }

        Collections.unmodifiableMap(hashMap);
        // The pairs checked in these blocks (15, 16, 17, 18 and 20, each with m_2 or n_2) are the
        // same pairs passed in registerKeyManagers, which adds 21 and 22.
        keyTypeFactories = new d[]{new d(15, m_2.class)};
        hashMap = new HashMap();
        for (d factory : keyTypeFactories) {
            if (hashMap.containsKey(factory.a)) {
                throw new IllegalArgumentException(s0.a_2.f(factory.a, new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
            }
            hashMap.put(factory.a, factory);
        }

        if (keyTypeFactories.length > 0) {
            Class firstPrimitive = keyTypeFactories[0].a;
        }

        Collections.unmodifiableMap(hashMap);
        keyTypeFactories = new d[]{new d(18, n_2.class)};
        hashMap = new HashMap();
        for (d factory : keyTypeFactories) {
            if (hashMap.containsKey(factory.a)) {
                throw new IllegalArgumentException(s0.a_2.f(factory.a, new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
            }
            hashMap.put(factory.a, factory);
        }

        if (keyTypeFactories.length > 0) {
            Class firstPrimitive = keyTypeFactories[0].a;
        }

        Collections.unmodifiableMap(hashMap);
        keyTypeFactories = new d[]{new d(17, m_2.class)};
        hashMap = new HashMap();
        for (d factory : keyTypeFactories) {
            if (hashMap.containsKey(factory.a)) {
                throw new IllegalArgumentException(s0.a_2.f(factory.a, new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
            }
            hashMap.put(factory.a, factory);
        }

        if (keyTypeFactories.length > 0) {
            Class firstPrimitive = keyTypeFactories[0].a;
        }

        Collections.unmodifiableMap(hashMap);
        new HmacKeyManager();
        keyTypeFactories = new d[]{new d(20, n_2.class)};
        hashMap = new HashMap();
        for (d factory : keyTypeFactories) {
            if (hashMap.containsKey(factory.a)) {
                throw new IllegalArgumentException(s0.a_2.f(factory.a, new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
            }
            hashMap.put(factory.a, factory);
        }

        if (keyTypeFactories.length > 0) {
            Class firstPrimitive = keyTypeFactories[0].a;
        }

        Collections.unmodifiableMap(hashMap);
        // Created after all checks and before registerKeyManagers, so an exception in a check
        // leaves them unassigned and class loading fails.
        keyTypeRegistry = O0_2.n();
        primitiveRegistry = O0_2.n();
        keyTemplateRegistry = O0_2.n();

        try {
            registerKeyManagers();
        } catch (GeneralSecurityException e) {
            // Wrapping is needed because a static initializer cannot throw a checked exception;
            // callers get this error instead of a usable class.
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Registers four manager and f pairs through r_2.f, in order, then passes an X3.d and a
     * KeyTemplateProvider to r_2.h. Any GeneralSecurityException from these calls propagates to
     * the caller.
     */
    public static void registerKeyManagers() throws GeneralSecurityException {
        X3.a_2 keyManager = new X3.a_2(N_2.class, new d[]{new d(15, m_2.class)}, 1);
        r_2.f(keyManager, new f(P_2.class, new d[]{new d(16, n_2.class)}, 12));
        keyManager = new X3.a_2(c0_2.class, new d[]{new d(17, m_2.class)}, 2);
        r_2.f(keyManager, new f(e0_2.class, new d[]{new d(18, n_2.class)}, 13));
        HmacKeyManager hmacKeyManager = new HmacKeyManager();
        r_2.f(hmacKeyManager, new f(U0_2.class, new d[]{new d(20, n_2.class)}, 14));
        // Reading the static field triggers KeyTypeManagerWrapper's class initialization if it has
        // not yet run; the value itself is not used.
        Object instance = KeyTypeManagerWrapper.instance;
        KeyTypeManagerWrapper wrapper = new KeyTypeManagerWrapper(Y0_2.class, new d[]{new d(21, m_2.class)});
        r_2.f(wrapper, new f(a1_2.class, new d[]{new d(22, n_2.class)}, 15));
        r_2.h(new X3.d(2));
        r_2.h(new KeyTemplateProvider());
    }
}
