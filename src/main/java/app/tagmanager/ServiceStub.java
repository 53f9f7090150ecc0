/*
 * A Binder that registers itself as its own local interface under the given descriptor and routes
 * incoming transactions to dispatchTransaction.
 */
package app.tagmanager;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ServiceStub extends Binder implements IInterface {
    public ServiceStub(String interfaceDescriptor) {
        this.attachInterface(this, interfaceDescriptor);
    }

    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply);

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 0x00FFFFFF, the end of the user call range, go to Binder's own handling
        // first. Lower codes must carry the matching interface token, or enforceInterface throws.
        if (code > 0x00FFFFFF) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(this.getInterfaceDescriptor());
        }
        return this.dispatchTransaction(code, data, reply);
    }
}
