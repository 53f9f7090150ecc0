/*
 * Client-side binder proxy that packs setFlag arguments into a request parcel and sends them to
 * the remote object as transaction 1.
 */
package app.tagmanager;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.RemoteProxy;

public final class ContainerServiceProxy extends RemoteProxy implements ContainerService
{
    public ContainerServiceProxy(IBinder remote, String descriptor, int methodIdOffset)
    {
        super(remote, descriptor, methodIdOffset);
    }

    @Override
    public final void setFlag(String name, boolean value) throws RemoteException
    {
        Parcel request = newRequestParcel();
        ClassLoader classLoader = ParcelHelper.CLASS_LOADER;
        // The boolean goes as an int before the name; the receiving side must read them in this
        // order.
        request.writeInt(value ? 1 : 0);
        request.writeString(name);
        try
        {
            // Flag 1 is IBinder.FLAG_ONEWAY and no reply parcel is passed, so the call returns
            // without waiting for the remote side.
            remote.transact(1, request, null, 1);
        }
        finally
        {
            // Recycling in finally returns the parcel even when transact throws.
            request.recycle();
        }
    }
}
