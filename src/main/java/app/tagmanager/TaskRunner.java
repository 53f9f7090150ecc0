/*
 * Carries out one of three jobs on a background thread, chosen by mode. Mode 0 loads a container
 * into a registry once and reports success to an optional remote callback. Mode 1 fetches
 * conditional properties from a measurement service into an AtomicReference and wakes a thread
 * waiting on it. Any other mode fetches the same properties and sends them as a list through the
 * client's callback helper. The same fields are cast to different types in each branch, so the
 * caller must pass types that match the mode or run throws ClassCastException.
 */
package app.tagmanager;

import android.content.Context;
import android.os.IInterface;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.gtm.zzpo;
import com.google.android.gms.internal.measurement.T_2;

import dispatch.FunctionDispatcher;
import dispatch.LoaderConfig;
import inject.ContainerDependencies;
import measurement.AppInfo;
import measurement.MeasurementService;
import measurement.PropertyConverter;
import measurement.ServiceClient;
import storage.SharedPrefsManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunner implements Runnable {
    /**
     * Selects the branch in run: 0, 1, or anything else for the default.
     */
    public final int mode;
    public final Object target;
    public final String key;
    public final String origin;
    /**
     * An AtomicReference result holder in mode 1, an AppInfo in the default branch, and a path
     * string in mode 0.
     */
    public final Object extra;
    public final Object callback;

    public TaskRunner(Object target, String key, String text, Object extra, IInterface callback, int mode) {
        this.mode = mode;
        this.target = target;
        this.key = key;
        this.origin = text;
        this.extra = extra;
        this.callback = callback;
    }

    /**
     * Always builds a mode 1 task; here extra is the reference that receives the result and
     * callback is the AppInfo.
     */
    public TaskRunner(ServiceClient target, AtomicReference extra, String key, String text, AppInfo callback) {
        mode = 1;
        this.target = target;
        this.extra = extra;
        this.key = key;
        this.origin = text;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                final ContainerService service = (ContainerService) this.callback;
                final ContainerRegistry registry = (ContainerRegistry) this.target;
                final String containerId = this.key;
                // Starts true so an id that is already registered still counts as success; only an
                // exception during loading clears it.
                boolean isLoaded = true;
                try {
                    // Each id is loaded once, and a repeat request skips construction entirely.
                    if (!registry.containers.containsKey(containerId)) {
                        ContainerDependencies container = registry.dependencies;
                        final String version = this.origin;
                        final String path = (String) this.extra;
                        final Context context = (Context) container.context;
                        final FunctionDispatcher functionDispatcher = (FunctionDispatcher) container.dispatcher;
                        final LoaderConfig loaderMode = (LoaderConfig) container.loaderConfig;
                        // The host and the preferences manager are both keyed by containerId, so
                        // each container gets its own.
                        final com.google.firebase.messaging.t_2 tarHttpHost = new com.google.firebase.messaging.t_2(context, functionDispatcher, loaderMode, containerId);
                        final SharedPrefsManager sharedPrefsManager = new SharedPrefsManager(context, containerId);

                        Container loadedContainer = new Container(context,
                                containerId,
                                version,
                                path,
                                tarHttpHost,
                                (zzpo) container.gtmSource,
                                (ExecutorService) container.executor,
                                (ScheduledExecutorService) container.scheduledExecutor,
                                (FunctionDispatcher) container.dispatcher,
                                sharedPrefsManager);
                        // The entry is stored only after construction succeeds, so a failed id
                        // stays absent and a later run tries it again.
                        registry.containers.put(containerId, loadedContainer);
                    }
                } catch (Exception exception) {
                    String str = "Fail to load container: ";
                    // Failures are logged and turned into a false result rather than thrown, so
                    // the callback below still runs.
                    EvaluationUtils.reportThrowable(str, exception, registry.logContext);
                    isLoaded = false;
                }
                try {
                    // The callback is optional; with none, the outcome is only recorded in the
                    // registry.
                    if (service != null) {
                        service.setFlag(containerId, isLoaded);
                    }
                } catch (RemoteException exception) {
                    String message = "Error relaying callback: ";
                    // A failure to reach the remote callback is logged only, because the container
                    // is already loaded.
                    EvaluationUtils.reportThrowable(message, exception, registry.logContext);
                }
                return;
            case 1:
                final AtomicReference methodCallDataList = (AtomicReference) this.extra;
                // Holding the reference's monitor makes the notify in finally legal and wakes a
                // thread waiting on the same object only after the result is set.
                synchronized (methodCallDataList) {
                    try {
                        final ServiceClient target = (ServiceClient) this.target;
                        final MeasurementService measurementService = target.service;
                        // Without a connection the result becomes an empty list, so the waiter
                        // never reads an unset value.
                        if (measurementService == null) {
                            target.getLogger().errors.log("(legacy) Failed to get conditional properties; not connected to service", null, this.key, this.origin);
                            ((AtomicReference) this.extra).set(Collections.emptyList());
                        } else {
                            if (TextUtils.isEmpty(null)) {
                                AtomicReference result = (AtomicReference) this.extra;
                                Object callbackValue = this.callback;
                                Object appInfo = callbackValue;
                                String propertyKey = this.key;
                                String propertyOrigin = this.origin;
                                // Passes key, origin and the AppInfo held in callback, then stores
                                // the returned value directly in the reference.
                                result.set(measurementService.getConditionalProperties(propertyKey, propertyOrigin, (AppInfo) appInfo));
                            } else {
                                AtomicReference result = (AtomicReference) this.extra;
                                String propertyKey = this.key;
                                String propertyOrigin = this.origin;
                                result.set(measurementService.getConditionalPropertiesForApp(null, propertyKey, propertyOrigin));
                            }

                            ((ServiceClient) this.target).onServiceResponded();
                        }
                    } catch (RemoteException exception) {
                        ((ServiceClient) this.target).getLogger().errors.log("(legacy) Failed to get conditional properties; remote exception", null, this.key, exception);
                        ((AtomicReference) this.extra).set(Collections.emptyList());
                    } finally {
                        ((AtomicReference) this.extra).notify();
                    }

                    // Returning here keeps mode 1 from falling through into the default branch.
                    return;
                }
            default:
                AppInfo appInfo = (AppInfo) this.extra;
                String propertyOrigin = this.origin;
                String propertyKey = this.key;
                // The receiver for the finished list; extra holds the AppInfo for the service
                // call.
                T_2 resultCallback = (T_2) this.callback;
                ServiceClient client = (ServiceClient) this.target;

                // Starts empty so both failure paths below deliver an empty list.
                ArrayList list = new ArrayList<>();

                try {
                    MeasurementService connectedService = client.service;
                    if (connectedService == null) {
                        client.getLogger().errors.logValues(propertyKey, propertyOrigin, "Failed to get conditional properties; not connected to service");
                    } else {
                        // The raw service result is converted to an ArrayList, and the client is
                        // told the service responded only after a successful call.
                        list = PropertyConverter.toArrayList(connectedService.getConditionalProperties(propertyKey, propertyOrigin, appInfo));
                        client.onServiceResponded();
                    }
                } catch (RemoteException exception) {
                    // A remote failure logs key and origin and leaves the list empty for delivery.
                    client.getLogger().errors.log("Failed to get conditional properties; remote exception", propertyKey, propertyOrigin, exception);
                } finally {
                    // The result list is always delivered, empty when the service call did not succeed.
                    client.getCallbackHelper().sendPropertyList(resultCallback, list);
                }

                return;
        }

    }
}
