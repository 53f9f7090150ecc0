/*
 * Volatile release flag; checkNotReleased throws IllegalStateException once released is set.
 */
package app.ref;

public final class ReleaseGuard {

    public volatile boolean released;

    public void checkNotReleased() {
        if (released) {
            throw new IllegalStateException("Already released");
        }
    }
}
