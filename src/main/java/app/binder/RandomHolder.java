/*
 * Holds one java.util.Random, created at class load, for shared use.
 */
package app.binder;

import java.util.Random;

public abstract class RandomHolder {
    public static final Random random = new Random();
}
