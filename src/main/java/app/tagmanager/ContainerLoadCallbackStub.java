/*
 * Receives a binder callback about a container load and hands its work to the container's
 * executor. dispatchTransaction accepts only code 1: it reads an int flag and then a string name,
 * and passes both to setFlag, which queues a ContainerLoadTask.
 */
package app.tagmanager;

import android.os.Parcel;

public final class ContainerLoadCallbackStub extends ServiceStub implements ContainerService {

    public final ContainerContext container;

    public ContainerLoadCallbackStub(ContainerContext ctx) {
        super("com.google.android.gms.tagmanager.internal.ITagManagerLoadContainerCallback");
        this.container = ctx;
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        // Any other transaction code returns false, meaning the call was not handled here.
        if (i != 1) {
            return false;
        }
        ClassLoader classLoader = ParcelHelper.classLoader;
        int readInt = parcel.readInt();
        // Any non-zero int reads as true: 0 gives false, while 1 or 5 gives true.
        boolean z = true;
        if (readInt != 0) {
        } else {
            z = false;
        }
        String name = parcel.readString();
        ParcelHelper.enforceNoDataAvail(parcel);
        setFlag(name, z);
        return true;
    }

    @Override
    public final void setFlag(String key, boolean value) {
        // The task runs on the container's executor, not on the binder thread that delivered the
        // call.
        container.executor.execute(new ContainerLoadTask(this, value, key));
    }

}
