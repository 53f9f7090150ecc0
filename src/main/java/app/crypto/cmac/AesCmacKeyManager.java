/*
 * Builds, decodes and checks keys for a CMAC key manager. createKey fills a new b4.b_2 message
 * through its builder, setting random key bytes and the format's n() value, and calling
 * builder.d() before each setter. parseKey decodes a b4.d format from bytes, and validateKey
 * accepts a format only when its m() value is 32.
 */
package app.crypto.cmac;

import app.tasks.Logger2;

import U3.f;

import b4.e_2;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.g_2;
import com.google.crypto.tink.shaded.protobuf.u_2;

import crypto.RandomBytes;

import java.security.GeneralSecurityException;

public final class AesCmacKeyManager extends Logger2 {
    @Override
    public final Object createKey(com.google.crypto.tink.shaded.protobuf.a_2 keyFormat) {
        b4.d format = (b4.d) keyFormat;

        u_2 builder = b4.b_2.s();
        builder.d();
        b4.b_2.m((b4.b_2) builder.r);
        // The random byte count is the format's m() value, which validateKey requires to be 32, so
        // a validated format yields 32 random bytes.
        byte[] keyBytes = RandomBytes.randomBytes(format.m());
        // The whole array is wrapped, from offset 0 for keyBytes.length bytes.
        g_2 keyByteString = ByteString.f(0, keyBytes, keyBytes.length);
        builder.d();
        b4.b_2.n((b4.b_2) builder.r, keyByteString);
        e_2 observer = format.n();
        builder.d();
        b4.b_2.o((b4.b_2) builder.r, observer);
        return (b4.b_2) builder.b();
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.a_2 parseKey(ByteString input) throws InvalidProtocolBufferException {
        // Malformed input fails here with InvalidProtocolBufferException before any validation
        // runs.
        return b4.d.o(input, ExtensionRegistryLite.a());
    }

    @Override
    public final void validateKey(com.google.crypto.tink.shaded.protobuf.a_2 key) throws GeneralSecurityException {
        b4.d aesCmacKey = (b4.d) key;
        f.z(aesCmacKey.n());

        // Any m() other than exactly 32, for example 16, throws.
        if (aesCmacKey.m() != 32)
            throw new GeneralSecurityException("AesCmacKey size wrong, must be 16 bytes");
    }

    public AesCmacKeyManager(Object keyFormatClass) {
        super(keyFormatClass);
    }
}
