/*
 * Receives the map-ready binder call. Transaction code 1 reads a binder, turns it into a
 * GoogleMapDelegateProxy and passes it to dispatch. dispatch wraps the proxy in a
 * MapDelegateHolder and calls onMapReady on the callback cast to StoreLocatorMapFragment; both
 * kind branches do the same thing. Other codes return false.
 */
package app.maps.bridge;

import app.binder.BinderStub;
import app.ui.StoreLocatorMapFragment;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import ipc.callback.GoogleMapDelegateProxy;
import ipc.callback.RemoteCallback;

/**
 * {@code IOnMapReadyCallback} binder stub that hands the map to a {@link PendingAction}.
 */
public final class MapReadyStub extends BinderStub implements RemoteCallback {
    public final int kind;
    public final PendingAction callback;

    public MapReadyStub(PendingAction callback, int kind) {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback", 3);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void dispatch(GoogleMapDelegateProxy delegate) {
        switch (kind) {
            case 0: {
                MapDelegateHolder map = new MapDelegateHolder(delegate);
                ((StoreLocatorMapFragment) callback).onMapReady(map);
                break;
            }
            default: {
                MapDelegateHolder map = new MapDelegateHolder(delegate);
                ((StoreLocatorMapFragment) callback).onMapReady(map);
                break;
            }
        }
    }

    @Override
    public final boolean dispatchTransactionOptional(int code, Parcel req, Parcel reply) {
        if (code == 1) {
            IBinder binder = req.readStrongBinder();
            GoogleMapDelegateProxy delegate;
            // A null binder becomes a null delegate, which is still passed to dispatch.
            if (binder == null) {
                delegate = null;
            } else {
                // An object in the same process that implements the interface is used directly;
                // otherwise the remote binder is wrapped in a new proxy.
                IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
                delegate = local instanceof GoogleMapDelegateProxy ? (GoogleMapDelegateProxy) local
                        : new GoogleMapDelegateProxy(binder, "com.google.android.gms.maps.internal.IGoogleMapDelegate", 5);
            }
            dispatch(delegate);
            // The success reply is written only after dispatch returns, so an exception from
            // onMapReady skips it.
            reply.writeNoException();
            return true;
        }
        return false;
    }
}
