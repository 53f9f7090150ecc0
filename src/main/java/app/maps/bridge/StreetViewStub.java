/*
 * Handles transaction code 1 by reading a binder and turning it into a street view panorama
 * delegate proxy, reusing a local interface when the binder provides one. The result is then
 * passed through a not-null argument check. Any other transaction code returns false.
 */
package app.maps.bridge;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.binder.BinderStub;
import app.common.Preconditions;
import ipc.callback.StreetViewPanoramaDelegateProxy;

/**
 * Binder stub that receives a street view panorama delegate.
 */
public final class StreetViewStub extends BinderStub {

    /**
     * The descriptor name and type are passed unchanged to BinderStub.
     */
    public StreetViewStub(String name, int type) {
        super(name, type);
    }

    @Override
    public final boolean dispatchTransactionOptional(int code, Parcel req, Parcel reply) {
        if (code == 1) {
            IBinder binder = req.readStrongBinder();
            StreetViewPanoramaDelegateProxy delegate;
            // A null binder gives a null delegate, which the argument check below then rejects.
            if (binder != null) {
                IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
                delegate = local instanceof StreetViewPanoramaDelegateProxy ? (StreetViewPanoramaDelegateProxy) local
                        : new StreetViewPanoramaDelegateProxy(binder, "com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate", 5);
            } else {
                delegate = null;
            }
            Preconditions.checkArgumentNotNull("delegate", delegate);
            throw null;
        }
        return false;
    }
}
