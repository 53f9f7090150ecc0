package app.maps.bridge;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;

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
