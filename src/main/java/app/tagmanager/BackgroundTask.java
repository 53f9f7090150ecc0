/*
 * Runs one of several background jobs selected by taskType, each reading its inputs from four
 * untyped fields that the constructors fill in different orders. Type 0 loads a default file from
 * the app's assets and type 1 fetches a resource over the network; both report to a
 * ContainerResourceLoader through handleResourceData or onFetchFailed. Types 2 to 6 work with a
 * c3.T0_2 instance, and case 3 creates a type-6 task of this same class. Type 7 works with a
 * c3.p1_2, and every other value runs a menu branch. What each field holds depends on taskType, so
 * a constructor and its case in run must agree.
 */
package app.tagmanager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.appcompat.view.menu.MenuBuilder;

import app.adapter.ProxyAdapter;
import app.net.ResourceUrlBuilder;
import com.google.android.gms.internal.gtm.zzqa;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicReference;

public final class BackgroundTask implements Runnable {

    /**
     * Selects the branch in run; values 0 to 7 have their own case, and anything else runs the
     * default menu branch.
     */
    public final int taskType;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    /**
     * Generic constructor whose parameter order (fourth, first, third, second) differs from the
     * field order, so callers must pass values in that order.
     */
    public BackgroundTask(Object fourthArg, Object firstArg, Object thirdArg, Object secondArg, int taskType) {
        this.taskType = taskType;
        this.fourthArg = fourthArg;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
    }

