package app.crypto.aead;

import crypto.Bytes;
import crypto.core.Aead;
import crypto.core.OutputPrefixType;
import crypto.core.PrimitiveEntry;
import crypto.core.PrimitiveSet;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

/** Implementation of the {@code Aead} interface using a {@link PrimitiveSet} as backing. */
public final class PrefixedAeadCipher implements Aead {
    /**
     * PrefixedAeadFactory sets this right after construction. It must be non-null before encrypt
     * or decrypt is called.
     */
    public PrimitiveSet primitiveSet;

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        // The output is the primary entry's prefix followed by the primary primitive's ciphertext.
        // decrypt undoes this by splitting after byte 5.
        byte[][] parts = new byte[2][];
        PrimitiveSet primitiveSet = this.primitiveSet;
        parts[0] = primitiveSet.primary.getPrefix();
        parts[1] = ((Aead) primitiveSet.primary.primitive).encrypt(plaintext, associatedData);
        return Bytes.concat(parts);
    }

    /**
     * Uses the {@link PrimitiveSet} to decrypt {@code ciphertext}.
     *
     * <p>If the ciphertext is longer than the 5-byte prefix, first tries every primitive bound to
     * that prefix on the rest of the ciphertext. Then tries all primitives bound to the raw prefix
     * on the whole ciphertext.
     *
     * @throws GeneralSecurityException if no primitive can decrypt the ciphertext
     */
    @Override
    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        int length = ciphertext.length;
        PrimitiveSet primitiveSet = this.primitiveSet;
        // The key prefix is 5 bytes long.
        if (length > 5) {
            byte[] prefix = Arrays.copyOfRange(ciphertext, 0, 5);
            byte[] ciphertextNoPrefix = Arrays.copyOfRange(ciphertext, 5, ciphertext.length);
            for (PrimitiveEntry entry : (List<PrimitiveEntry>) primitiveSet.getPrimitives(prefix)) {
                try {
                    // The first matching entry that succeeds wins. A failure is logged and the
                    // next entry is tried.
                    return ((Aead) entry.primitive).decrypt(ciphertextNoPrefix, associatedData);
                } catch (GeneralSecurityException e) {
                    PrefixedAeadFactory.logger.info("ciphertext prefix matches a key, but cannot decrypt: " + e.toString());
                }
            }
        }
        // No prefix matches or prefix doesn't fit: we use the RAW primitives.
        for (PrimitiveEntry entry : (List<PrimitiveEntry>) primitiveSet.getPrimitives(OutputPrefixType.RAW_PREFIX)) {
            try {
                return ((Aead) entry.primitive).decrypt(ciphertext, associatedData);
            } catch (GeneralSecurityException e) {}
        }
        // nothing works.
        throw new GeneralSecurityException("decryption failed");
    }
}
