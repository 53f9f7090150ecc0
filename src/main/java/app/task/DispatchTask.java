package app.task;

import app.view.ViewAnimatorRegistry;

import app.animation.FragmentAction;
import app.animation.FragmentErrorCallback;
import app.animation.ResultTask;

import app.tagmanager.MemberCardDialogFragment;
import app.tagmanager.AdvertiserDataPoller;
import app.tagmanager.ContainerTask;
import app.tagmanager.ContainerHolder;
import app.tagmanager.AnalyticsExecutor;
import app.tagmanager.DelayedDispatcher;
import app.tagmanager.UiStateListener;
import app.tagmanager.AnalyticsContext;
import app.tagmanager.AnalyticsServiceClient;
import app.tagmanager.ContainerContext;
import app.tagmanager.TagManagerBackend;
import app.tagmanager.ReconnectScheduler;
import app.tagmanager.ServiceLogger;
import app.tagmanager.EvaluationUtils;
import app.tagmanager.ServiceConnectionClient;

import app.ui.GenericDispatcher;

import app.adid.AdIdInfo;
import app.analytics.CampaignReceiverState;
import app.analytics.ThreadChecker;
import logging.DobPickerBindingHolder;
import app.callback.CallbackTask;
import app.dragging.DragController;
import app.drawer.DrawerParams;
import app.drawer.DrawerPeekTask;
import app.fragments.FragmentActions;
import app.logging.LoggerHolder;
import app.logging.WarningLog;
import app.playservices.ServicesUnavailableException;
import app.power.WakeLockWrapper;
import app.reference.KeyReference;
import app.reflect.DelegatedProperty;
import app.refresh.RefreshController;
import app.scheduling.ScheduledTask;
import app.scheduling.TaskGroup;
import app.scheduling.TaskScheduler;
import app.scroll.AutoScroller;
import app.scroll.ScrollRamp;
import app.support.WebViewFragmentRef;
import app.tasklog.TaskLogger;
import app.time.SystemTimeSource;
import app.wrappers.ContextHolder;

import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Q_2;
import androidx.viewpager.widget.ViewPager;

import app.measurement.TriggerRegistrar;
import app.measurement.MeasurementLogger;
import app.measurement.UploadComponent;
import app.measurement.LongPreference;
import app.measurement.UploadHelper;
import app.measurement.Configuration;
import app.measurement.UploadPreferences;
import app.measurement.LifecycleTracker;
import app.measurement.BackgroundTask;
import app.measurement.SessionTimer;
import app.measurement.MeasurementTask;
import app.measurement.SessionComponent;
import app.measurement.UploadController;
import app.measurement.TriggerHelper;
import app.measurement.UploadScheduler;
import app.measurement.Flags;
import app.measurement.MeasurementHost;
import app.measurement.LocalStore;
import app.measurement.ConfigHolder;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.internal.gtm.zzfp;
import com.google.android.gms.internal.measurement.j4_2;
import com.google.android.gms.measurement.internal.zzna;
import com.mivara.data.model.enumeration.LoginSrc;
import com.mivara.helper.NavigationManager;
import com.mivara.helper.extension.ViewExtensionsKt;
import com.mivara.ui.custom.HomeHorizontalBannerView;
import com.mivara.ui.custom.HorizontalBannerView;
import com.mivara.ui.fragment.cart.ShoppingCartFragment;

import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.WeakHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;

import z2.B_2;

/**
 * Runs one small job chosen by type on target. The cast in each case fixes which class target must
 * be, and a mismatched target throws ClassCastException.
 */
public final class DispatchTask implements Runnable {

    // Selects which action run() performs on the target.
    public final int type;
    public Object target;

    /**
     * For types whose job needs no target object.
     */
    public DispatchTask(int index) {
        super();
        this.type = index;
    }

    public DispatchTask(int index, Object object) {
        super();
        this.type = index;
        this.target = object;
    }

    /**
     * The flag is not kept; this always builds a type 20 task.
     */
    public DispatchTask(MemberCardDialogFragment dialogFragment, boolean flag) {
        super();
        this.type = 20;
        this.target = dialogFragment;
    }

