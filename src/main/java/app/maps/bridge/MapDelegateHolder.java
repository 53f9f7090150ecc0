/*
 * Keeps a map delegate proxy in a final field after passing it through a not-null check at
 * construction.
 */
package app.maps.bridge;

import app.common.Preconditions;
import ipc.callback.GoogleMapDelegateProxy;

/**
 * Holder for the non-null {@code IGoogleMapDelegate} proxy.
 */
public final class MapDelegateHolder {

    public final GoogleMapDelegateProxy delegate;

    public MapDelegateHolder(GoogleMapDelegateProxy delegate) {
        Preconditions.checkNotNull(delegate);
        this.delegate = delegate;
    }
}
