/*
 * Binder proxy that forwards its remote binder, name and version to RemoteProxy.
 */
package app.tagmanager;

import android.os.IBinder;

import app.binder.RemoteProxy;

public final class ServiceProxy extends RemoteProxy
{
    public ServiceProxy(IBinder remote, String name, int ver)
    {
        super(remote, name, ver);
    }
}
