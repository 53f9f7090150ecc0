/*
 * Loading this class runs CancellationHelper.initialize() once; equals returns false for anything
 * that is not a Placeholder.
 */
package app.compat;

public final class Placeholder {
    static {
        CancellationHelper.initialize();
    }

    public final boolean equals(Object obj) {
        if (obj instanceof Placeholder) {
            ((Placeholder) obj).getClass();
            throw null;
        }
        return false;
    }

    public final int hashCode() {
        throw null;
    }

    public final String toString() {
        throw null;
    }
}