    /**
     * Same as the generic constructor, but secondArg comes before the two strings, which go to
     * firstArg and thirdArg.
     */
    public BackgroundTask(Object fourthArg, Object secondArg, String firstArg, String thirdArg, int taskType) {
        this.taskType = taskType;
        this.fourthArg = fourthArg;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Builds a type-1 network task in the layout case 1 reads. The context goes to firstArg, the
     * loader to secondArg, the adapter whose value holds the ResourceRequest to thirdArg, and a
     * new ResourceUrlBuilder(9) to fourthArg.
     */
    public BackgroundTask(Context fourthArg, ProxyAdapter firstArg, ContainerResourceLoader thirdArg) {
        this.taskType = 1;
        ResourceUrlBuilder a_dummy = new ResourceUrlBuilder(9);
        z2.B_2.h(fourthArg);
        this.firstArg = fourthArg;
        this.secondArg = thirdArg;
        this.thirdArg = firstArg;
        this.fourthArg = a_dummy;
    }

    /**
     * Builds the type-6 task that case 3 creates: client in fourthArg, event in thirdArg, the
     * string in firstArg and the receiver in secondArg.
     */
    public BackgroundTask(c3.T0_2 client, c3.t_2 event, String thirdArg, com.google.android.gms.internal.measurement.T_2 receiver) {
        this.taskType = 6;
        this.fourthArg = client;
        this.thirdArg = event;
        this.firstArg = thirdArg;
        this.secondArg = receiver;
    }

    /**
     * Builds a type-3 task whose parameter names do not match their targets. The receiver lands in
     * thirdArg, the event in secondArg and the string in firstArg, which is exactly what case 3
     * reads.
     */
    public BackgroundTask(AppMeasurementDynamiteService fourthArg, com.google.android.gms.internal.measurement.T_2 firstArg, c3.t_2 thirdArg, java.lang.String secondArg) {
        this.taskType = 3;
        this.fourthArg = fourthArg;
        this.thirdArg = firstArg;
        this.secondArg = thirdArg;
        this.firstArg = secondArg;
    }

    // Each task type reads its own arguments from the four generic fields.
    @Override
    public final void run() {
        // taskType is boxed here and unboxed again by the (int) cast in the switch.
        Object type = this.taskType;
        // arg starts as firstArg; cases 2 and 5 reassign it, and case 5 sets it to thirdArg.
        Object arg = this.firstArg;
        switch ((int) type) {
            case 0: {
                zzqa diskLoader = (zzqa) this.fourthArg;
                // The getClass() result is unused; the call only throws NullPointerException at
                // once if fourthArg is null.
                diskLoader.getClass();
                EvaluationUtils.logVerbose("Starting to load a default asset file from Disk.");

                String filename = (String) this.thirdArg;
                ContainerResourceLoader loader = ((ContainerResourceLoader) this.secondArg);
                // A null filename fails with codes (0, 2) without opening any asset.
                if (filename == null) {
                    EvaluationUtils.logVerbose("Default asset file is not specified. Not proceeding with the loading");
                    loader.onFetchFailed(0, 2);
                } else {
                    try {
                        // AssetManager.open throws an IOException for a missing asset, so that
                        // case reaches the catch below rather than the null check.
                        InputStream assetsInputStream = diskLoader.c.r.getAssets().open(filename);
                        if (assetsInputStream != null) {
                            byte[] loadedData = zzqa.b(assetsInputStream);
                            loader.handleResourceData(loadedData);
                        } else {
                            loader.onFetchFailed(0, 2);
                        }
                    } catch (IOException e) {
                        // firstArg appears only in this log message within this case.
                        EvaluationUtils.logError("Default asset file not found. " + ((String) arg) + ". Filename: " + filename);
                        loader.onFetchFailed(0, 2);
                    }
                }
                return;
            }

            case 1: {
                Context context = (Context) arg;
                // A result of 0 is PackageManager.PERMISSION_GRANTED. INTERNET and
                // ACCESS_NETWORK_STATE must both be granted and a connected active network must
                // exist; otherwise each path logs and falls through to onFetchFailed(0, 0) at the
                // end.
                boolean hasInternetPermission = context.getPackageManager().checkPermission("android.permission.INTERNET", context.getPackageName()) == 0;
                ContainerResourceLoader loader = (ContainerResourceLoader) this.secondArg;
                if (hasInternetPermission) {
                    boolean hasNetworkAccessPermission = context.getPackageManager().checkPermission("android.permission.ACCESS_NETWORK_STATE", context.getPackageName()) == 0;
                    if (hasNetworkAccessPermission) {
                        // getActiveNetworkInfo returns null when no network is active, hence the
                        // null check before isConnected.
                        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
                        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                            EvaluationUtils.logVerbose("Starting to load resource from Network.");
                            com.google.android.gms.internal.measurement.B1_2 client = new com.google.android.gms.internal.measurement.B1_2(12, false);
                            client.s_3 = null;

                            try {
                                InputStream stream;
                                ResourceUrlBuilder urlBuilder = (ResourceUrlBuilder) this.fourthArg;
                                ResourceRequest request = ((ResourceRequest) ((ProxyAdapter) this.thirdArg).value);
                                urlBuilder.getClass();
                                // The URL is derived from the ResourceRequest held in the
                                // adapter's value field.
                                String url = ResourceUrlBuilder.buildUrl(request);
                                EvaluationUtils.logVerbose("Loading resource from " + url);

                                stream = null;
                                // FileNotFoundException is an IOException, so it must be caught
                                // before the general clause. Each failure kind reports its own
                                // first code (2, 3 or 1) and returns at once.
                                try {
                                    stream = client.F(url);
                                } catch (FileNotFoundException e) {
                                    EvaluationUtils.logError("NetworkLoader: No data was retrieved from the given url: " + url);
                                    loader.onFetchFailed(2, 0);
                                    return;
                                } catch (RequestIOException e) {
                                    EvaluationUtils.logError("NetworkLoader: Error when loading resource for url: " + url);
                                    loader.onFetchFailed(3, 0);
                                    return;
                                } catch (IOException e) {
                                    EvaluationUtils.logErrorWithThrowable("NetworkLoader: Error when loading resource from url: " + url + " " + e.getMessage(), e);
                                    loader.onFetchFailed(1, 0);
                                    return;
                                }

                                try {
                                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                                    byte[] buffer = new byte[1024];

                                    while (true) {
                                        // Copies the stream in chunks of up to 1024 bytes until
                                        // read returns -1. For a 2500-byte body that is typically
                                        // 1024, 1024, 452, then -1, and handleResourceData
                                        // receives all 2500 bytes.
                                        int read = stream.read(buffer, 0, 1024);
                                        if (read == -1) {
                                            loader.handleResourceData(output.toByteArray());
                                            return;
                                        }

                                        output.write(buffer, 0, read);
                                    }
                                } catch (IOException e) {
                                    EvaluationUtils.logErrorWithThrowable("NetworkLoader: Error when parsing downloaded resources from url: " + url + " " + e.getMessage(), e);
                                    // A read failure after the stream opened reports (2, 0), the
                                    // same codes as a missing resource.
                                    loader.onFetchFailed(2, 0);
                                }
                            } finally {
                                // Runs on every exit from the fetch: the early returns after
                                // onFetchFailed, the return after handleResourceData, and the
                                // read-failure path.
                                client.J();
                            }
                            return;
                        }

                        // Reached only when no connected active network exists; control then
                        // continues to the shared failure call below.
                        EvaluationUtils.logWarning("No network connectivity - Offline");
                    } else {
                        EvaluationUtils.logError("Missing android.permission.ACCESS_NETWORK_STATE. Please add the following declaration to your AndroidManifest.xml: <uses-permission android:name=\"android.permission.ACCESS_NETWORK_STATE\" />");
                    }
                } else {
                    EvaluationUtils.logError("Missing android.permission.INTERNET. Please add the following declaration to your AndroidManifest.xml: <uses-permission android:name=\"android.permission.INTERNET\" />");
                }
                // Shared failure call for missing permissions or no connectivity; the connected
                // path always returns before this point.
                loader.onFetchFailed(0, 0);
                return;
            }

            case 2: {
                c3.T0_2 client = ((c3.j0_2) ((c3.A0_2) this.fourthArg).q).q();
                client.s1();
                client.x1();
                c3.u1 metadata = client.M1(false);
                // The AtomicReference from secondArg is handed to the TaskRunner together with
                // firstArg and thirdArg as strings; this case sets nothing in it itself.
                AtomicReference reference = (AtomicReference) this.secondArg;
                arg = this.firstArg;
                client.C1(new TaskRunner(client, reference, (String) arg, (String) this.thirdArg, metadata));
                return;
            }

            case 3: {
                c3.T0_2 client = ((AppMeasurementDynamiteService) this.fourthArg).b.q();
                client.s1();
                client.x1();
                E.s_2 holder = client.p1();
                int availability = w2.f.b.b(((c3.j0_2) holder.q).q, 12451000);
                com.google.android.gms.internal.measurement.T_2 receiver = (com.google.android.gms.internal.measurement.T_2) this.thirdArg;
                // On a nonzero result the receiver gets an empty byte array at once, and no
                // bundling task is created.
                if (availability != 0) {
                    client.q0().y.c("Not bundling data. Service unavailable or out of date");
                    client.p1().U1(receiver, new byte[0]);
                    return;
                }

                // Otherwise a type-6 task is built with the same event, string and receiver and
                // handed to C1.
                client.C1(new BackgroundTask(client, (c3.t_2) this.secondArg, (String) arg, receiver));
                return;
            }
            case 4: {
                // firstArg is both the lock and the result holder. notify must run while holding
                // its monitor, and the finally wakes a waiting thread whether the value was set,
                // the service was null or the remote call threw.
                AtomicReference reference = (AtomicReference) arg;
                synchronized (reference) {
                    try {
                        c3.T0_2 client = (c3.T0_2) this.fourthArg;
                        c3.E_2 service = client.t;
                        if (service == null) {
                            client.q0().v.c("Failed to get trigger URIs; not connected to service");
                            return;
                        }

                        // On success the reference receives the value from service.i for the
                        // Bundle in secondArg and this metadata.
                        c3.u1 metadata = (c3.u1) this.thirdArg;
                        ((AtomicReference) this.firstArg).set(service.i((Bundle) this.secondArg, metadata));
                        ((c3.T0_2) this.fourthArg).K1();
                    } catch (RemoteException e) {
                        ((c3.T0_2) this.fourthArg).q0().v.d("Failed to get trigger URIs; remote exception", e);
                        return;
                    } finally {
                        ((java.util.concurrent.atomic.AtomicReference) arg).notify();
                    }
                    return;
                }
            }
            case 5: {
                c3.T0_2 client = ((AppMeasurementDynamiteService) this.fourthArg).b.q();
                client.s1();
                client.x1();
                c3.u1 metadata = client.M1(false);
                // arg is reassigned to thirdArg and passed as the second string after firstArg.
                arg = this.thirdArg;
                Object name = this.firstArg;
                client.C1(new TaskRunner(client, (String) name, (String) arg, metadata, (com.google.android.gms.internal.measurement.T_2) this.secondArg, 2));
                return;
            }
            case 6: {
                com.google.android.gms.internal.measurement.T_2 receiver = (com.google.android.gms.internal.measurement.T_2) this.secondArg;
                c3.T0_2 client = (c3.T0_2) this.fourthArg;
                // data stays null when the service is missing or the call throws, and the finally
                // still passes that null to U1 along with the receiver.
                byte[] data = null;
                // The receiver always gets a reply, empty when bundling failed.
                try {
                    c3.E_2 service = client.t;
                    if (service == null) {
                        client.q0().v.c("Discarding data. Failed to send event to service to bundle");
                        return;
                    }

                    data = service.n((c3.t_2) this.thirdArg, (String) this.firstArg);
                    client.K1();
                } catch (RemoteException e) {
                    client.q0().v.d("Failed to send event to the service to bundle", e);
                } finally {
                    client.p1().U1(receiver, data);
                }
                return;
            }
            case 7: {
                c3.p1_2 task = ((c3.p1_2) this.fourthArg);
                c3.r1_2 helper = task.q.S();
                c3.o1_2 owner = task.q;
                ((E2.b_2) owner.d()).getClass();
                // The current wall-clock time in milliseconds is passed to F1 together with
                // thirdArg, the Bundle and the literal "auto".
                long now = System.currentTimeMillis();
                c3.t_2 event = helper.F1((String) this.thirdArg, (Bundle) this.secondArg, "auto", now, false);
                z2.B_2.h(event);
                // The resulting event goes to owner.k, with firstArg as the second argument.
                owner.k(event, (String) this.firstArg);
                return;
            }
            // Any taskType outside 0 to 7 lands here, negative values included.
            default: {
                l.e_2 menuInfo = (l.e_2) this.firstArg;
                // The block is skipped when firstArg is null; otherwise P_3 is true only while
                // menuInfo.b.c(false) runs.
                if (menuInfo != null) {
                    X5.g_2 popupHolder = (X5.g_2) this.fourthArg;
                    ((l.f) popupHolder.r).P_3 = true;
                    menuInfo.b.c(false);
                    ((l.f) popupHolder.r).P_3 = false;
                }
                l.m_2 item = (l.m_2) this.thirdArg;
                // Only an item that is both enabled and has a submenu is passed to MenuBuilder.q
                // with the value 4.
                if (item.isEnabled() && item.hasSubMenu()) {
                    ((MenuBuilder) this.secondArg).q(item, null, 4);
                }
                return;
            }
        }
    }
}
