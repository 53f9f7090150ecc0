/*
 * Gets or creates AES keys in the Android Keystore under an alias derived from the key name by
 * CryptoHelper.encode, and returns each as a KeyHandle built from that alias.
 */
package security.keystore;

import android.security.keystore.KeyGenParameterSpec;

import crypto.CryptoHelper;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.crypto.KeyGenerator;

import keys.KeyHandle;

public abstract class KeyStoreHelper {
    public static KeyHandle getKey(String keyName) throws GeneralSecurityException {
        try {
            // Builds the handle from the encoded alias alone, without querying the keystore here;
            // an encoding IOException becomes a GeneralSecurityException.
            return new KeyHandle(CryptoHelper.encode(keyName));
        } catch (IOException e) {
            throw new GeneralSecurityException(e);
        }
    }

    public static KeyHandle getOrCreateKey(String keyName) {
        try {
            String alias = CryptoHelper.encode(keyName);
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // The Android Keystore must be loaded, here with null parameters, before aliases can
            // be queried.
            keyStore.load(null);
            if (!keyStore.containsAlias(alias)) {
                String newAlias = CryptoHelper.encode(keyName);
                KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                // purposes 3 = encrypt | decrypt
                keyGenerator.init(new KeyGenParameterSpec.Builder(newAlias, 3).setKeySize(256).setBlockModes("GCM")
                        .setEncryptionPaddings("NoPadding").build());
                // A new key is 256-bit AES for GCM without padding; an existing alias is reused as
                // it is.
                keyGenerator.generateKey();
            }
            return getKey(keyName);
        } catch (Throwable e) {
            // sneakyThrow always throws, so this throw statement only satisfies the compiler, and
            // failures escape undeclared.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any exception, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
