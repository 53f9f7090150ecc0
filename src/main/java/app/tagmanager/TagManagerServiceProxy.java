/*
 * Each method writes its arguments into a fresh request parcel in a fixed order and sends the
 * parcel with its transaction code through transactVoidChecked. The remote side must read the
 * fields in exactly this order and with these types.
 */
package app.tagmanager;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import app.binder.RemoteProxy;

public final class TagManagerServiceProxy extends RemoteProxy implements TagManagerService {

    public TagManagerServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.tagmanager.internal.ITagManagerService", 3);
    }

    @Override
    public void logEvent(String method, Bundle bundle, String source, long timestamp, boolean flag) {
        Parcel request = newRequestParcel();
        request.writeString(method);
        ParcelHelper.writeParcelable(request, bundle);
        request.writeString(source);
        request.writeLong(timestamp);
        // The boolean travels as an int: 1 for true, 0 for false.
        request.writeInt(flag ? 1 : 0);
        transactVoidChecked(request, 101);
    }

    @Override
    public void dispatch() {
        Parcel request = newRequestParcel();
        transactVoidChecked(request, 3);
    }

    @Override
    public void stop() {
        Parcel request = newRequestParcel();
        transactVoidChecked(request, 102);
    }

    @Override
    public void loadResource(String s, String s1, String s2, ContainerService callback) {
        Parcel request = newRequestParcel();
        request.writeString(s);
        request.writeString(s1);
        // The third string is always sent empty.
        request.writeString(null);
        // The callback goes across as a binder object, so the remote side can call back into it.
        ParcelHelper.writeStrongInterface(request, callback);
        transactVoidChecked(request, 2);
    }
}
