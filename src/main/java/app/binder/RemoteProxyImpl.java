/*
 * Concrete RemoteProxy with no additions; the constructor forwards all three arguments unchanged.
 */
package app.binder;

import android.os.IBinder;

public final class RemoteProxyImpl extends RemoteProxy {
    public RemoteProxyImpl(IBinder remote, String desc, int type) {
        super(remote, desc, type);
    }
}
