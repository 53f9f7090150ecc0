/*
 * Receives intercepted measurement events over binder and queues each one, renamed with a "+gtm"
 * suffix, as an EventTask on the container's executor. The parcel layout matches the listener
 * stub's, but this stub uses transaction code 2 and queues every event with no suffix check.
 */
package app.tagmanager;

import android.os.Bundle;
import android.os.Parcel;
import measurement.MeasurementInterceptor;

public final class MeasurementInterceptorStub extends ServiceStub implements MeasurementInterceptor {
    public final ContainerContext container;

    public MeasurementInterceptorStub(ContainerContext context) {
        super("com.google.android.gms.tagmanager.IMeasurementInterceptor");
        container = context;
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        // Only code 2 is handled; any other code returns false and leaves the reply parcel
        // untouched.
        if (i == 2) {
            String str = parcel.readString();
            String readString = parcel.readString();
            Bundle bundle = (Bundle) ParcelHelper.readTypedObject(parcel, Bundle.CREATOR);
            long j = parcel.readLong();
            ParcelHelper.enforceNoDataAvail(parcel);
            onInterceptEvent(j, bundle, str, readString);
            parcel2.writeNoException();
            return true;
        }
        return false;
    }

    @Override
    public final void onInterceptEvent(long eventTime, Bundle params, String eventName, String eventSource) {
        // String.valueOf turns a null name into "null+gtm" instead of throwing, and a name already
        // suffixed gains a second suffix, so "a+gtm" becomes "a+gtm+gtm".
        container.executor.execute(new EventTask(this, eventSource, params, String.valueOf(eventName).concat("+gtm"), eventTime, eventName, 0));
    }
}
