/*
 * Supplies Aead instances to the crypto Registry by wrapping a whole PrimitiveSet in a
 * PrefixedAeadCipher. That cipher encrypts with the set's primary entry and tries the matching
 * entries to decrypt.
 */
package app.crypto.aead;

import crypto.core.Aead;
import crypto.core.PrimitiveFactory;
import crypto.core.PrimitiveSet;

import java.util.logging.Logger;

/**
 * Wraps a {@link PrimitiveSet} of {@link Aead} primitives into a {@link PrefixedAeadCipher}.
 */
public final class PrefixedAeadFactory implements PrimitiveFactory {

    /**
     * PrefixedAeadCipher logs through this shared logger when a key matches a ciphertext prefix
     * but fails to decrypt.
     */
    public static final Logger logger = Logger.getLogger(PrefixedAeadFactory.class.getName());

    @Override
    public final Class getPrimitiveClass() {
        return Aead.class;
    }

    @Override
    public final Object getPrimitive(PrimitiveSet primitives) {
        PrefixedAeadCipher result = new PrefixedAeadCipher();
        result.primitiveSet = primitives;
        return result;
    }
}