    /**
     * The second argument is not kept; this always builds a type 22 task that initialises the
     * given controller.
     */
    public DispatchTask(UploadController uploadController, zzna zznaPackage) {
        super();
        this.type = 22;
        this.target = uploadController;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                ViewPager viewPager = (ViewPager) target;
                viewPager.setScrollState(0);
                viewPager.q();
                return;
            }
            case 1: {
                RefreshController refreshController = (RefreshController) target;
                // Pending is cleared before refreshing so the refresh itself may post a new task.
                refreshController.pending = false;
                refreshController.refresh();
                return;
            }
            case 2: {
                HomeHorizontalBannerView homeHorizontalBannerView = (HomeHorizontalBannerView) target;
                int currentItem = homeHorizontalBannerView.binding.bannerPager.getCurrentItem();
                // 1 % size is 1 for two or more items and 0 for one item, so a lone banner never
                // moves. For example, size 5 moves item 2 to 3. A size of 0 makes the remainder
                // throw ArithmeticException.
                int nextItem = 1 % homeHorizontalBannerView.getAdapter().items.size() + currentItem;
                homeHorizontalBannerView.binding.bannerPager.d(nextItem, true);
                return;
            }
            case 3: {
                HorizontalBannerView horizontalBannerView = (HorizontalBannerView) target;
                int currentItem2 = horizontalBannerView.binding.bannerPager.getCurrentItem();
                // Same step rule as the home banner: a single item stays put, and an empty adapter
                // throws.
                int nextItem2 = 1 % horizontalBannerView.getAdapter().items.size() + currentItem2;
                horizontalBannerView.binding.bannerPager.d(nextItem2, true);
                return;
            }
            case 4: {
                // A null result means nothing has finished, so no listener is called.
                if (((ResultTask) target).result != null) {
                    FragmentErrorCallback lottieResult = ((ResultTask) target).result;
                    Object obj = lottieResult.value;
                    if (obj != null) {
                        ResultTask resultTask = (ResultTask) target;
                        synchronized (resultTask) {
                            // Listeners run over a copy taken under the lock, so a listener that
                            // adds or removes listeners does not disturb the iteration.
                            Iterator it = new ArrayList(resultTask.successListeners).iterator();
                            while (it.hasNext()) {
                                ((FragmentAction) it.next()).onResult(obj);
                            }
                        }
                    } else {
                        ResultTask resultTask2 = (ResultTask) target;
                        Throwable th = lottieResult.exception;
                        synchronized (resultTask2) {
                            ArrayList arrayList = new ArrayList(resultTask2.failureListeners);
                            // With no failure listener the error is logged only the first time,
                            // because the message is remembered in the shared set.
                            if (arrayList.isEmpty()) {
                                LoggerHolder.instance.getClass();
                                HashSet hashSet = WarningLog.loggedMessages;
                                if (!hashSet.contains("Lottie encountered an error but no failure listener was added:")) {
                                    Log.w("LOTTIE", "Lottie encountered an error but no failure listener was added:", th);
                                    hashSet.add("Lottie encountered an error but no failure listener was added:");
                                }
                            } else {
                                Iterator it2 = arrayList.iterator();
                                while (it2.hasNext()) {
                                    ((FragmentAction) it2.next()).onResult(th);
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 5: {
                ServiceLogger analyticsServiceClient = (ServiceLogger) target;
                analyticsServiceClient.checkInitialized();
                AnalyticsContext handlerCancellationSignalFactory = (AnalyticsContext) analyticsServiceClient.owner;
                ThreadChecker checker = handlerCancellationSignalFactory.checker;
                ThreadChecker.verifyThread();
                Context context = handlerCancellationSignalFactory.context;
                B_2.h(context);
                boolean runningOnLooperThread;
                // The receiver check runs once and is cached in a static field; later runs reuse
                // the result.
                Boolean bool = EvaluationUtils.debugEnabled;
                if (bool != null) {
                    runningOnLooperThread = bool;
                } else {
                    runningOnLooperThread = EvaluationUtils.isReceiverEnabled(context, "com.google.android.gms.analytics.AnalyticsReceiver", false);
                    EvaluationUtils.debugEnabled = runningOnLooperThread;
                }
                if (!runningOnLooperThread) {
                    analyticsServiceClient.logWarning("AnalyticsReceiver is not registered or is disabled. Register the receiver for reliable dispatching on non-Google Play devices. See http://goo.gl/8Rd3yj for instructions.");
                } else if (!zzfp.a(context)) {
                    analyticsServiceClient.logError("AnalyticsService is not registered or is disabled. Analytics service at risk of not starting. See http://goo.gl/8Rd3yj for instructions.");
                }
                boolean campaignReceiverEnabled;
                // Cached in a static field the same way.
                Boolean bool2 = CampaignReceiverState.enabled;
                if (bool2 != null) {
                    campaignReceiverEnabled = bool2;
                } else {
                    campaignReceiverEnabled = EvaluationUtils.isReceiverEnabled(context, "com.google.android.gms.analytics.CampaignTrackingReceiver", true);
                    CampaignReceiverState.enabled = campaignReceiverEnabled;
                }
                if (!campaignReceiverEnabled) {
                    analyticsServiceClient.logWarning("CampaignTrackingReceiver is not registered, not exported or is disabled. Installation campaign tracking is not possible. See http://goo.gl/8Rd3yj for instructions.");
                }
                analyticsServiceClient.getComponent().prepare();
                // 0 is PackageManager.PERMISSION_GRANTED. A missing permission turns analytics off
                // and disconnects, but the run goes on so the remaining checks still log.
                boolean hasNetworkStatePermission = ContextHolder.of(handlerCancellationSignalFactory.context).context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0;
                AnalyticsServiceClient serviceClient = analyticsServiceClient.serviceClient;
                if (!hasNetworkStatePermission) {
                    analyticsServiceClient.logError("Missing required android.permission.ACCESS_NETWORK_STATE. Google Analytics disabled. See http://goo.gl/8Rd3yj for instructions");
                    analyticsServiceClient.checkInitialized();
                    ThreadChecker.verifyThread();
                    analyticsServiceClient.analyticsDisabled = true;
                    serviceClient.disconnect();
                    analyticsServiceClient.updateSchedule();
                }
                // Same shutdown for a missing INTERNET permission; both checks may fire in one
                // run.
                if (ContextHolder.of(handlerCancellationSignalFactory.context).context.checkCallingOrSelfPermission("android.permission.INTERNET") != 0) {
                    analyticsServiceClient.logError("Missing required android.permission.INTERNET. Google Analytics disabled. See http://goo.gl/8Rd3yj for instructions");
                    analyticsServiceClient.checkInitialized();
                    ThreadChecker.verifyThread();
                    analyticsServiceClient.analyticsDisabled = true;
                    serviceClient.disconnect();
                    analyticsServiceClient.updateSchedule();
                }
                if (zzfp.a(context)) {
                    analyticsServiceClient.logInfo("AnalyticsService registered in the app manifest and enabled");
                } else {
                    analyticsServiceClient.logWarning("AnalyticsService not registered in the app manifest. Hits might not be delivered reliably. See http://goo.gl/8Rd3yj for instructions.");
                }
                // Dispatch is scheduled only while analytics is enabled and stored hits exist. The
                // schedule is refreshed either way.
                if (!analyticsServiceClient.analyticsDisabled && (analyticsServiceClient.hitStore.countHits() != 0L)) {
                    analyticsServiceClient.scheduleDispatch();
                }
                analyticsServiceClient.updateSchedule();
                return;
            }
            case 6: {
                // On the main thread the task resubmits itself to the worker executor and returns,
                // so the work below always runs off the main thread.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    ThreadChecker worker = ((ReconnectScheduler) target).owner.worker;
                    B_2.h(worker);
                    ((AnalyticsExecutor) worker.executor).submit(this);
                } else {
                    ReconnectScheduler reconnectScheduler = (ReconnectScheduler) target;
                    // The scheduled time is cleared before acting. A task whose time was already 0
                    // does nothing.
                    boolean wasScheduled = reconnectScheduler.scheduledTime != 0L;
                    reconnectScheduler.scheduledTime = 0L;
                    if (wasScheduled) {
                        ReconnectScheduler scheduler = (ReconnectScheduler) target;
                        switch (scheduler.kind) {
                            case 0: {
                                ServiceLogger serviceLogger = (ServiceLogger) scheduler.component;
                                serviceLogger.dispatch(new CallbackTask(18, serviceLogger), serviceLogger.dispatchCallback);
                                break;
                            }
                            case 1: {
                                ServiceLogger serviceLogger = (ServiceLogger) scheduler.component;
                                try {
                                    // A failed delete is only logged; the cleanup is still
                                    // rescheduled below.
                                    serviceLogger.hitStore.deleteStaleHits();
                                    serviceLogger.updateSchedule();
                                } catch (SQLiteException e) {
                                    serviceLogger.logErrorWithCause("Failed to delete stale hits", e);
                                }
                                ReconnectScheduler staleHitsScheduler = serviceLogger.staleHitsScheduler;
                                ThreadChecker ownerChecker = ((AnalyticsContext) serviceLogger.owner).checker;
                                // 86400000 ms is 24 hours.
                                staleHitsScheduler.schedule(86400000L);
                                break;
                            }
                            default: {
                                ThreadChecker.verifyThread();
                                AnalyticsServiceClient client = (AnalyticsServiceClient) scheduler.component;
                                // Disconnects only an open connection.
                                if (!client.isConnected()) {
                                    break;
                                }
                                client.logInfo("Inactivity, disconnecting from device AnalyticsService");
                                client.disconnect();
                                break;
                            }
                        }
                    }
                }
                return;
            }
            case 7:
                // Never returns; see pollAdvertisingId.
                pollAdvertisingId();
                return;
            case 8: {
                DelayedDispatcher carouselAdapter = (DelayedDispatcher) target;
                // Cleared before dispatching so the dispatch can schedule the next run.
                carouselAdapter.scheduled = false;
                carouselAdapter.handler.dispatch();
                return;
            }
            case 9: {
                // The target is the type 10 task, whose own target is the container context.
                DispatchTask timeoutTask = (DispatchTask) target;
                ContainerContext containerContext = (ContainerContext) timeoutTask.target;
                int loadState = containerContext.loadState;
                // Only states 1 and 2 time out, moving to 4. Any other state leaves this a no-op.
                if (loadState == 1 || loadState == 2) {
                    containerContext.loadState = 4;
                    EvaluationUtils.logError("Container load timed out after 5000ms.");
                    // Every queued task is handed to the executor in order until the queue is
                    // empty.
                    while (true) {
                        ContainerContext handler = (ContainerContext) timeoutTask.target;
                        if (handler.pendingTasks.isEmpty()) {
                            return;
                        }
                        handler.executor.execute((Runnable) handler.pendingTasks.remove());
                    }
                }
                return;
            }
            case 10:
                ((ContainerContext) target).executor.execute(new DispatchTask(9, this));
                return;
            case 11: {
                EvaluationUtils.logVerbose("App's UI deactivated. Dispatching hits.");
                ServiceConnectionClient connectionClient = ((UiStateListener) target).manager.serviceClient;
                // Nothing is dispatched while disconnected. A RemoteException is logged and
                // dropped.
                if (connectionClient.isConnected()) {
                    try {
                        connectionClient.service.dispatch();
                    } catch (RemoteException e) {
                        EvaluationUtils.logWarningWithException("Error calling service to dispatch pending events", e);
                    }
                }
                return;
            }
            case 12: {
                TagManagerBackend tagManagerBackend = (TagManagerBackend) target;
                if (tagManagerBackend.containers.isEmpty()) {
                    EvaluationUtils.logWarning("TagManagerBackend dispatch called without loaded container.");
                } else {
                    // Each container gets its own task on its own executor.
                    for (ContainerHolder next : (Collection<ContainerHolder>) tagManagerBackend.containers.values()) {
                        ContainerTask command = new ContainerTask(next, 0);
                        next.executor.execute(command);
                    }
                }
                return;
            }
            case 13: {
                AutoScroller autoScroller = (AutoScroller) target;
                // Once running is false the task stops reposting itself, which ends the scroll
                // loop.
                if (autoScroller.running) {
                    boolean needsReset = autoScroller.needsReset;
                    ScrollRamp ramp = autoScroller.ramp;
                    if (needsReset) {
                        autoScroller.needsReset = false;
                        // A reset restarts the ramp with no stop time (-1) and the delta baseline
                        // set to now, so the first step covers no elapsed time.
                        long jCurrentAnimationTimeMillis = ramp.startTime = AnimationUtils.currentAnimationTimeMillis();
                        ramp.stopTime = -1L;
                        ramp.deltaTime = jCurrentAnimationTimeMillis;
                        ramp.stopValue = 0.5f;
                    }
                    // Stops when the ramp-down after the stop time has fully passed, or when the
                    // list can no longer scroll.
                    if (ramp.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > ramp.stopTime + ramp.rampDownDuration || !autoScroller.canScroll()) {
                        autoScroller.running = false;
                    } else {
                        boolean needsCancel = autoScroller.needsCancel;
                        View defaultDialog = autoScroller.targetView;
                        if (needsCancel) {
                            autoScroller.needsCancel = false;
                            long jUptimeMillis = SystemClock.uptimeMillis();
                            // Action 3 is MotionEvent.ACTION_CANCEL. It is sent once so the view
                            // drops the touch it was tracking, and the event is recycled after
                            // use.
                            MotionEvent motionEventObtain = MotionEvent.obtain(jUptimeMillis, jUptimeMillis, 3, 0.0f, 0.0f, 0);
                            defaultDialog.onTouchEvent(motionEventObtain);
                            motionEventObtain.recycle();
                        }
                        // A zero baseline means the ramp was never started.
                        if (ramp.deltaTime == 0L) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long jCurrentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
                        float value = ramp.getValue(jCurrentAnimationTimeMillis2);
                        // For example, 16 ms elapsed at ramp value 0.5 gives a weight of 1, so the
                        // step is 16 times the velocity.
                        long elapsed = jCurrentAnimationTimeMillis2 - ramp.deltaTime;
                        ramp.deltaTime = jCurrentAnimationTimeMillis2;
                        // Eased scroll step: elapsed time weighted by 4v - 4v^2 of the ramp value.
                        int scrollDelta = (int) (elapsed * (value * 4.0f + -4.0f * value * value) * ramp.velocity);
                        autoScroller.listView.scrollListBy(scrollDelta);
                        WeakHashMap weakHashMap = ViewAnimatorRegistry.animators;
                        // Reposts for the next animation frame until the checks above stop it.
                        defaultDialog.postOnAnimation(this);
                    }
                }
                return;
            }
            case 14: {
                DelegatedProperty[] delegatedProperties = ShoppingCartFragment.delegatedProperties;
                LinearLayout termsConditionLl = (LinearLayout) ((ShoppingCartFragment) target).getBinding().termsConditionLayout.rootLayout;
                z6.i_2.e("getRoot(...)", termsConditionLl);
                ViewExtensionsKt.toGone(termsConditionLl);
                return;
            }
            case 15:
                ((DragController) target).setState(0);
                return;
            case 16: {
                androidx.fragment.app.e_2 transitionState = (androidx.fragment.app.e_2) target;
                transitionState.b.endViewTransition(transitionState.c);
                transitionState.d.d();
                return;
            }
            case 17: {
                androidx.fragment.app.n_2 defaultDialog2 = (androidx.fragment.app.n_2) target;
                defaultDialog2.q0.onDismiss(defaultDialog2.y0);
                return;
            }
            case 18:
                ((Q_2) target).y(true);
                return;
            case 19:
                try {
                    FragmentActions.execute((androidx.fragment.app.y_2) target);
                } catch (IllegalStateException e) {
                    // Only this exact state-loss message is ignored; any other
                    // IllegalStateException is rethrown.
                    if (!TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                }
                return;
            case 20:
                ((UploadController) ((MemberCardDialogFragment) target).controller).startUploads();
                return;
            case 21: {
                BackgroundTask backgroundTask = (BackgroundTask) target;
                DobPickerBindingHolder dobPickerBindingHolder = backgroundTask.owner;
                ((LifecycleTracker) dobPickerBindingHolder.value).checkOnWorkerThread();
                LifecycleTracker lifecycleTracker = (LifecycleTracker) dobPickerBindingHolder.value;
                lifecycleTracker.getLogger().debug.log("Application going to the background");
                // The background flag is stored before the in-memory state is switched.
                lifecycleTracker.getStorage().backgroundFlag.set(true);
                lifecycleTracker.checkOnWorkerThread();
                lifecycleTracker.inBackground = true;
                MeasurementHost measurementHost = (MeasurementHost) lifecycleTracker.host;
                // Session time is recorded only when not standalone, and the pending session
                // timeout is cancelled first.
                if (!measurementHost.config.isStandalone()) {
                    long elapsedTime = backgroundTask.elapsedTime;
                    SessionTimer sessionTimer = lifecycleTracker.sessionTimer;
                    sessionTimer.timeout.cancel();
                    sessionTimer.record(false, false, elapsedTime);
                }
                j4_2.r.get();
                boolean logBackground = measurementHost.config.isEnabled(null, Flags.BACKGROUND_EVENT_LOGGING);
                long timestamp = backgroundTask.timestamp;
                // With the flag on, only a verbose log is written. Otherwise an "_ab" event with
                // origin "auto" is logged at the background timestamp.
                if (logBackground) {
                    MeasurementLogger measurementLogger = lifecycleTracker.getLogger();
                    Long boxedTimestamp = timestamp;
                    measurementLogger.verbose.logValue("Application backgrounded at: timestamp_millis", boxedTimestamp);
                } else {
                    lifecycleTracker.getEventLogger().logEvent(timestamp, new Bundle(), "auto", "_ab");
                }
                return;
            }
            case 22: {
                UploadController uploadController = (UploadController) target;
                uploadController.getWorker().checkOnWorkerThread();
                // Components are built and initialised in this order, and each is stored on the
                // controller only after its initialize call.
                uploadController.uploadHelper = new UploadHelper(uploadController);
                LocalStore localStore = new LocalStore(uploadController);
                localStore.initialize();
                uploadController.localStore = localStore;
                ConfigHolder configHolder = uploadController.getConfigHolder();
                Configuration configuration = uploadController.configuration;
                B_2.h(configuration);
                configHolder.source = configuration;
                UploadPreferences uploadPreferences = new UploadPreferences(uploadController);
                uploadPreferences.initialize();
                uploadController.preferences = uploadPreferences;
                UploadScheduler uploadScheduler = new UploadScheduler(uploadController);
                uploadScheduler.initialize();
                uploadController.scheduler = uploadScheduler;
                UploadComponent uploadComponent = new UploadComponent(uploadController, 1);
                uploadComponent.initialize();
                uploadController.uploadComponent = uploadComponent;
                SessionComponent sessionComponent = new SessionComponent(uploadController);
                sessionComponent.initialize();
                uploadController.sessionComponent = sessionComponent;
                uploadController.uploadTrigger = new MemberCardDialogFragment(uploadController);
                // A count mismatch is only logged; the controller is still marked initialised.
                if (uploadController.componentCount != uploadController.initializedCount) {
                    MeasurementLogger measurementLogger = uploadController.getLogger();
                    Integer componentCount = uploadController.componentCount;
                    Integer initializedCount = uploadController.initializedCount;
                    measurementLogger.error.logValues(componentCount, initializedCount, "Not all upload components initialized");
                }
                uploadController.initialized = true;
                uploadController.getWorker().checkOnWorkerThread();
                LocalStore store = uploadController.localStore;
                UploadController.ensureInitialized(store);
                // The store is opened before uploads start.
                store.open();
                // A stored 0 counts as unset and is replaced by the current wall-clock time.
                if (uploadController.preferences.lastUploadTime.get() == 0L) {
                    LongPreference lastUploadTime = uploadController.preferences.lastUploadTime;
                    ((SystemTimeSource) uploadController.getClock()).getClass();
                    lastUploadTime.set(System.currentTimeMillis());
                }
                uploadController.startUploads();
                return;
            }
            case 23: {
                MeasurementHost host = (MeasurementHost) target;
                TriggerHelper triggerHelper = host.triggerHelper;
                MeasurementHost.checkComponent(triggerHelper);
                triggerHelper.checkOnWorkerThread();
                // Only eligibility 1 registers, and the registrar runs on a new thread rather than
                // this one.
                if (triggerHelper.getEligibility() == 1L) {
                    TriggerRegistrar registrar = host.registrar;
                    MeasurementHost.checkService(registrar);
                    MeasurementTask measurementTask = new MeasurementTask(3);
                    measurementTask.target = registrar;
                    new Thread(measurementTask).start();
                } else {
                    MeasurementLogger hostLogger = host.logger;
                    MeasurementHost.checkLogger(hostLogger);
                    hostLogger.warning.log("registerTrigger called but app not eligible");
                }
                return;
            }
            case 24: {
                com.bumptech.glide.n_2 requestManager = (com.bumptech.glide.n_2) target;
                requestManager.s.i(requestManager);
                return;
            }
            case 25: {
                DrawerPeekTask dragHandler = (DrawerPeekTask) target;
                int edgeSize = dragHandler.dragHelper.edgeSize;
                int gravity = dragHandler.gravity;
                // Gravity 3 is Gravity.LEFT and 5 is Gravity.RIGHT.
                boolean leftEdge = gravity == 3;
                DrawerLayout drawerLayout = dragHandler.drawerLayout;
                View viewD;
                int width;
                if (leftEdge) {
                    viewD = drawerLayout.d(3);
                    // The left drawer peeks by edgeSize pixels. For example, width 300 with edge
                    // 20 gives a left of -280.
                    width = (viewD != null ? -viewD.getWidth() : 0) + edgeSize;
                } else {
                    viewD = drawerLayout.d(5);
                    // The right drawer's left moves to the parent width minus the edge, e.g. 1080
                    // - 20 = 1060.
                    width = drawerLayout.getWidth() - edgeSize;
                }
                // Slides only when the drawer is more hidden than the peek position.
                if (viewD != null && (leftEdge && viewD.getLeft() < width || !leftEdge && viewD.getLeft() > width)
                        && drawerLayout.g(viewD) == 0) {
                    DrawerParams layoutParams = (DrawerParams) viewD.getLayoutParams();
                    dragHandler.dragHelper.slideViewTo(viewD, width, viewD.getTop());
                    layoutParams.peeking = true;
                    drawerLayout.invalidate();
                    View viewD2 = drawerLayout.d(gravity == 3 ? 5 : 3);
                    if (viewD2 != null) {
                        drawerLayout.b(viewD2);
                    }
                    if (!drawerLayout.H) {
                        long jUptimeMillis2 = SystemClock.uptimeMillis();
                        // The cancel event goes to every child, and only while H is false; H is
                        // set afterwards.
                        MotionEvent motionEventObtain2 = MotionEvent.obtain(jUptimeMillis2, jUptimeMillis2, 3, 0.0f, 0.0f, 0);
                        int childCount = drawerLayout.getChildCount();
                        for (int i3 = 0; i3 < childCount; i3++) {
                            drawerLayout.getChildAt(i3).dispatchTouchEvent(motionEventObtain2);
                        }
                        motionEventObtain2.recycle();
                        drawerLayout.H = true;
                    }
                }
                return;
            }
            case 26: {
                LoginSrc loginSrc = (LoginSrc) target;
                // A null source is ignored.
                if (loginSrc != null) {
                    NavigationManager.INSTANCE.toLogin(loginSrc);
                }
                return;
            }
            case 27: {
                WakeLockWrapper wakeLock = (WakeLockWrapper) target;
                synchronized (wakeLock.lock) {
                    if (wakeLock.isHeld()) {
                        Log.e("WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLock.releaseOnce();
                        // If one release left it held, the count is forced to 1 so releaseAll
                        // frees it fully.
                        if (wakeLock.isHeld()) {
                            wakeLock.refCount = 1;
                            wakeLock.releaseAll();
                        }
                    }
                }
                return;
            }
            case 28: {
                com.google.firebase.messaging.t_2 referenceCleaner = (com.google.firebase.messaging.t_2) target;
                referenceCleaner.getClass();
                // Never returns. It blocks on the reference queue and passes each reference on in
                // turn; an interrupt re-sets the thread's flag and the loop keeps going.
                while (true) {
                    try {
                        while (true) {
                            referenceCleaner.o((KeyReference) ((ReferenceQueue) referenceCleaner.t).remove());
                        }
                    } catch (InterruptedException unused) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            default:
                // Worker loop that takes tasks until awaitNextTask returns null, which ends this
                // worker.
                while (true) {
                    TaskScheduler taskScheduler = (TaskScheduler) target;
                    ScheduledTask eventType;
                    synchronized (taskScheduler) {
                        eventType = taskScheduler.awaitNextTask();
                    }
                    if (eventType == null) {
                        return;
                    }
                    TaskGroup call = eventType.queue;
                    z6.i_2.c(call);
                    TaskScheduler taskRunner = (TaskScheduler) target;
                    boolean zIsLoggable = TaskScheduler.logger.isLoggable(Level.FINE);
                    long jNanoTime;
                    // Timing is measured only when FINE logging is on; -1 marks it as unmeasured.
                    if (zIsLoggable) {
                        GenericDispatcher backend = call.scheduler.backend;
                        jNanoTime = System.nanoTime();
                        TaskLogger.log(eventType, call, "starting");
                    } else {
                        jNanoTime = -1L;
                    }
                    try {
                        TaskScheduler.runTask(taskRunner, eventType);
                    } catch (Throwable th2) {
                        try {
                            ((ThreadPoolExecutor) taskRunner.backend.executor).execute(this);
                            throw th2;
                        } finally {
                            if (zIsLoggable) {
                                GenericDispatcher backend = call.scheduler.backend;
                                TaskLogger.log(eventType, call, z6.i_2.k("failed a run in ", TaskLogger.formatDuration(System.nanoTime() - jNanoTime)));
                            }
                        }
                    }
                    if (zIsLoggable) {
                        GenericDispatcher backend = call.scheduler.backend;
                        TaskLogger.log(eventType, call, z6.i_2.k("finished run in ", TaskLogger.formatDuration(System.nanoTime() - jNanoTime)));
                    }
                }
        }
    }

    /**
     * Loop at background priority (10 is THREAD_PRIORITY_BACKGROUND) that refreshes the
     * advertising ID info. It then waits up to 900000 ms (15 minutes) or until notified on the
     * lock, and it never returns.
     */
    private final void pollAdvertisingId() {
        AdvertiserDataPoller poller = (AdvertiserDataPoller) target;
        android.os.Process.setThreadPriority(10);
        while (true) {
            poller.getClass();
            boolean enabled = poller.enabled;
            AdIdInfo info = null;
            // Once disabled no fetch is tried, but the loop still wakes, notifies and waits.
            if (enabled) {
                WebViewFragmentRef webViewFragmentRef = poller.infoFetcher;
                // Only the unavailable-services error disables polling for good; every other error
                // leaves it on for the next pass.
                try {
                    info = AdvertisingIdClient.a(((AdvertiserDataPoller) webViewFragmentRef.owner).context);
                } catch (IllegalStateException e) {
                    EvaluationUtils.logWarningWithException("IllegalStateException getting Advertising Id Info", e);
                } catch (IOException e) {
                    EvaluationUtils.logWarningWithException("IOException getting Ad Id Info", e);
                } catch (ServicesUnavailableException e) {
                    ((AdvertiserDataPoller) webViewFragmentRef.owner).enabled = false;
                    EvaluationUtils.logWarningWithException("GooglePlayServicesNotAvailableException getting Advertising Id Info", e);
                } catch (Exception e) {
                    EvaluationUtils.logWarningWithException("Unknown exception. Could not get the Advertising Id Info.", e);
                }
            }
            // A failed fetch keeps the previous info and its timestamp.
            if (info != null) {
                poller.info = info;
                poller.lastUpdateMillis = System.currentTimeMillis();
                EvaluationUtils.logInfo("Obtained fresh AdvertisingId info from GmsCore.");
            }
            synchronized (poller) {
                // Waiters on the poller are woken after every attempt, whether or not it
                // succeeded.
                poller.notifyAll();
            }
            try {
                Object obj = poller.lock;
                synchronized (obj) {
                    poller.lock.wait(900000L);
                }
            } catch (InterruptedException unused) {
                // An interrupt does not end the loop; it goes straight to the next fetch.
                EvaluationUtils.logInfo("sleep interrupted in AdvertiserDataPoller thread; continuing");
            }
        }
    }
}
