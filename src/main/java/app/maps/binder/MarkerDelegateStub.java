/*
 * asInterface turns an IBinder into a MarkerDelegate: null in gives null out, a local object that
 * already implements MarkerDelegate is returned directly, and anything else is wrapped in a new
 * MarkerDelegateProxy that uses the descriptor string as its class name.
 */
package app.maps.binder;

import android.os.IBinder;
import android.os.IInterface;

public abstract class MarkerDelegateStub extends L2.c_2 implements MarkerDelegate {
    public static MarkerDelegate asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        String descriptor = "com.google.android.gms.maps.model.internal.IMarkerDelegate";
        IInterface queryLocalInterface = iBinder.queryLocalInterface(descriptor);
        if (queryLocalInterface instanceof MarkerDelegate) {
            return (MarkerDelegate) queryLocalInterface;
        }
        return new MarkerDelegateProxy(iBinder, descriptor, 5);
    }
}
