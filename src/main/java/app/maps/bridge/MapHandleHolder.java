package app.maps.bridge;

import app.common.Preconditions;
import app.wrapper.ObjectWrapper;

/**
 * Trivial wrapper around a non-null {@link ObjectWrapper}. See {@link #inner}.
 */
public final class MapHandleHolder {
    public final ObjectWrapper inner;

    /**
     * Checks the handle for null before storing it, so inner is assigned only after that check.
     */
    public MapHandleHolder(ObjectWrapper handle) {
        Preconditions.checkNotNull(handle);
        this.inner = handle;
    }
}
