/*
 * Final RemoteProxy subtype; its constructor forwards binder, descriptor and integer to the
 * parent.
 */
package ipc.callback;

import android.os.IBinder;

import app.binder.RemoteProxy;

public final class SessionProxy extends RemoteProxy {
    public SessionProxy(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }
}
