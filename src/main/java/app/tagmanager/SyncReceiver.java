/*
 * Broadcast receiver whose behaviour is fixed by kind at construction, with target cast to a
 * different type in each branch of onReceive. Kind 0 updates or wakes a DispatchManager under its
 * lock on connectivity and radio-power broadcasts. Kind 1 validates a measurement trigger
 * broadcast and queues a dispatch task on the service's scheduler. Kind 2 starts a messaging
 * background sync once, then unregisters itself. Any other kind calls l() on its target.
 */
package app.tagmanager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.util.Log;

import androidx.fragment.app.g_2;
import app.handler.MessageHandler;
import app.measurement.MeasurementFlags;
import app.measurement.MeasurementLogger;
import app.measurement.MeasurementScheduler;
import app.measurement.MeasurementService;
import app.task.DispatchTask;
import com.google.android.gms.internal.measurement.d4_2;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.v_2;
import logging.DobPickerBindingHolder;

/* One receiver type for several uses; kind selects what onReceive does with target. */
public final class SyncReceiver extends BroadcastReceiver
{
    public static final int KIND_NONE;
    /**
     * Set once in a constructor; 0, 1 and 2 have their own branches in onReceive, and every other
     * value falls to the default branch.
     */
    public final int kind;
    /**
     * Cast to the type its kind expects each time it is read; kind 2 sets it to null after its
     * single sync, which disables later broadcasts.
     */
    public Object target;

    static {
        KIND_NONE = 0;
    }

    /**
     * Kind 2 with no target, so onReceive does nothing until target is assigned.
     */
    public SyncReceiver() {
        kind = 2;
    }

    public SyncReceiver(int i, Object obj) {
        kind = i;
        this.target = obj;
    }

    /**
     * Kind 3 has no case of its own and is served by the default branch.
     */
    public SyncReceiver(g_2 owner) {
        kind = 3;
        target = owner;
    }

    public final void registerConnectivityReceiver() {
        // Level 3 is Log.DEBUG.
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d(
                    "FirebaseMessaging", "Connectivity change received registered"
            );
        }

        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        // Throws ClassCastException unless target is a v_2 whose t holds a FirebaseMessaging
        // instance.
        final FirebaseMessaging firebaseMessaging = (FirebaseMessaging) ((v_2) this.target).t;
        firebaseMessaging.b.registerReceiver(this, intentFilter);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0: /* connectivity and radio power events for a DispatchManager */
                String action = intent.getAction();
                if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
                    Boolean connectivity;
                    // With no extras the broadcast is read as connectivity present, e.g. an empty
                    // intent gives b = true.
                    if (intent.getExtras() == null) {
                        connectivity = Boolean.FALSE;
                    } else {
                        connectivity = intent.getExtras().getBoolean("noConnectivity", false);
                    }

                    DispatchManager tckInvFilter = (DispatchManager) this.target;
                    boolean b = !connectivity;
                    synchronized (tckInvFilter) {
                        // Keeps the current idle value and only changes the connected flag, all
                        // inside the manager's monitor.
                        tckInvFilter.updateState(tckInvFilter.idle, b);
                    }
                } else if ("com.google.analytics.RADIO_POWERED".equals(action) && !intent.hasExtra("Q2.b0")) {
                    DispatchManager tckInvFilter = (DispatchManager) this.target;
                    synchronized (tckInvFilter) {
                        if (!tckInvFilter.isSuspended()) {
                            DobPickerBindingHolder dobPickerBindingHolder = tckInvFilter.holder;
                            Handler handler = (MessageHandler) dobPickerBindingHolder.handler;

                            Object o = DispatchManager.MESSAGE_TOKEN;
                            // Removing any queued message 1 with the same token before sending a
                            // new one keeps a burst of broadcasts from building a backlog of these
                            // messages.
                            handler.removeMessages(1, o);

                            handler.sendMessage(((MessageHandler) dobPickerBindingHolder.handler).obtainMessage(1, o));
                        }
                    }
                }
                return;
            case 1: /* trigger notifications for a MeasurementService */
                MeasurementService service = (MeasurementService) this.target;
                String stringExtra;
                // A null intent, a null action or any action other than TRIGGERS_AVAILABLE is only
                // logged as an error, and nothing is scheduled.
                if (intent == null) {
                    MeasurementLogger logger = service.logger;
                    MeasurementService.checkInitialized(logger);
                    logger.error.log("App receiver called with null intent");
                } else {
                    stringExtra = intent.getAction();
                    if (stringExtra == null) {
                        MeasurementLogger logger2 = service.logger;
                        MeasurementService.checkInitialized(logger2);
                        logger2.error.log("App receiver called with null action");
                    } else if (!stringExtra.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                        MeasurementLogger logger3 = service.logger;
                        MeasurementService.checkInitialized(logger3);
                        logger3.error.log("App receiver called with unknown action");
                    } else {
                        d4_2.a();

                        // The task is queued only when the TRIGGERS flag is enabled in the service
                        // config; otherwise the broadcast is dropped without logging.
                        if (service.config.isEnabled(null, MeasurementFlags.TRIGGERS)) {
                            MeasurementLogger logger4 = service.logger;
                            MeasurementService.checkInitialized(logger4);
                            logger4.verbose.log("App receiver notified triggers are available");
                            MeasurementScheduler scheduler = service.scheduler;
                            MeasurementService.checkInitialized(scheduler);
                            DispatchTask dispatchTask = new DispatchTask(23);
                            dispatchTask.target = service;
                            scheduler.schedule(dispatchTask);
                        }
                    }
                }
                return;
            case 2: /* starts a background sync once connectivity returns, then unregisters */
                v_2 syncTask = (v_2) this.target;
                // A null target means the sync already ran and the receiver was unregistered, so
                // late broadcasts do nothing; a() must also return true.
                if (syncTask != null && syncTask.a()) {
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging",
                                "Connectivity changed. Starting background sync.");
                    }
                    v_2 syncTask2 = (v_2) this.target;
                    ((FirebaseMessaging) syncTask2.t).getClass();
                    FirebaseMessaging.b(syncTask2, 0L);
                    final FirebaseMessaging firebaseMessaging = (FirebaseMessaging) ((v_2) this.target).t;
                    // Unregistering and clearing target together make the sync start at most once
                    // per registration.
                    firebaseMessaging.b.unregisterReceiver(this);
                    this.target = null;
                }
                return;
            default:
                ((g_2) this.target).l();
        }
    }
}
