/*
 * Implements MapInterface over an IBinder, passing binder, class name and version code to
 * RemoteProxy.
 */
package app.maps.binder;

import android.os.IBinder;

public final class MapInterfaceProxy extends app.binder.RemoteProxy implements MapInterface {
    public MapInterfaceProxy(IBinder iBinder, String className, int versionCode) {
        super(iBinder, className, versionCode);
    }
}
