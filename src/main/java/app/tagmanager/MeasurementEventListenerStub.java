/*
 * Receives measurement events over binder and re-queues each one, renamed with a "+gtm" suffix, as
 * an EventTask on the container's executor. dispatchTransaction handles only code 1. It reads the
 * name, the source, a Bundle and a time in that order, calls onEventReceived, and then writes an
 * empty no-exception reply.
 */
package app.tagmanager;

import android.os.Bundle;
import android.os.Parcel;
import measurement.MeasurementEventListener;

public final class MeasurementEventListenerStub extends ServiceStub implements MeasurementEventListener {
    public final ContainerContext container;

    public MeasurementEventListenerStub(ContainerContext context) {
        super("com.google.android.gms.tagmanager.IMeasurementEventListener");
        container = context;
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            return false;
        }
        // The read order is two strings, a typed Bundle, then a long, and it must match the
        // sender's write order.
        String str = parcel.readString();
        String readString = parcel.readString();
        Bundle bundle = (Bundle) ParcelHelper.readTypedObject(parcel, Bundle.CREATOR);
        long j = parcel.readLong();
        ParcelHelper.enforceNoDataAvail(parcel);
        // The arguments are passed in a different order from the reads: time first, then bundle,
        // then the two strings.
        onEventReceived(j, bundle, str, readString);
        parcel2.writeNoException();
        return true;
    }

    @Override
    public final void onEventReceived(long eventTime, Bundle params, String eventName, String eventSource) {
        // A name already ending in "+gtm" is not queued. For example, "purchase" is queued as
        // "purchase+gtm", while "purchase+gtm" is ignored.
        if (!eventName.endsWith("+gtm")) {
            container.executor.execute(new EventTask(this, eventSource, params, eventName.concat("+gtm"), eventTime, eventName, 1));
        }
    }
}
