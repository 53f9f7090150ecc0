/*
 * Holds a binder proxy to a remote analytics service and forwards hits over it. sendHits writes a
 * hit's parameters, its timestamp and a path taken from configuration into a parcel, sends it as
 * transaction 1, and then calls scheduleDispatch. scheduleDispatch starts the dispatcher and
 * schedules the scheduler with the configured idle delay. disconnectService unbinds the connection
 * listener and clears serviceProxy, the field that isConnected and sendHits read to decide whether
 * a service is present. disconnectService, isConnected and sendHits each call
 * ThreadChecker.checkThread and checkInitialized before touching the proxy.
 */
package app.tagmanager;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;
import app.binder.RemoteProxy;
import common.NullChecks;
import connection.ConnectionManager;
import worker.ThreadChecker;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class AnalyticsServiceClient extends AnalyticsComponent {

    public final ConnectionCallbacks connectionListener;

    public final HitDispatcher dispatcher;

    public final ReconnectScheduler scheduler;

    /**
     * A null value means no service is held, so isConnected reports false and sendHits returns
     * false without writing anything.
     */
    public ServiceProxy serviceProxy;

    public AnalyticsServiceClient(AnalyticsContext context) {
        super(context);
        dispatcher = new HitDispatcher(context.clock, 0);
        connectionListener = new ConnectionCallbacks(0, this);

        scheduler = new ReconnectScheduler(this, context, 2);
    }

    @Override
    public final void onInitialize() {
    }

    public final void scheduleDispatch() {
        dispatcher.start();
        final ThreadChecker threadChecker = ((AnalyticsContext) owner).threadChecker;
        // The idle delay comes from configuration on every call, so a changed flag takes effect at
        // the next dispatch.
        final long runDelayMillis = ((Long) ConfigFlags.serviceIdleMillis.get()).longValue();

        scheduler.schedule(runDelayMillis);
    }

    public final void disconnectService() {
        ThreadChecker.checkThread();
        checkInitialized();

        // An IllegalStateException or IllegalArgumentException from unbinding is swallowed, so the
        // proxy below is still cleared even when the listener was not bound.
        try {
            ConnectionManager c2DMConnectionManager = ConnectionManager.getInstance();

            Context context = ((AnalyticsContext) owner).context;
            ConnectionCallbacks connectionListener = this.connectionListener;

            c2DMConnectionManager.unbindService(context, connectionListener);
        } catch (IllegalStateException | IllegalArgumentException e) {
        }
        // The warning is logged only when a proxy was actually held, so a second disconnect in a
        // row logs nothing.
        if (serviceProxy != null) {
            serviceProxy = null;
            ImageHolder a = getHolder();
            a.checkInitialized();
            ThreadChecker.checkThread();
            ThreadChecker.checkThread();

            WebViewFragmentHost webViewFragmentHost = (WebViewFragmentHost) a.host;
            webViewFragmentHost.checkInitialized();
            webViewFragmentHost.logWarning("Service disconnected");
        }
    }

    public final boolean isConnected() {
        ThreadChecker.checkThread();

        checkInitialized();
        return serviceProxy != null;
    }

    public final boolean sendHits(Hit hit) {
        RemoteProxy remoteProxy;

        NullChecks.checkNotNull(hit);
        ThreadChecker.checkThread();
        checkInitialized();

        remoteProxy = this.serviceProxy;

        if (remoteProxy == null) {
            return false;
        }

        String qMinusOne;
        // Secure hits take secureServicePath and all others take servicePath, and the chosen
        // string is written into the parcel after the timestamp.
        if (hit.secure) {
            ThreadChecker x = ((AnalyticsContext) owner).threadChecker;
            qMinusOne = (String) ConfigFlags.secureServicePath.get();
        } else {
            ThreadChecker x = ((AnalyticsContext) owner).threadChecker;
            qMinusOne = (String) ConfigFlags.servicePath.get();
        }
        // An empty list is always sent in the typed-list slot.
        List hits = Collections.emptyList();
        try {
            if (false) {
                throw (RemoteException) null;
            }
            Map params = hit.params;
            long timestamp = hit.timestamp;
            // The write order is map, long, string, typed list, and the receiving side must read
            // the fields in that same order.
            Parcel parcel = remoteProxy.obtainData();
            parcel.writeMap(params);
            parcel.writeLong(timestamp);
            parcel.writeString(qMinusOne);
            parcel.writeTypedList(hits);
            remoteProxy.sendTransaction(parcel, 1);
            // The dispatch timer is re-armed only after a send that did not throw.
            scheduleDispatch();

            return true;
        } catch (RemoteException e) {
            logWarning("Failed to send hits to AnalyticsService");
            return false;
        }
    }

}
