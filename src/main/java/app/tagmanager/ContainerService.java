/*
 * Binder interface with one call that sets a named boolean flag.
 */
package app.tagmanager;

import android.os.IInterface;
import android.os.RemoteException;

public interface ContainerService extends IInterface
{
    public abstract void setFlag(String name, boolean value) throws RemoteException;
}
