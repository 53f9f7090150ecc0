/*
 * Holds the int constant NONE, which is set to zero at class initialization.
 */
package constants;

import java.util.concurrent.ConcurrentHashMap;

public abstract class SharedConstants {
    public static final int NONE;

    static {
        NONE = 0;
        new ConcurrentHashMap<>();
    }
}
