/*
 * Returns fresh random bytes drawn from one shared SecureRandom that is kept in a static holder
 * and cast on each call.
 */
package crypto;

import java.security.SecureRandom;

import util.InstanceHolder;

public abstract class RandomBytes {

    public static final InstanceHolder secureRandom = new InstanceHolder( 6 );

    /**
     * A negative size makes the array allocation throw NegativeArraySizeException, and a size of
     * zero returns an empty array.
     */
    public static byte[] randomBytes( int size ) {
        byte[] bytes = new byte[size];
        ((SecureRandom) secureRandom.get()).nextBytes(bytes);
        return bytes;
    }
}
