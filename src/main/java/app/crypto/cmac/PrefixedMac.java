/*
 * Computes and verifies MACs across a set of keys. b prepends the bytes from set.b.a() to the MAC
 * made by set.b's primitive. To verify, a looks up entries by the tag's first 5 bytes and checks
 * the remaining bytes against each entry in turn. If none passes, it checks the full tag against
 * the entries under T3.b_2.a. LEGACY entries MAC the data with one zero byte appended, on both
 * paths.
 */
package app.crypto.cmac;

import T3.g_2;
import T3.h_2;
import T3.i_2;

import b4.M0_2;

import crypto.ByteArrays;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class PrefixedMac implements g_2 {

    /**
     * Appending this single zero byte in both a and b makes signer and verifier MAC the same bytes
     * for LEGACY entries.
     */
    public final byte[] legacySuffix = new byte[]{0};
    public final i_2 primitiveSet;

    public PrefixedMac(i_2 primitiveSet) {
        this.primitiveSet = primitiveSet;
    }

    @Override
    public final void a(byte[] mac, byte[] data) throws GeneralSecurityException {
        // A tag of 5 bytes or fewer leaves nothing after the prefix; a 21-byte tag splits into a
        // 5-byte prefix and a 16-byte tag.
        if (mac.length <= 5) {
            throw new GeneralSecurityException("tag too short");
        }
        // The first 5 bytes of the tag select the candidate keys.
        byte[] prefix = Arrays.copyOfRange(mac, 0, 5);
        byte[] tag = Arrays.copyOfRange(mac, 5, mac.length);
        i_2 set = this.primitiveSet;
        List entries = set.a(prefix);
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            h_2 entry = (h_2) iterator.next();
            try {
                if (entry.d.equals(M0_2.LEGACY)) {
                    ((g_2) entry.a).a(tag, ByteArrays.concat(data, legacySuffix));
                } else {
                    ((g_2) entry.a).a(tag, data);
                }
                // The first entry that verifies ends the search; later entries are not tried.
                return;
            } catch (GeneralSecurityException e) {
                // A failure is only logged, so the next candidate with the same prefix still gets
                // a try.
                PrefixedMacFactory.logger.info("tag prefix matches a key, but cannot verify: " + e.toString());
            }
        }
        // Keys without an output prefix are checked against the whole tag.
        List rawEntries = set.a(T3.b_2.a);
        Iterator rawIterator = rawEntries.iterator();
        while (rawIterator.hasNext()) {
            try {
                ((g_2) ((h_2) rawIterator.next()).a).a(mac, data);
                return;
            } catch (GeneralSecurityException ignored) {
            }
        }
        // Reached only when no prefixed or unprefixed entry verified the tag.
        throw new GeneralSecurityException("invalid MAC");
    }

    @Override
    public final byte[] b(byte[] data) throws GeneralSecurityException {
        i_2 set = this.primitiveSet;
        // The set's b entry alone is used for computing; its prefix leads the output, so a
        // verifier's first 5 bytes find it.
        if (set.b.d.equals(M0_2.LEGACY)) {
            return ByteArrays.concat(set.b.a(), ((g_2) set.b.a).b(ByteArrays.concat(data, this.legacySuffix)));
        }
        return ByteArrays.concat(set.b.a(), ((g_2) set.b.a).b(data));
    }
}
