/*
 * Implements MarkerDelegate over an IBinder, passing binder, class name and version code to
 * L2.a_2.
 */
package app.maps.binder;

import android.os.IBinder;

public final class MarkerDelegateProxy extends L2.a_2 implements MarkerDelegate {
    public MarkerDelegateProxy(IBinder iBinder, String className, int versionCode) {
        super(iBinder, className, versionCode);
    }
}
