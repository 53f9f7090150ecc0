/*
 * Runs one of many small jobs, picked by an integer code, on whichever thread executes it:
 * measurement start-up, tag-container loading and event routing, analytics hit delivery, list-diff
 * application, text-field listener removal, coroutine resumption and queue draining. run()
 * switches on type, casts target and payload to the classes that branch expects, and hands the
 * longest branches to private helpers. Several branches build new ComponentTask objects or re-post
 * this one, so one object can run more than once. Any Throwable raised inside run() leaves through
 * rethrowUnchecked unchanged, so checked exceptions escape without being wrapped.
 */
package app.async;

import app.adapter.ListAdapterBase;

import app.analytics.Dispatcher;

import app.binder.BinderProxy;

import app.channels.ChannelSegment;

import app.checks.Checks;

import app.content.ReceiverCompat;

import app.coroutines.PendingContinuation;

import app.diff.AdapterHolder;
import app.diff.DiffCompletion;

import app.dispatch.LimitedQueue;

import app.fonts.FontCallback;

import app.futures.FutureResults;

import app.helpers.SharedHelper;

import app.holder.CallbackHolder;

import app.items.ItemDiffCallback;

import app.jobs.ExceptionHandlers;
import app.jobs.JobNode;
import app.jobs.JobState;
import app.jobs.TaskDispatcher;

import app.jvm.NullChecks;

import app.measurement.AppIdentity;
import app.measurement.AppMetadata;
import app.measurement.BackgroundTask;
import app.measurement.ConditionalProperty;
import app.measurement.ConsentSettings;
import app.measurement.ConsentTask;
import app.measurement.ConsentType;
import app.measurement.DelayedTask;
import app.measurement.DmaConsent;
import app.measurement.EventRecorder;
import app.measurement.FeatureFlags;
import app.measurement.Flag;
import app.measurement.HealthMonitor;
import app.measurement.InitParams;
import app.measurement.InstallReferrerHelper;
import app.measurement.LifecycleComponent;
import app.measurement.LocalDataStore;
import app.measurement.LogArgument;
import app.measurement.LogChannel;
import app.measurement.LongPreference;
import app.measurement.MeasurementLog;
import app.measurement.MeasurementPreferences;
import app.measurement.MeasurementRuntime;
import app.measurement.MeasurementService;
import app.measurement.MeasurementServiceClient;
import app.measurement.MeasurementUtils;
import app.measurement.ObserverHolder;
import app.measurement.ReferrerConnection;
import app.measurement.ResourceUtil;
import app.measurement.SchedulerHost;
import app.measurement.ServiceBinder;
import app.measurement.SessionTracker;
import app.measurement.StringPreference;
import app.measurement.Threads;
import app.measurement.TriggerUri;
import app.measurement.WorkerScheduler;

import app.proxy.MeasurementProxy;
import app.proxy.ProxyHandler;

import app.results.FragmentLifecycleAdapter;

import app.tagmanager.AnalyticsEnvironment;
import app.tagmanager.AnalyticsPreferences;
import app.tagmanager.AnalyticsService;
import app.tagmanager.AnalyticsServiceClient;
import app.tagmanager.AnalyticsSettings;
import app.tagmanager.AnalyticsTracker;
import app.tagmanager.ConnectionCallbacks;
import app.tagmanager.ContainerLoadResult;
import app.tagmanager.ContainerRuntime;
import app.tagmanager.CustomFunctions;
import app.tagmanager.Hit;
import app.tagmanager.HitStore;
import app.tagmanager.RuntimeMonitor;
import app.tagmanager.RuntimeRegistry;
import app.tagmanager.ServiceConnector;
import app.tagmanager.ServiceFacade;
import app.tagmanager.SyncReceiver;
import app.tagmanager.TagEvaluator;
import app.tagmanager.TagEvent;
import app.tagmanager.TagManagerBackend;
import app.tagmanager.TagManagerCore;
import app.tagmanager.TagManagerLog;
import app.tagmanager.UsageMonitor;

import app.tasks.Logger2;
import app.tasks.RecreationCallbacks;
import app.tasks.RecreationHelper;

import app.text.ValueNode;

import app.textfield.ClearTextDelegate;
import app.textfield.ClearTextWatcher;
import app.textfield.DropdownDelegate;
import app.textfield.EndIconHolder;
import app.textfield.ImageHolder;
import app.textfield.PasswordDelegate;

import app.util.ThemeChangeObserver;
import app.util.ValueConsumer;

import app.wrappers.InstantAppCheck;
import app.wrappers.PackageWrapper;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.recyclerview.widget.k_2;
import androidx.recyclerview.widget.m_2;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.I_2;
import com.google.android.gms.internal.measurement.K;
import com.google.android.gms.internal.measurement.T_2;
import com.google.android.gms.internal.measurement.Z_2;
import com.google.android.gms.internal.measurement.d4_2;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.gms.internal.measurement.o4_2;
import com.google.android.gms.internal.measurement.s3_2;

import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import pl.droidsonroids.gif.GifInfoHandle;
import pl.droidsonroids.gif.GifTextureView;

/**
 * Runnable whose work is chosen by {@link #type}; {@link #target} and {@link #payload} hold its arguments.
 */
public final class ComponentTask implements Runnable {

    /**
     * Branch selector read by run() and toString(). Codes 0 to 28 have their own cases. Every
     * other value, negative ones included, falls to the session-id lookup in the default branch.
     * Because the field is final, a task never changes branch between runs.
     */
    public final int type;

    /**
     * First argument of the branch. Its runtime class depends on type: a TagManagerCore for 18, a
     * ContainerRuntime for 16 and 17, a LimitedQueue for 22. A wrong pairing of type and argument
     * shows up as a ClassCastException when run() casts it.
     */
    public Object target;
    /**
     * Second argument of the branch. It is not final because the type-22 branch overwrites it with
     * each task it pulls from the queue. After that branch returns, payload holds the last task it
     * read.
     */
    public Object payload;

    /**
     * Leaves target and payload null. Only branches that read neither field can use this form,
     * unless the caller sets the public fields afterwards.
     */
    public ComponentTask(int type) {
        this.type = type;
    }

    /**
     * Takes payload before type and target, unlike the four-argument form. Swapping the two
     * objects at a call site still compiles, but run() then fails on its first cast.
     */
    public ComponentTask(Object payload, int type, Object target) {
        this.type = type;
        this.payload = payload;
        this.target = target;
    }

    /**
     * The boolean is not stored. It only separates this signature from the three-argument one,
     * whose argument order differs. The type-19 branch uses this form to build type-16 tasks.
     */
    public ComponentTask(Object target, Object payload, int type, boolean ignored) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Always builds a type-24 task, with the connection as target and the referrer service as
     * payload. The third parameter is never read.
     */
    public ComponentTask(ReferrerConnection connection, I_2 referrerService, ReferrerConnection ignored) {
        type = 24;
        this.target = connection;
        payload = referrerService;
    }

    /**
     * Handles type 18, with the preview URI in payload and a TagManagerCore in target. Every check
     * and state change happens while the manager's lock is held. The labelled block leaves the
     * lock before loadContainer() runs, so the load itself runs outside the lock. Each failed
     * check logs and returns without changing initialized or state.
     */
    private final void loadPreview() {
        TagManagerLog.debug("Preview requested to uri ".concat(String.valueOf((Uri) payload)));
        Object lock = ((TagManagerCore) this.target).lock;
        TagManagerCore manager;
        load: {
            synchronized (lock) {
                TagManagerCore current = (TagManagerCore) this.target;
                // State 2 counts as still initializing. This whole task object is appended to
                // pendingTasks and the method returns, so the preview is tried again only when
                // that list is replayed.
                if (current.state != 2) {
                    // Only the first element of the current-container pair, its id, is used. A
                    // null id leaves nothing to preview against.
                    String containerId = (String) current.currentContainer().first;
                    if (containerId == null) {
                        TagManagerLog.warn("Preview failed (no container found)");
                        return;
                    }
                    if (!((TagManagerCore) this.target).previewLoader.setPreview(containerId, (Uri) payload)) {
                        TagManagerLog.warn("Cannot preview the app with the uri: " + (Uri) payload
                                + ". Launching current version instead.");
                        return;
                    }
                    // setPreview has already accepted the URI. While initialized is false, loading
                    // is put off and the preview stays recorded in the loader.
                    if (!((TagManagerCore) this.target).initialized) {
                        TagManagerLog.debug("Deferring container loading for preview uri: " + (Uri) payload
                                + "(Tag Manager has not been initialized).");
                        return;
                    }
                    TagManagerLog.info("Starting to load preview container: ".concat(String.valueOf((Uri) payload)));
                    ServiceConnector connector = ((TagManagerCore) this.target).serviceConnector;
                    // The service must connect and reset before the manager is marked
                    // uninitialized. If connect() returns false or reset() throws, initialized and
                    // state are left as they were.
                    if (connector.connect()) {
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            connector.service.reset();
                        } catch (RemoteException e) {
                            TagManagerLog.warnException("Error in resetting service", e);
                            TagManagerLog.warn("Failed to reset TagManager service for preview");
                            return;
                        }
                        ((TagManagerCore) this.target).initialized = false;
                        manager = (TagManagerCore) this.target;
                        manager.state = 1;
                        break load;
                    }
                    TagManagerLog.warn("Failed to reset TagManager service for preview");
                    return;
                }
                TagManagerLog.debug("Still initializing. Defer preview container loading.");
                ((TagManagerCore) this.target).pendingTasks.add(this);
                return;
            }
        }
        // Reached only through break load, after manager was assigned and the lock released.
        manager.loadContainer();
    }

    /**
     * Handles type 25 on the worker thread. It creates the lifecycle, identity, local-store and
     * service-client components, then initializes utils, preferences and identity, then applies
     * consent defaults, app-id change handling and start-up requests. Every component
     * initialization increments initializedComponents. That total is compared once with
     * componentCount before runtime.initialized is set.
     */
    private final void initializeMeasurement() {
        MeasurementRuntime runtime = (MeasurementRuntime) this.target;
        WorkerScheduler scheduler = runtime.scheduler;
        MeasurementRuntime.assertInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        LifecycleComponent lifecycle = new LifecycleComponent(runtime);
        lifecycle.initialize();
        runtime.lifecycle = lifecycle;
        InitParams params = (InitParams) payload;
        long dynamiteVersion = params.dynamiteVersion;
        // The new identity starts with no cached id, a cached timestamp of 0 and the dynamite
        // version from the init parameters. It replaces runtime.identity before its other fields
        // are filled in further down.
        AppIdentity newIdentity = new AppIdentity(runtime);
        newIdentity.cachedTimestamp = 0L;
        newIdentity.cachedId = null;
        newIdentity.dynamiteVersion = dynamiteVersion;
        newIdentity.initializeManaged();
        runtime.identity = newIdentity;
        LocalDataStore localStore = new LocalDataStore(runtime);
        localStore.initializeManaged();
        runtime.localStore = localStore;
        MeasurementServiceClient serviceClient = new MeasurementServiceClient(runtime);
        serviceClient.initializeManaged();
        runtime.serviceClient = serviceClient;
        MeasurementUtils utils = runtime.utils;
        // utils, preferences and identity each keep an initialized flag and throw Can't initialize
        // twice. Running this task a second time on the same runtime therefore fails at the first
        // of these checks.
        if (utils.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        utils.checkOnWorkerThread();
        // A zero draw is retried once. If the second draw is also zero, the warning is logged. The
        // drawn value is then stored in randomIdSource either way.
        Random random = new SecureRandom();
        long nextLong = random.nextLong();
        if (nextLong == 0L) {
            nextLong = random.nextLong();
            if (nextLong == 0L) {
                utils.getLog().warning.message("Utils falling back to Random for random id");
            }
        }
        utils.randomIdSource.set(nextLong);
        MeasurementRuntime utilsRuntime = (MeasurementRuntime) utils.runtime;
        utilsRuntime.initializedComponents.incrementAndGet();
        utils.initialized = true;
        MeasurementPreferences preferences = runtime.preferences;
        if (preferences.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // One expression opens the preferences file, caches it on preferences.sharedPreferences
        // and reads has_been_opened. On the first run the flag reads false, so it is written as
        // true. hasBeenOpened keeps the value read before that write.
        if (!(preferences.hasBeenOpened = (preferences.sharedPreferences = ((MeasurementRuntime) preferences.runtime).context
                .getSharedPreferences("com.google.android.gms.measurement.prefs", 0))
                .getBoolean("has_been_opened", false))) {
            SharedPreferences.Editor editor = preferences.sharedPreferences.edit();
            editor.putBoolean("has_been_opened", true);
            editor.apply();
        }
        // The window from the feature flag is clamped to at least 0, and checkArgument then
        // requires it to be positive. A flag value of 0 or below therefore throws here instead of
        // creating a monitor with an empty window.
        long max = Math.max(0L, ((Long) FeatureFlags.healthMonitorWindow.get(null)).longValue());
        HealthMonitor healthMonitor = new HealthMonitor();
        healthMonitor.preferences = preferences;
        Checks.checkNotEmpty("health_monitor");
        Checks.checkArgument(max > 0L);
        healthMonitor.startKey = "health_monitor:start";
        healthMonitor.countKey = "health_monitor:count";
        healthMonitor.valueKey = "health_monitor:value";
        healthMonitor.windowMillis = max;
        preferences.healthMonitor = healthMonitor;
        ((MeasurementRuntime) preferences.runtime).initializedComponents.incrementAndGet();
        preferences.initialized = true;
        AppIdentity identity = runtime.identity;
        if (identity.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        MeasurementRuntime identityRuntime = (MeasurementRuntime) identity.runtime;
        Context appContext = identityRuntime.context;
        String resourcePackage = identityRuntime.resourcePackage;
        String packageName = appContext.getPackageName();
        Context context = identityRuntime.context;
        PackageManager packageManager = context.getPackageManager();
        String emptyAppId = "";
        String installer = "unknown";
        String versionName = "Unknown";
        // These defaults are kept when the package manager is null or a lookup fails: installer
        // unknown, versionName Unknown, versionCode Integer.MIN_VALUE.
        int versionCode = Integer.MIN_VALUE;
        if (packageManager == null) {
            MeasurementLog identityLog = identity.getLog();
            LogArgument appIdArgument = MeasurementLog.wrapAppId(packageName);
            identityLog.error.messageWithArg("PackageManager is null, app identity information might be inaccurate. appId", appIdArgument);
        } else {
            try {
                // If getInstallerPackageName throws, installer keeps the default unknown. A null
                // result becomes manual_install. An installer equal to the one package literal
                // compared below is stored as an empty string.
                installer = packageManager.getInstallerPackageName(packageName);
            } catch (IllegalArgumentException e) {
                MeasurementLog identityLog = identity.getLog();
                LogArgument appIdArgument = MeasurementLog.wrapAppId(packageName);
                identityLog.error.messageWithArg("Error retrieving app installer package name. appId", appIdArgument);
            }
            if (installer == null) {
                installer = "manual_install";
            } else if ("com.android.vending".equals(installer)) {
                installer = "";
            }
            String appName = "Unknown";
            try {
                // Flag 0 requests no extra package data. A blank label leaves appName as Unknown,
                // and appName is used only in the error log below.
                PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                if (packageInfo != null) {
                    CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                    appName = !TextUtils.isEmpty(applicationLabel) ? applicationLabel.toString() : "Unknown";
                    versionName = packageInfo.versionName;
                    versionCode = packageInfo.versionCode;
                }
            } catch (PackageManager.NameNotFoundException e) {
                MeasurementLog identityLog = identity.getLog();
                LogArgument appIdArgument = MeasurementLog.wrapAppId(packageName);
                identityLog.error.messageWithArgs(appIdArgument, appName, "Error retrieving package info. appId, appName");
            }
        }
        // These assignments run whether or not the lookups succeeded, so a failed lookup leaves
        // the defaults set above.
        identity.packageName = packageName;
        identity.installerPackage = installer;
        identity.versionName = versionName;
        identity.versionCode = versionCode;
        identity.installTimestamp = 0L;
        String configuredAppId = identityRuntime.configuredAppId;
        // The configured app id is used only when it is non-empty and the runtime origin is am. A
        // configured id with any other origin is ignored.
        int useConfiguredAppId = !TextUtils.isEmpty(configuredAppId) && "am".equals(identityRuntime.origin) ? 1 : 0;
        // Only state 0 means collection is enabled. States 1 to 8 log why it is off. Any other
        // value logs a generic message plus an internal error.
        int collectionState = identityRuntime.getCollectionState();
        switch (collectionState) {
            case 0:
                identity.getLog().verbose.message("App measurement collection enabled");
                break;
            case 1:
                identity.getLog().info.message("App measurement deactivated via the manifest");
                break;
            case 2:
                identity.getLog().verbose.message("App measurement deactivated via the init parameters");
                break;
            case 3:
                identity.getLog().info.message("App measurement disabled by setAnalyticsCollectionEnabled(false)");
                break;
            case 4:
                identity.getLog().info.message("App measurement disabled via the manifest");
                break;
            case 5:
                identity.getLog().verbose.message("App measurement disabled via the init parameters");
                break;
            case 6:
                identity.getLog().clientWarning
                        .message("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics");
                break;
            case 7:
                identity.getLog().info.message("App measurement disabled via the global data collection setting");
                break;
            case 8:
                identity.getLog().info.message("App measurement disabled due to denied storage consent");
                break;
            default:
                identity.getLog().info.message("App measurement disabled");
                identity.getLog().internalError.message("Invalid scion state in identity");
                break;
        }
        // collectionEnabled only decides whether the enabled line below is logged. The app ids are
        // looked up in every state.
        int collectionEnabled = collectionState == 0 ? 1 : 0;
        identity.gmpAppId = "";
        identity.adMobAppId = "";
        // adMobAppId may come from the configured id here. It is replaced by the admob_app_id
        // resource, possibly null, whenever a non-empty google_app_id resource is found below.
        if (useConfiguredAppId != 0) {
            identity.adMobAppId = configuredAppId;
        }
        try {
            Resources resources = context.getResources();
            // Resources are found by name in resourcePackage, or in the package ResourceUtil
            // reports when that is empty. An identifier of 0 or a missing resource yields null.
            int appIdResource = resources.getIdentifier("google_app_id", "string",
                    !TextUtils.isEmpty(resourcePackage) ? resourcePackage : ResourceUtil.getResourcePackage(context));
            String gmpAppId;
            if (appIdResource != 0) {
                try {
                    gmpAppId = resources.getString(appIdResource);
                } catch (Resources.NotFoundException e) {
                    gmpAppId = null;
                }
            } else {
                gmpAppId = null;
            }
            // A missing or empty resource stores the empty string in gmpAppId, never null.
            identity.gmpAppId = !TextUtils.isEmpty(gmpAppId) ? gmpAppId : emptyAppId;
            if (!TextUtils.isEmpty(gmpAppId)) {
                Resources adMobResources = context.getResources();
                int adMobResource = adMobResources.getIdentifier("admob_app_id", "string",
                        TextUtils.isEmpty(resourcePackage) ? ResourceUtil.getResourcePackage(context) : resourcePackage);
                String adMobAppId;
                if (adMobResource != 0) {
                    try {
                        adMobAppId = adMobResources.getString(adMobResource);
                    } catch (Resources.NotFoundException e) {
                        adMobAppId = null;
                    }
                } else {
                    adMobAppId = null;
                }
                identity.adMobAppId = adMobAppId;
            }
            // The log shows the gmp app id, or adMobAppId when no gmp id was found.
            if (collectionEnabled != 0) {
                identity.getLog().verbose
                        .messageWithArgs(identity.packageName, TextUtils.isEmpty(identity.gmpAppId) ? identity.adMobAppId : identity.gmpAppId,
                        "App measurement enabled for app package, google app id");
            }
        } catch (IllegalStateException e) {
            MeasurementLog identityLog = identity.getLog();
            LogArgument appIdArgument = MeasurementLog.wrapAppId(packageName);
            identityLog.error.messageWithArgs(appIdArgument, e, "Fetching Google App Id failed with exception. appId");
        }
        // safelistedEvents ends up non-null only when the metadata names a string-array resource
        // that loads, is non-empty and has every entry pass checkEventName. In every other case it
        // stays null.
        identity.safelistedEvents = null;
        ObserverHolder config = identityRuntime.config;
        config.getClass();
        Checks.checkNotEmpty("analytics.safelisted_events");
        BaseBundle metadata = config.getMetadata();
        Integer safelistResource;
        // Missing metadata, or metadata without the key, leaves safelistResource null, so no array
        // is read.
        if (metadata == null) {
            config.getLog().error.message("Failed to load metadata: Metadata bundle is null");
            safelistResource = null;
        } else if (metadata.containsKey("analytics.safelisted_events")) {
            safelistResource = metadata.getInt("analytics.safelisted_events");
        } else {
            safelistResource = null;
        }
        List list;
        if (safelistResource != null) {
            try {
                String[] stringArray = ((MeasurementRuntime) config.runtime).context.getResources().getStringArray(safelistResource);
                if (stringArray != null) {
                    list = Arrays.asList(stringArray);
                } else {
                    list = null;
                }
            } catch (Resources.NotFoundException e) {
                config.getLog().error.messageWithArg("Failed to load string array from metadata: resource not found", e);
                list = null;
            }
        } else {
            list = null;
        }
        // The labelled blocks route each outcome. A null list breaks out of accept and stores
        // null. An empty list warns and breaks safelist, skipping the store. When every name
        // passes checkEventName, the loop breaks accept and the list is stored. The first failing
        // name ends the do-while and breaks safelist. For example, [a, b] with b invalid leaves
        // safelistedEvents null.
        safelist: {
            accept: {
                if (list != null) {
                    if (list.isEmpty()) {
                        identity.getLog().clientWarning.message("Safelisted event list is empty. Ignoring");
                        break safelist;
                    }
                    Iterator iterator = list.iterator();
                    String eventName;
                    do {
                        if (!iterator.hasNext()) {
                            break accept;
                        }
                        eventName = (String) iterator.next();
                    } while (identity.getUtils().checkEventName("safelisted event", eventName));
                    break safelist;
                }
            }
            identity.safelistedEvents = list;
        }
        // Without a package manager the app is recorded as not instant (0).
        if (packageManager != null) {
            identity.instantApp = InstantAppCheck.isInstantApp(context) ? 1 : 0;
        } else {
            identity.instantApp = 0;
        }
        identityRuntime.initializedComponents.incrementAndGet();
        identity.initialized = true;
        MeasurementLog log = runtime.log;
        MeasurementRuntime.assertInitialized(log);
        // The version logged here is a fixed constant in this code.
        Long version = 82001L;
        LogChannel info = log.info;
        info.messageWithArg("App measurement initialized, version", version);
        MeasurementRuntime.assertInitialized(log);
        info.message("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
        String appPackage = newIdentity.getAppPackage();
        // The debug-mode hints are logged only when no app id was configured. The debug app system
        // property is compared with the app package to choose the hint. An empty package always
        // gets the enable hint.
        if (TextUtils.isEmpty(runtime.configuredAppId)) {
            if (TextUtils.isEmpty(appPackage) ? false : utilsRuntime.config.getSystemProperty("debug.firebase.analytics.app").equals(appPackage)) {
                MeasurementRuntime.assertInitialized(log);
                info.message("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
            } else {
                MeasurementRuntime.assertInitialized(log);
                info.message("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                        + appPackage);
            }
        }
        MeasurementRuntime.assertInitialized(log);
        log.debug.message("Debug-level message logging enabled");
        // A mismatch between componentCount and initializedComponents is only logged.
        // Initialization continues and still sets runtime.initialized.
        int componentCount = runtime.componentCount;
        AtomicInteger initializedComponents = runtime.initializedComponents;
        if (componentCount != initializedComponents.get()) {
            MeasurementRuntime.assertInitialized(log);
            Integer expected = runtime.componentCount;
            Integer actual = initializedComponents.get();
            log.error.messageWithArgs(expected, actual, "Not all components initialized");
        }
        runtime.initialized = true;
        // initializationParams may be null. The consent branches below then skip the
        // init-parameter bundle entirely.
        Z_2 initializationParams = params.initializationParams;
        WorkerScheduler workerScheduler = runtime.scheduler;
        MeasurementRuntime.assertInitialized(workerScheduler);
        workerScheduler.checkOnWorkerThread();
        d4_2.a();
        Flag triggerFlag = FeatureFlags.triggerUriEnabled;
        ObserverHolder runtimeConfig = runtime.config;
        // When the trigger flag is on and the trigger API status is 1, a receiver for the
        // TRIGGERS_AVAILABLE action is registered with flag 2 before any consent is applied.
        if (runtimeConfig.isEnabled(null, triggerFlag)) {
            MeasurementRuntime.assertSetUp(utils);
            utils.checkOnWorkerThread();
            if ((utils.getTriggerApiStatus() == 1L ? 1 : 0) != 0) {
                utils.checkOnWorkerThread();
                IntentFilter filter = new IntentFilter();
                filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                MeasurementRuntime receiverRuntime = (MeasurementRuntime) utils.runtime;
                SyncReceiver receiver = new SyncReceiver(1, receiverRuntime);
                ReceiverCompat.register(receiverRuntime.context, receiver, filter, 2);
                utils.getLog().debug.message("Registered app receiver");
            }
        }
        MeasurementRuntime.assertSetUp(preferences);
        // storedConsent starts as the persisted consent. It is replaced by overrideConsent when
        // one is chosen below, and the result becomes the recorder's initial consent.
        ConsentSettings storedConsent = preferences.getConsentSettings();
        Boolean adStorageDefault = runtimeConfig.getBooleanMetadata("google_analytics_default_allow_ad_storage");
        Boolean analyticsStorageDefault = runtimeConfig.getBooleanMetadata("google_analytics_default_allow_analytics_storage");
        long startTime = runtime.startTimeMillis;
        EventRecorder eventRecorder = runtime.eventRecorder;
        ConsentSettings overrideConsent;
        // Manifest defaults for ad or analytics storage take priority when either is present and
        // the stored consent allows an override at source -10. They build settings with source
        // -10.
        if ((adStorageDefault != null || analyticsStorageDefault != null) && preferences.canOverrideConsent(-10)) {
            overrideConsent = new ConsentSettings(adStorageDefault, analyticsStorageDefault, -10);
        } else {
            // With a gmp app id and a stored source of 0, 10, 30 or 40, a consent with no values
            // and source -10 is applied at once, and no override is kept. Otherwise, with no gmp
            // app id and an init-parameter bundle that may override at source 30, the bundle's
            // consent is used only if at least one of its values is non-null.
            chosen: {
                fallback: {
                    if (!TextUtils.isEmpty(runtime.getIdentity().getGmpAppId())) {
                        int source = storedConsent.source;
                        if (source == 0 || source == 30 || source == 10 || source == 30 || source == 30 || source == 40) {
                            MeasurementRuntime.assertReady(eventRecorder);
                            eventRecorder.setConsent(new ConsentSettings(null, null, -10), startTime);
                            break fallback;
                        }
                    }
                    if (TextUtils.isEmpty(runtime.getIdentity().getGmpAppId()) && initializationParams != null) {
                        Bundle consentBundle = initializationParams.w;
                        if (consentBundle != null && preferences.canOverrideConsent(30)) {
                            overrideConsent = ConsentSettings.fromBundle(30, consentBundle);
                            Iterator iterator = overrideConsent.consents.values().iterator();
                            // Scans for the first non-null consent value. A hit sets hasValue and
                            // breaks out of chosen, keeping overrideConsent. An exhausted iterator
                            // falls through to the null assignment, so an all-null bundle sets
                            // nothing.
                            while (true) {
                                int hasValue;
                                if (iterator.hasNext()) {
                                    if ((Boolean) iterator.next() == null) {
                                        continue;
                                    }
                                    hasValue = 1;
                                } else {
                                    hasValue = 0;
                                }
                                if (hasValue != 0) {
                                    break chosen;
                                }
                                break;
                            }
                        }
                    }
                }
                overrideConsent = null;
            }
        }
        if (overrideConsent != null) {
            MeasurementRuntime.assertReady(eventRecorder);
            eventRecorder.setConsent(overrideConsent, startTime);
            storedConsent = overrideConsent;
        }
        MeasurementRuntime.assertReady(eventRecorder);
        eventRecorder.setInitialConsent(storedConsent);
        m3_2.a();
        // DMA consent follows a similar order. A manifest ad_user_data default applies when the
        // stored DMA source is at least -10. Otherwise a gmp app id with stored source 0 or 30
        // gets an empty -10 setting. Otherwise, with no gmp app id, init-parameter values apply
        // only if one is non-null and the stored source is at least 30. Each setting is posted to
        // the recorder's scheduler as a ConsentTask rather than applied inline.
        if (runtimeConfig.isEnabled(null, FeatureFlags.dmaConsentEnabled)) {
            preferences.checkOnWorkerThread();
            // A missing dma_consent_settings string is parsed from null. Only its source is kept,
            // and that source gates each default below.
            int dmaSource = DmaConsent.parse(preferences.getSharedPreferences().getString("dma_consent_settings", null)).source;
            Boolean adUserDataDefault = runtimeConfig.getBooleanMetadata("google_analytics_default_allow_ad_user_data");
            if (adUserDataDefault != null && -10 <= dmaSource) {
                MeasurementRuntime.assertReady(eventRecorder);
                DmaConsent dmaConsent = new DmaConsent(adUserDataDefault, -10, null, null);
                eventRecorder.getScheduler().post(new ConsentTask(eventRecorder, 1, dmaConsent));
            } else if (!TextUtils.isEmpty(runtime.getIdentity().getGmpAppId()) && (dmaSource == 0 || dmaSource == 30)) {
                MeasurementRuntime.assertReady(eventRecorder);
                DmaConsent dmaConsent = new DmaConsent((Boolean) null, -10, (Boolean) null, (String) null);
                eventRecorder.getScheduler().post(new ConsentTask(eventRecorder, 1, dmaConsent));
            } else {
                if (TextUtils.isEmpty(runtime.getIdentity().getGmpAppId()) && initializationParams != null) {
                    Bundle consentBundle = initializationParams.w;
                    if (consentBundle != null && 30 <= dmaSource) {
                        DmaConsent dmaConsent = DmaConsent.fromBundle(30, consentBundle);
                        Iterator iterator = dmaConsent.values.values().iterator();
                        while (true) {
                            int hasValue;
                            if (iterator.hasNext()) {
                                if ((Boolean) iterator.next() == null) {
                                    continue;
                                }
                                hasValue = 1;
                            } else {
                                hasValue = 0;
                            }
                            if (hasValue != 0) {
                                MeasurementRuntime.assertReady(eventRecorder);
                                eventRecorder.getScheduler().post(new ConsentTask(eventRecorder, 1, dmaConsent));
                            }
                            break;
                        }
                    }
                }
                // The ad_personalization value from init parameters becomes the
                // allow_personalized_ads user property only when no personalization preference is
                // stored yet and the value parses to a Boolean.
                if (TextUtils.isEmpty(runtime.getIdentity().getGmpAppId()) && initializationParams != null) {
                    BaseBundle consentBundle = initializationParams.w;
                    if (consentBundle != null && preferences.personalizationPref.get() == null) {
                        Boolean personalization = ConsentSettings.parseConsent(consentBundle.getString("ad_personalization"));
                        if (personalization != null) {
                            MeasurementRuntime.assertReady(eventRecorder);
                            String personalizationValue = personalization.toString();
                            eventRecorder.setUserProperty(initializationParams.u, "allow_personalized_ads", personalizationValue, false);
                        }
                    }
                }
            }
        }
        // First open time is written only while it is 0, so it keeps the first start time across
        // later runs. The app-id change branch below resets it to this start time.
        LongPreference firstOpenTime = preferences.firstOpenTime;
        if (firstOpenTime.get() == 0L) {
            MeasurementRuntime.assertInitialized(log);
            Long firstOpen = startTime;
            log.verbose.messageWithArg("Persisting first open", firstOpen);
            firstOpenTime.set(startTime);
        }
        MeasurementRuntime.assertReady(eventRecorder);
        InstallReferrerHelper referrerHelper = eventRecorder.referrerHelper;
        // When the referrer helper is both supported and pending, the stored referrer value is
        // cleared.
        if (referrerHelper.isSupported() && referrerHelper.isPending()) {
            MeasurementPreferences referrerPreferences = referrerHelper.runtime.preferences;
            MeasurementRuntime.assertSetUp(referrerPreferences);
            referrerPreferences.referrerPref.set(null);
        }
        // startup has two paths. If uploading is impossible, missing permissions, receiver and
        // service are logged, but only when measurement is enabled. Otherwise app-id bookkeeping
        // and consent-dependent id handling follow, and break startup skips the start-up requests
        // when neither a gmp id nor an adMobAppId exists.
        startup: {
            if (!runtime.isUploadPossible()) {
                if (runtime.isEnabled()) {
                    MeasurementRuntime.assertSetUp(utils);
                    if (!utils.hasPermission("android.permission.INTERNET")) {
                        MeasurementRuntime.assertInitialized(log);
                        log.error.message("App is missing INTERNET permission");
                    }
                    if (!utils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                        MeasurementRuntime.assertInitialized(log);
                        log.error.message("App is missing ACCESS_NETWORK_STATE permission");
                    }
                    Context runtimeContext = runtime.context;
                    // Receiver and service registration are checked only for callers that are not
                    // instant apps and are not on the service side.
                    if (!PackageWrapper.forContext(runtimeContext).isCallerInstantApp() && !runtimeConfig.isServiceSide()) {
                        if (!MeasurementUtils.isReceiverEnabled(runtimeContext)) {
                            MeasurementRuntime.assertInitialized(log);
                            log.error.message("AppMeasurementReceiver not registered/enabled");
                        }
                        if (!MeasurementUtils.isServiceEnabled(runtimeContext)) {
                            MeasurementRuntime.assertInitialized(log);
                            log.error.message("AppMeasurementService not registered/enabled");
                        }
                    }
                    MeasurementRuntime.assertInitialized(log);
                    log.error.message("Uploading is not possible. App measurement disabled");
                }
            } else {
                boolean empty = TextUtils.isEmpty(runtime.getIdentity().getGmpAppId());
                StringPreference appInstanceIdPref = preferences.appInstanceIdPref;
                // With no gmp id and no adMobAppId, the stored ids are neither compared nor
                // rewritten.
                appIdCheck: {
                    if (empty) {
                        AppIdentity currentIdentity = runtime.getIdentity();
                        currentIdentity.checkInitialized();
                        if (TextUtils.isEmpty(currentIdentity.adMobAppId)) {
                            break appIdCheck;
                        }
                    }
                    runtime.checkReady();
                    String currentGmpAppId = runtime.getIdentity().getGmpAppId();
                    preferences.checkOnWorkerThread();
                    String storedGmpAppId = preferences.getSharedPreferences().getString("gmp_app_id", null);
                    AppIdentity currentIdentity = runtime.getIdentity();
                    currentIdentity.checkInitialized();
                    String currentAdMobAppId = currentIdentity.adMobAppId;
                    preferences.checkOnWorkerThread();
                    // When appIdsChanged reports a change, all preferences are wiped except
                    // measurement_enabled, which is read first and written back only if it was
                    // present. Local data and service data are cleared, the service client
                    // disconnects, first open time becomes this start time and the app instance id
                    // is cleared.
                    if (MeasurementUtils.appIdsChanged(currentGmpAppId, storedGmpAppId, currentAdMobAppId, preferences.getSharedPreferences().getString("admob_app_id", null))) {
                        MeasurementRuntime.assertInitialized(log);
                        log.info.message("Rechecking which service to use due to a GMP App Id change");
                        preferences.checkOnWorkerThread();
                        preferences.checkOnWorkerThread();
                        Boolean measurementEnabled;
                        if (preferences.getSharedPreferences().contains("measurement_enabled")) {
                            measurementEnabled = preferences.getSharedPreferences().getBoolean("measurement_enabled", true);
                        } else {
                            measurementEnabled = null;
                        }
                        SharedPreferences.Editor editor = preferences.getSharedPreferences().edit();
                        editor.clear();
                        editor.apply();
                        if (measurementEnabled != null) {
                            preferences.checkOnWorkerThread();
                            SharedPreferences.Editor enabledEditor = preferences.getSharedPreferences().edit();
                            enabledEditor.putBoolean("measurement_enabled", measurementEnabled);
                            enabledEditor.apply();
                        }
                        runtime.getLocalStore().clear();
                        runtime.serviceClient.resetAnalyticsData();
                        runtime.serviceClient.disconnect();
                        firstOpenTime.set(startTime);
                        appInstanceIdPref.set(null);
                    }
                    // The current ids are stored after the comparison, so the next start compares
                    // against these values.
                    String newGmpAppId = runtime.getIdentity().getGmpAppId();
                    preferences.checkOnWorkerThread();
                    SharedPreferences.Editor editor = preferences.getSharedPreferences().edit();
                    editor.putString("gmp_app_id", newGmpAppId);
                    editor.apply();
                    AppIdentity latestIdentity = runtime.getIdentity();
                    latestIdentity.checkInitialized();
                    String newAdMobAppId = latestIdentity.adMobAppId;
                    preferences.checkOnWorkerThread();
                    SharedPreferences.Editor adMobEditor = preferences.getSharedPreferences().edit();
                    adMobEditor.putString("admob_app_id", newAdMobAppId);
                    adMobEditor.apply();
                }
                // Without analytics-storage consent, the stored app instance id is cleared before
                // it is cached on the recorder.
                if (!preferences.getConsentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    appInstanceIdPref.set(null);
                }
                MeasurementRuntime.assertReady(eventRecorder);
                eventRecorder.setCachedAppInstanceId(appInstanceIdPref.get());
                s3_2.r.get();
                // If the remote config class cannot be loaded, any stored rollouts are dropped
                // with a warning. When the class loads, nothing changes.
                if (runtimeConfig.isEnabled(null, FeatureFlags.rolloutCleanupEnabled)) {
                    MeasurementRuntime.assertSetUp(utils);
                    try {
                        ((MeasurementRuntime) utils.runtime).context.getClassLoader()
                                .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                    } catch (ClassNotFoundException e) {
                        StringPreference rolloutsPref = preferences.rolloutsPref;
                        if (!TextUtils.isEmpty(rolloutsPref.get())) {
                            MeasurementRuntime.assertInitialized(log);
                            log.warning.message("Remote config removed with active feature rollouts");
                            rolloutsPref.set(null);
                        }
                    }
                }
                if (TextUtils.isEmpty(runtime.getIdentity().getGmpAppId())) {
                    AppIdentity currentIdentity = runtime.getIdentity();
                    currentIdentity.checkInitialized();
                    if (TextUtils.isEmpty(currentIdentity.adMobAppId)) {
                        break startup;
                    }
                }
                boolean enabled = runtime.isEnabled();
                SharedPreferences storedPreferences = preferences.sharedPreferences;
                // deferred_analytics_collection is written only when it is not yet stored and the
                // manifest does not mark collection deactivated. It stores the opposite of the
                // current enabled state, for example true when collection is off.
                if (storedPreferences == null ? true : !storedPreferences.contains("deferred_analytics_collection")) {
                    Boolean deactivated = runtimeConfig.getBooleanMetadata("firebase_analytics_collection_deactivated");
                    if ((deactivated != null && deactivated.booleanValue() ? 1 : 0) == 0) {
                        preferences.setDeferredCollection(!enabled);
                    }
                }
                if (enabled) {
                    MeasurementRuntime.assertReady(eventRecorder);
                    eventRecorder.onEnabled();
                }
                // Resets the session timer and requests the app instance id with a fresh
                // reference. It then queues a ThemeChangeObserver of kind 12, carrying the app
                // metadata and default event params, on the service client.
                SessionTracker sessionTracker = runtime.sessionTracker;
                MeasurementRuntime.assertReady(sessionTracker);
                sessionTracker.sessionTimer.reset();
                runtime.getServiceClient().requestAppInstanceId(new AtomicReference<>());
                MeasurementServiceClient client = runtime.getServiceClient();
                Bundle defaultParams = preferences.defaultEventParams.asBundle();
                client.checkOnWorkerThread();
                client.checkInitialized();
                AppMetadata appMetadata = client.buildAppMetadata(false);
                client.enqueue(new ThemeChangeObserver(client, appMetadata, defaultParams, 12));
            }
        }
        d4_2.a();
        // A second trigger check starts a BackgroundTask of kind 0 on a new thread with the
        // recorder as its target.
        if (runtimeConfig.isEnabled(null, FeatureFlags.triggerUriEnabled)) {
            MeasurementRuntime.assertSetUp(utils);
            utils.checkOnWorkerThread();
            if ((utils.getTriggerApiStatus() == 1L ? 1 : 0) != 0) {
                MeasurementRuntime.assertReady(eventRecorder);
                BackgroundTask backgroundTask = new BackgroundTask(0);
                backgroundTask.target = eventRecorder;
                new Thread(backgroundTask).start();
            }
        }
        // Set last, after every step above has finished.
        preferences.measurementStarted.set(true);
    }

    /**
     * Handles type 26 on the service worker. A conditional property whose value is null is
     * cleared; any other property is set. Both paths require a non-blank app id, otherwise
     * checkNotBlank fails, and both do nothing when no AppMetadata exists for that app.
     */
    private final void dispatchUpdate() {
        ServiceBinder binder = (ServiceBinder) this.target;
        binder.service.checkWorker();
        ConditionalProperty property = (ConditionalProperty) payload;
        Object value = property.property.getValue();
        MeasurementService service = binder.service;
        if (value == null) {
            service.getClass();
            String appId = property.appId;
            Checks.checkNotBlank(appId);
            AppMetadata metadata = service.getAppMetadata(appId);
            if (metadata != null) {
                service.clearConditionalProperty(property, metadata);
            }
            return;
        }
        service.getClass();
        String appId = property.appId;
        Checks.checkNotBlank(appId);
        AppMetadata metadata = service.getAppMetadata(appId);
        if (metadata != null) {
            service.setConditionalProperty(property, metadata);
        }
    }

    /**
     * Handles type 27, with the recorder in payload and a list of TriggerUri in target. Below API
     * 30 nothing happens. Otherwise processTriggers runs once after the loop, even when no trigger
     * was added.
     */
    private final void pruneTriggers() {
        EventRecorder recorder = (EventRecorder) payload;
        recorder.checkOnWorkerThread();
        if (Build.VERSION.SDK_INT >= 30) {
            // The array is keyed by trigger.source. A trigger is added only if its source has no
            // entry or the stored timestamp is older. With 500 stored for source 1, a trigger at
            // 500 is skipped and one at 501 is added.
            SparseArray array = recorder.getPreferences().getTriggerTimestamps();
            for (TriggerUri trigger : (List<TriggerUri>) target) {
                if (array.contains(trigger.source) && (Long) array.get(trigger.source) >= trigger.timestamp) {
                    continue;
                }
                recorder.getPendingTriggers().add(trigger);
            }
            recorder.processTriggers();
        }
    }

    /**
     * Handles type 28. It stores the id from target on the identity and invalidates the identity
     * only when a previous id existed and differs. Going from null to a does not invalidate; a to
     * b does, and so does a to null.
     */
    private final void updateStoredId() {
        Logger2 component = (EventRecorder) payload;
        AppIdentity identity = ((MeasurementRuntime) component.runtime).getIdentity();
        String previousId = identity.cachedId;
        String newId = (String) this.target;
        int changed = previousId != null && !previousId.equals(newId) ? 1 : 0;
        identity.cachedId = newId;
        if (changed != 0) {
            ((MeasurementRuntime) component.runtime).getIdentity().invalidate();
        }
    }

    /**
     * Executes the branch chosen by type. count is the batch counter in type 22 and is still 0
     * when type 23 reads it. cursor is used only by type 13, and noDelay only by type 17.
     */
    @Override
    public final void run() {
        try {
            long noDelay = 0L;
            Cursor cursor = null;
            int count = 0;
            switch (type) {
                case 0:
                    {
                        // Type 0 completes an asynchronous trigger registration. Whether the
                        // future failed or succeeded, the recorder leaves the running state and
                        // processTriggers is called before the result is logged.
                        B1_2 registration = (B1_2) this.target;
                        EventRecorder recorder = (EventRecorder) registration.s_3;
                        PendingFuture future = (PendingFuture) payload;
                        try {
                            // getDone raises the finished future's failure. ExecutionException is
                            // unwrapped to its cause for the log, while RuntimeException and Error
                            // are logged as they are.
                            FutureResults.getDone(future);
                        } catch (ExecutionException e) {
                            Throwable cause = e.getCause();
                            recorder.checkOnWorkerThread();
                            recorder.triggerRegistrationRunning = false;
                            recorder.processTriggers();
                            recorder.getLog().error.messageWithArg("registerTriggerAsync failed with throwable", cause);
                            return;
                        } catch (RuntimeException | Error e) {
                            recorder.checkOnWorkerThread();
                            recorder.triggerRegistrationRunning = false;
                            recorder.processTriggers();
                            recorder.getLog().error.messageWithArg("registerTriggerAsync failed with throwable", e);
                            return;
                        }
                        recorder.checkOnWorkerThread();
                        recorder.triggerRegistrationRunning = false;
                        recorder.processTriggers();
                        MeasurementLog log = recorder.getLog();
                        TriggerUri trigger = (TriggerUri) registration.r;
                        log.debug.messageWithArg("registerTriggerAsync ran. uri", trigger.uri);
                        return;
                    }
                case 1:
                    ((RecreationCallbacks) payload).recreatingActivity = this.target;
                    return;
                case 2:
                    ((Application) payload).unregisterActivityLifecycleCallbacks((RecreationCallbacks) this.target);
                    return;
                // Type 3 stops an activity through reflection, with the token in target and the
                // activity thread in payload. The method that takes a reason is preferred when it
                // exists; otherwise the three-argument one is used. Non-runtime throwables are
                // logged and swallowed.
                case 3:
                    {
                        Throwable failure;
                        stop: {
                            Method performStop;
                            Throwable error;
                            try {
                                performStop = RecreationHelper.performStopWithReason;
                            } catch (RuntimeException e) {
                                failure = e;
                                break stop;
                            } catch (Throwable e) {
                                error = e;
                                Log.e("ActivityRecreator", "Exception while invoking performStopActivity", error);
                                return;
                            }
                            Object token = this.target;
                            Object activityThread = payload;
                            try {
                                if (performStop != null) {
                                    performStop.invoke(activityThread, token, Boolean.FALSE, "AppCompat recreation");
                                    return;
                                }
                                RecreationHelper.performStop.invoke(activityThread, token, Boolean.FALSE);
                                return;
                            } catch (RuntimeException e) {
                                failure = e;
                                break stop;
                            } catch (Throwable e) {
                                error = e;
                            }
                            Log.e("ActivityRecreator", "Exception while invoking performStopActivity", error);
                            return;
                        }
                        // The getClass() comparison excludes subclasses, so only a plain
                        // RuntimeException whose message starts with Unable to stop is rethrown.
                        // Any other RuntimeException returns silently.
                        if (failure.getClass() == RuntimeException.class && failure.getMessage() != null
                                && failure.getMessage().startsWith("Unable to stop")) {
                            throw failure;
                        }
                        return;
                    }
                case 4:
                    {
                        // Type 4 applies the finished diff held in target. It runs only while the
                        // completion's generation equals holder.maxScheduledGeneration, so a diff
                        // computed for a list that has since been replaced is dropped. The
                        // adapter's items are swapped first, then updates are emitted by walking
                        // the diagonals from last to first.
                        DiffCompletion completion = (DiffCompletion) payload;
                        AdapterHolder holder = completion.holder;
                        if (holder.maxScheduledGeneration == completion.generation) {
                            ListAdapterBase adapter = (ListAdapterBase) holder.adapter;
                            List previousItems = adapter.items;
                            List newList = completion.newList;
                            NullChecks.checkNotNull("<set-?>", newList);
                            adapter.items = newList;
                            androidx.recyclerview.widget.l_2 diffResult = (androidx.recyclerview.widget.l_2) this.target;
                            CallbackHolder updateCallback = (CallbackHolder) holder.updateCallback;
                            androidx.recyclerview.widget.b_2 batching = new androidx.recyclerview.widget.b_2(updateCallback);
                            ArrayDeque postponedUpdates = new ArrayDeque<>();
                            // posOld starts at field e, which also seeds currentListSize, and
                            // posNew starts at field f; both move backwards. currentListSize
                            // changes with each emitted removal or insertion, so partner positions
                            // recorded earlier can be rebased.
                            ArrayList diagonals = diffResult.a;
                            int diagonalIndex = diagonals.size() - 1;
                            int currentListSize = diffResult.e;
                            int posNew = diffResult.f;
                            int posOld = currentListSize;
                            while (diagonalIndex >= 0) {
                                k_2 diagonal = (k_2) diagonals.get(diagonalIndex);
                                int diagonalStartOld = diagonal.a;
                                int diagonalSize = diagonal.c;
                                int diagonalEndOld = diagonalStartOld + diagonalSize;
                                int diagonalStartNew = diagonal.b;
                                int diagonalEndNew = diagonalStartNew + diagonalSize;
                                int[] oldItemFlags;
                                ItemDiffCallback diffCallback;
                                while (true) {
                                    oldItemFlags = diffResult.b;
                                    diffCallback = diffResult.d;
                                    // Old entries past the end of the current diagonal are handled
                                    // from the back. An entry with bit 2 or 3 set (mask 0xc) has a
                                    // partner position in the bits above the low four and is
                                    // matched against postponedUpdates. Any other entry is a
                                    // removal.
                                    if (posOld <= diagonalEndOld) {
                                        break;
                                    }
                                    posOld--;
                                    int flag = oldItemFlags[posOld];
                                    if ((flag & 0xc) != 0) {
                                        int otherPosition = flag >> 4;
                                        // If the partner was already seen, a pair goes to
                                        // batching.c with the partner's recorded value rebased as
                                        // currentListSize minus that value minus 1, and bit 2 also
                                        // reports a change there. Otherwise the entry is postponed
                                        // with its own reversed position.
                                        m_2 update = androidx.recyclerview.widget.l_2.a(postponedUpdates, otherPosition, false);
                                        if (update != null) {
                                            int updatedNewPos = currentListSize - update.b - 1;
                                            batching.c(posOld, updatedNewPos);
                                            if ((flag & 4) != 0) {
                                                diffCallback.I(posOld, otherPosition);
                                                batching.b(updatedNewPos, 1);
                                            }
                                        } else {
                                            postponedUpdates.add(new m_2(posOld, currentListSize - posOld - 1, true));
                                        }
                                    } else {
                                        int lastPosition;
                                        // Consecutive removals merge into one pending run of kind
                                        // 2. Walking backwards, a removal at 4 starts a run (c=4,
                                        // d=1). A removal at 3 then finds lastPosition 4 within
                                        // 3..4, so d becomes 2 and c becomes 3. Anything else
                                        // flushes the pending run with batching.a() and starts a
                                        // new one.
                                        if (batching.b == 2 && (lastPosition = batching.c) >= posOld && lastPosition <= posOld + 1) {
                                            batching.d++;
                                            batching.c = posOld;
                                        } else {
                                            batching.a();
                                            batching.c = posOld;
                                            batching.d = 1;
                                            batching.b = 2;
                                        }
                                        currentListSize--;
                                    }
                                }
                                // New entries past the diagonal are matched against
                                // postponedUpdates in the same way. A postponed entry records
                                // currentListSize minus posOld. An unflagged entry is an insertion
                                // at posOld.
                                while (posNew > diagonalEndNew) {
                                    posNew--;
                                    int flag = diffResult.c[posNew];
                                    if ((flag & 0xc) != 0) {
                                        int otherPosition = flag >> 4;
                                        m_2 update = androidx.recyclerview.widget.l_2.a(postponedUpdates, otherPosition, true);
                                        if (update == null) {
                                            postponedUpdates.add(new m_2(posNew, currentListSize - posOld, false));
                                        } else {
                                            batching.c(currentListSize - update.b - 1, posOld);
                                            if ((flag & 4) != 0) {
                                                diffCallback.I(otherPosition, posNew);
                                                batching.b(posOld, 1);
                                            }
                                        }
                                    } else {
                                        inserted: {
                                            // Insertions merge into a pending run of kind 1 when
                                            // posOld lies between the run's start and start plus
                                            // count. A run at 3 with count 1 absorbs an insertion
                                            // at 3 or 4, growing to count 2 with start min(posOld,
                                            // 3). Otherwise the run is flushed and a new one
                                            // starts.
                                            if (batching.b == 1) {
                                                int lastPosition = batching.c;
                                                if (posOld >= lastPosition) {
                                                    int lastCount = batching.d;
                                                    if (posOld <= lastPosition + lastCount) {
                                                        batching.d = lastCount + 1;
                                                        batching.c = Math.min(posOld, lastPosition);
                                                        break inserted;
                                                    }
                                                }
                                            }
                                            batching.a();
                                            batching.c = posOld;
                                            batching.d = 1;
                                            batching.b = 1;
                                        }
                                        currentListSize++;
                                    }
                                }
                                // Along a diagonal, old and new items correspond one to one. Only
                                // entries whose low four bits equal 2 report a content change, at
                                // the old position.
                                posOld = diagonal.a;
                                int oldPosition = posOld;
                                int newPosition = diagonalStartNew;
                                for (int index = 0; index < diagonalSize; index++) {
                                    if ((oldItemFlags[oldPosition] & 0xf) == 2) {
                                        diffCallback.I(oldPosition, newPosition);
                                        batching.b(oldPosition, 1);
                                    }
                                    oldPosition++;
                                    newPosition++;
                                }
                                diagonalIndex--;
                                posNew = diagonalStartNew;
                            }
                            // Flushes the last pending run before the holder is notified with the
                            // completion callback.
                            batching.a();
                            holder.onListChanged(completion.callback);
                        }
                        return;
                    }
                case 5:
                    {
                        GifInfoHandle infoHandle = ((pl.droidsonroids.gif.d) this.target).r;
                        int viewState = GifTextureView.v;
                        ((GifTextureView) payload).c(infoHandle);
                        return;
                    }
                case 6:
                    // Type 6 resumes the intercepted continuation in payload with the exception
                    // from target wrapped as a failure result, so the suspended caller receives
                    // that exception.
                    IntrinsicsKt.intercepted((PendingContinuation) payload).resumeWith(FragmentLifecycleAdapter.createFailure((Exception) this.target));
                    return;
                case 7:
                    {
                        FontCallback fontCallback = (FontCallback) ((CallbackHolder) payload).callback;
                        // The font callback may be null; then the typeface is dropped.
                        if (fontCallback != null) {
                            fontCallback.onFontRetrieved((Typeface) this.target);
                        }
                        return;
                    }
                case 8:
                    ((ValueConsumer) payload).accept(this.target);
                    return;
                case 9:
                    {
                        // Types 9, 11 and 12 detach the text watcher held by the clear-text,
                        // dropdown or password delegate from the field in payload.
                        ClearTextWatcher textWatcher = ((ClearTextDelegate) ((EndIconHolder) this.target).delegate).textWatcher;
                        ((EditText) payload).removeTextChangedListener(textWatcher);
                        return;
                    }
                case 10:
                    {
                        // Type 10 passes the popup state to updatePopupState before storing it on
                        // the delegate. During that call the popupShowing field still holds the
                        // previous value.
                        boolean popupShowing = ((AutoCompleteTextView) payload).isPopupShowing();
                        ImageHolder holder = (ImageHolder) this.target;
                        ((DropdownDelegate) holder.delegate).updatePopupState(popupShowing);
                        ((DropdownDelegate) holder.delegate).popupShowing = popupShowing;
                        return;
                    }
                case 11:
                    {
                        ImageHolder textWatcher = ((DropdownDelegate) ((EndIconHolder) this.target).delegate).textWatcher;
                        ((AutoCompleteTextView) payload).removeTextChangedListener(textWatcher);
                        return;
                    }
                case 12:
                    {
                        ImageHolder textWatcher = ((PasswordDelegate) ((EndIconHolder) this.target).delegate).textWatcher;
                        ((EditText) payload).removeTextChangedListener(textWatcher);
                        return;
                    }
                case 13:
                    {
                        // Type 13 delivers the hit in payload on the dispatcher thread. It may
                        // first attach a usage sample as _m, then tries the service client. If
                        // sending returns false, it stores the hit in the hits2 table and
                        // schedules a dispatch. Database failures end with the hit discarded.
                        AnalyticsTracker tracker = (AnalyticsTracker) ((ServiceFacade) this.target).tracker;
                        tracker.getClass();
                        Hit hit = (Hit) payload;
                        // Missing network permissions change only the log level and message.
                        // Delivery is still attempted.
                        Dispatcher.checkOnDispatcherThread();
                        tracker.checkInitialized();
                        if (tracker.missingPermissions) {
                            tracker.logAt(3, "Hit delivery not possible. Missing network permissions. See http://goo.gl/8Rd3yj for instructions",
                                    null, null, null);
                        } else {
                            tracker.logVerbose("Delivering hit", hit);
                        }
                        Checks.checkNotEmpty("_m");
                        Map params = hit.params;
                        String monitorValue = (String) params.get("_m");
                        // A sample is attached only when the hit has no non-empty _m value yet.
                        if (TextUtils.isEmpty(monitorValue == null ? "" : monitorValue)) {
                            UsageMonitor monitor = tracker.getPreferences().usageMonitor;
                            SharedPreferences sharedPreferences = monitor.store.preferences;
                            String prefix = monitor.prefix;
                            long start = sharedPreferences.getLong(prefix.concat(":start"), 0L);
                            AnalyticsPreferences store = monitor.store;
                            long elapsed;
                            // elapsed is the absolute distance between the stored start and now,
                            // or 0 when no start is stored. With a 1000 ms window, elapsed 500
                            // adds nothing. Elapsed 1500 restarts the monitor and yields count and
                            // value if both exist. Elapsed 2500 exceeds twice the window and
                            // restarts without a sample.
                            if (start == 0L) {
                                elapsed = 0L;
                            } else {
                                ((AnalyticsEnvironment) store.environment).clock.getClass();
                                elapsed = Math.abs(start - System.currentTimeMillis());
                            }
                            long window = monitor.windowMillis;
                            Pair pair;
                            if (elapsed >= window) {
                                if (elapsed > window + window) {
                                    monitor.restart();
                                    pair = null;
                                } else {
                                    String value = store.preferences.getString(prefix.concat(":value"), null);
                                    long valueCount = store.preferences.getLong(prefix.concat(":count"), 0L);
                                    monitor.restart();
                                    if (value != null && valueCount > 0L) {
                                        Long boxedCount = valueCount;
                                        pair = new Pair<>(value, boxedCount);
                                    } else {
                                        pair = null;
                                    }
                                }
                            } else {
                                pair = null;
                            }
                            if (pair != null) {
                                Long second = (Long) pair.second;
                                String first = (String) pair.first;
                                // The sample is written as count:value, for example 3:foo, into a
                                // copy of the params, so the original map is left untouched. The
                                // hit is rebuilt with its other fields unchanged.
                                String sample = second + ":" + first;
                                HashMap map = new HashMap<>(params);
                                map.put("_m", sample);
                                int appId = hit.appId;
                                List extras = hit.extras;
                                long hitTime = hit.hitTime;
                                boolean useSecure = hit.useSecure;
                                long localId = hit.localId;
                                hit = new Hit(tracker, map, hitTime, useSecure, localId, appId, extras);
                            }
                        }
                        tracker.ensureConnected();
                        // When sendHit returns false, the hit falls back to local storage below.
                        if (tracker.serviceClient.sendHit(hit)) {
                            tracker.logAt(3, "Hit sent to the device AnalyticsService for delivery", null, null, null);
                        } else {
                            Dispatcher trackerDispatcher = ((AnalyticsEnvironment) tracker.environment).dispatcher;
                            SQLiteException failure;
                            save: {
                                HitStore hitStore;
                                try {
                                    hitStore = tracker.hitStore;
                                    Dispatcher.checkOnDispatcherThread();
                                    hitStore.checkInitialized();
                                } catch (SQLiteException e) {
                                    failure = e;
                                    break save;
                                }
                                AnalyticsEnvironment environment = (AnalyticsEnvironment) hitStore.environment;
                                try {
                                    Uri.Builder builder = new Uri.Builder();
                                    // The keys ht, qt and AppUID are left out of the stored query
                                    // string. Hit time and app id go into their own columns below.
                                    for (Map.Entry entry : (Set<Map.Entry>) hit.params.entrySet()) {
                                        String key = (String) entry.getKey();
                                        if (!"ht".equals(key) && !"qt".equals(key) && !"AppUID".equals(key)) {
                                            builder.appendQueryParameter(key, (String) entry.getValue());
                                        }
                                    }
                                    String encodedQuery = builder.build().getEncodedQuery();
                                    if (encodedQuery == null) {
                                        encodedQuery = "";
                                    }
                                    // Encoded queries over 8192 characters are discarded through
                                    // the monitor and never stored. A dispatch is still scheduled
                                    // afterwards.
                                    if (encodedQuery.length() > 8192) {
                                        hitStore.getMonitor().discardHit(hit, "Hit length exceeds the maximum allowed size");
                                    } else {
                                        Dispatcher storeDispatcher = environment.dispatcher;
                                        int maxHits = (Integer) AnalyticsSettings.maxStoredHits.get();
                                        long hitCount = hitStore.getHitCount();
                                        // When the store already holds maxHits or more rows, the
                                        // oldest rows by ascending hit_id are deleted so one slot
                                        // is free. With maxHits 10 and 12 stored, excess is 3,
                                        // leaving 9 plus the new hit.
                                        if (hitCount > maxHits - 1) {
                                            Dispatcher.checkOnDispatcherThread();
                                            hitStore.checkInitialized();
                                            long excess = hitCount - maxHits + 1L;
                                            List list;
                                            if (excess <= 0L) {
                                                list = Collections.emptyList();
                                            } else {
                                                SQLiteDatabase database = hitStore.getDatabase();
                                                ArrayList hitIds = new ArrayList<>();
                                                cleanup: {
                                                    close: {
                                                        Throwable error;
                                                        // The nested labels close the cursor on every path.
                                                        // Success breaks to close. A query failure is logged
                                                        // and closes the cursor if one was opened. Any other
                                                        // throwable closes it and is rethrown.
                                                        rethrow: {
                                                            SQLiteException queryFailure;
                                                            failed: {
                                                                try {
                                                                    try {
                                                                        cursor = database.query("hits2",
                                                                                new String[]{"hit_id"}, null, null,
                                                                                null, null,
                                                                                new StringBuilder().append("hit_id")
                                                                                .append(" ASC").toString(),
                                                                                Long.toString(excess));
                                                                    } catch (SQLiteException e) {
                                                                        queryFailure = e;
                                                                        break failed;
                                                                    }
                                                                    try {
                                                                        if (cursor.moveToFirst()) {
                                                                            do {
                                                                                hitIds.add(Long.valueOf(cursor.getLong(0)));
                                                                            } while (cursor.moveToNext());
                                                                        }
                                                                        break close;
                                                                    } catch (SQLiteException e) {
                                                                        queryFailure = e;
                                                                    }
                                                                } catch (Throwable e) {
                                                                    error = e;
                                                                    break rethrow;
                                                                }
                                                            }
                                                            try {
                                                                hitStore.logWarning("Error selecting hit ids", queryFailure);
                                                                if (cursor != null) {
                                                                    break close;
                                                                }
                                                                break cleanup;
                                                            } catch (Throwable e) {
                                                                error = e;
                                                            }
                                                        }
                                                        if (cursor != null) {
                                                            cursor.close();
                                                        }
                                                        throw error;
                                                    }
                                                    cursor.close();
                                                }
                                                list = hitIds;
                                            }
                                            // After a failed query the id list can be empty. It
                                            // still logs a count of 0 and is passed to deleteHits.
                                            hitStore.logWarning("Store full, deleting hits to make room, count", list.size());
                                            hitStore.deleteHits(list);
                                        }
                                        SQLiteDatabase database = hitStore.getDatabase();
                                        ContentValues values = new ContentValues();
                                        values.put("hit_string", encodedQuery);
                                        values.put("hit_time", Long.valueOf(hit.hitTime));
                                        values.put("hit_app_id", Integer.valueOf(hit.appId));
                                        values.put("hit_url", hit.useSecure ? (String) AnalyticsSettings.secureHitUrl.get() : (String) AnalyticsSettings.hitUrl.get());
                                        try {
                                            // insert returns -1 on failure, which is logged. An
                                            // SQLiteException from insert is logged and not
                                            // propagated, so scheduleDispatch still runs.
                                            long insert = database.insert("hits2", null, values);
                                            if (insert == -1L) {
                                                hitStore.logFailure("Failed to insert a hit (got -1)");
                                            } else {
                                                hitStore.logAt(3, "Hit saved to database. db-id, hit", insert, hit, null);
                                            }
                                        } catch (SQLiteException e) {
                                            hitStore.logError("Error storing a hit", e);
                                        }
                                    }
                                    tracker.scheduleDispatch();
                                    return;
                                } catch (SQLiteException e) {
                                    failure = e;
                                }
                            }
                            // Reached when preparing the store, counting hits or deleting them
                            // throws SQLiteException. The hit is then discarded.
                            tracker.logError("Delivery failed to save hit to a database", failure);
                            tracker.getMonitor().discardHit(hit, "deliver: failed to insert hit to database");
                        }
                        return;
                    }
                case 14:
                    {
                        // Type 14 completes a connection that arrived after a timeout. If the
                        // client is not connected yet, the service in target is attached,
                        // onConnected runs and the tracker is told. A client that is already
                        // connected ignores the late service.
                        ConnectionCallbacks callbacks = (ConnectionCallbacks) payload;
                        if (!((AnalyticsServiceClient) callbacks.client).isConnected()) {
                            ((AnalyticsServiceClient) callbacks.client).logAt(3, "Connected to service after a timeout", null, null, null);
                            Dispatcher.checkOnDispatcherThread();
                            AnalyticsService service = (AnalyticsService) this.target;
                            AnalyticsServiceClient client = (AnalyticsServiceClient) callbacks.client;
                            client.service = service;
                            client.onConnected();
                            ServiceFacade facade = client.getFacade();
                            Dispatcher.checkOnDispatcherThread();
                            ((AnalyticsTracker) facade.tracker).onServiceConnected();
                        }
                        return;
                    }
                case 15:
                    {
                        // Type 15 handles a disconnect. Only a client that still holds a service
                        // clears it and logs, so a repeated disconnect does nothing.
                        AnalyticsServiceClient client = (AnalyticsServiceClient) ((ConnectionCallbacks) this.target).client;
                        Dispatcher.checkOnDispatcherThread();
                        if (client.service != null) {
                            client.service = null;
                            client.logVerbose("Disconnected from device AnalyticsService", (ComponentName) payload);
                            ServiceFacade facade = client.getFacade();
                            facade.checkInitialized();
                            Dispatcher.checkOnDispatcherThread();
                            Dispatcher.checkOnDispatcherThread();
                            AnalyticsTracker tracker = (AnalyticsTracker) facade.tracker;
                            tracker.checkInitialized();
                            tracker.logInfo("Service disconnected");
                        }
                        return;
                    }
                case 16:
                    // Type 16 routes an event by container state. State 2 evaluates it now. State
                    // 1 queues it until the container loads. State 3 forwards passthrough events
                    // to the measurement proxy with origin app and drops all others. Any other
                    // state ignores the event.
                    if (((ContainerRuntime) this.target).state == 2) {
                        TagManagerLog.debug("Evaluating tags for event ".concat(String.valueOf(((TagEvent) payload).name)));
                        ContainerRuntime container = (ContainerRuntime) this.target;
                        TagEvent event = (TagEvent) payload;
                        container.evaluator.evaluate(event);
                    } else if (((ContainerRuntime) this.target).state == 1) {
                        ContainerRuntime container = (ContainerRuntime) this.target;
                        TagEvent event = (TagEvent) payload;
                        container.pendingEvents.add(event);
                        TagManagerLog.debug("Added event " + ((TagEvent) payload).name + " to pending queue.");
                    } else if (((ContainerRuntime) this.target).state == 3) {
                        TagManagerLog.debug("Failed to evaluate tags for event " + ((TagEvent) payload).name + " (container failed to load)");
                        TagEvent event = (TagEvent) payload;
                        if (event.passthrough) {
                            try {
                                if (false) {
                                    throw (RemoteException) null;
                                }
                                MeasurementProxy proxy = ((ContainerRuntime) this.target).measurementProxy;
                                String eventName = event.name;
                                Bundle eventParams = event.params;
                                proxy.logEvent(event.timestamp.getTime(), eventParams, "app", eventName);
                                TagManagerLog.debug("Logged passthrough event " + ((TagEvent) payload).name + " to Firebase.");
                            } catch (RemoteException e) {
                                TagManagerLog.errorWithContext("Error logging event with measurement proxy:", e, ((ContainerRuntime) this.target).context);
                            }
                        } else {
                            TagManagerLog.debug("Discarded non-passthrough event ".concat(String.valueOf(event.name)));
                        }
                    }
                    return;
                case 17:
                    {
                        // Type 17 installs a loaded container. It builds a TagEvaluator from the
                        // loaded container, the custom functions and the config holder's context,
                        // name, proxy and handler. It then sets state 2, replays and releases
                        // pendingEvents, registers the evaluator state and starts the shared
                        // RuntimeMonitor.
                        ContainerLoadResult result = (ContainerLoadResult) payload;
                        SharedHelper loadedContainer = (SharedHelper) result.resource.container;
                        ContainerRuntime container = (ContainerRuntime) this.target;
                        CustomFunctions functions = result.functions;
                        // The evaluator in place before this load is null on the first load. That
                        // null decides below whether an overdue refresh may be scheduled early.
                        TagEvaluator previousEvaluator = container.evaluator;
                        com.google.firebase.messaging.t_2 configHolder = container.configHolder;
                        Context context = (Context) configHolder.s;
                        String containerName = (String) configHolder.r;
                        MeasurementProxy proxy = (MeasurementProxy) configHolder.t;
                        ProxyHandler proxyHandler = (ProxyHandler) configHolder.u;
                        TagEvaluator evaluator = new TagEvaluator(context, containerName, loadedContainer, functions, proxy, proxyHandler);
                        ContainerRuntime loaded = (ContainerRuntime) this.target;
                        loaded.evaluator = evaluator;
                        loaded.state = 2;
                        TagManagerLog.debug("Container " + ((ContainerRuntime) this.target).containerId + " loaded during runtime initialization.");
                        ArrayList pendingEvents = ((ContainerRuntime) this.target).pendingEvents;
                        // pendingEvents becomes null after replay. Type 16 queues only while state
                        // is 1, and state is already 2 here.
                        if (pendingEvents != null) {
                            for (TagEvent event : (ArrayList<TagEvent>) pendingEvents) {
                                TagManagerLog.debug("Evaluating tags for pending event ".concat(String.valueOf(event.name)));
                                ((ContainerRuntime) this.target).evaluator.evaluate(event);
                            }
                            ((ContainerRuntime) this.target).pendingEvents = null;
                        }
                        RuntimeRegistry.register(((ContainerRuntime) this.target).evaluator.state);
                        // RuntimeMonitor is created on first use and shared by all containers.
                        // start() is called on every load.
                        if (RuntimeMonitor.instance == null) {
                            RuntimeMonitor.instance = new RuntimeMonitor();
                        }
                        RuntimeMonitor.instance.start();
                        TagManagerLog.debug("Runtime initialized successfully for container "
                                .concat(String.valueOf(((ContainerRuntime) this.target).containerId)));
                        long lastRefreshTime = ((ContainerLoadResult) payload).resource.lastRefreshTime;
                        // The next refresh falls at lastRefreshTime plus 43200000 ms (12 hours)
                        // plus whatever backoff.randomBetween returns for the bounds 7200000 and
                        // 259200000 (2 and 72 hours).
                        long nextRefreshTime = ((ContainerRuntime) this.target).backoff.randomBetween(7200000L, 259200000L) + 43200000L + lastRefreshTime;
                        // On a first load from source 1 with refresh enabled, an overdue refresh
                        // is scheduled at once. When FORBIDDEN_COUNT is above 0, it waits 10000 ms
                        // plus randomBetween(10000, 600000) instead.
                        if (previousEvaluator == null) {
                            ContainerRuntime refreshing = (ContainerRuntime) this.target;
                            if (refreshing.refreshEnabled && ((ContainerLoadResult) payload).source == 1) {
                                refreshing.clock.getClass();
                                if (nextRefreshTime < System.currentTimeMillis()) {
                                    ContainerRuntime overdue = (ContainerRuntime) this.target;
                                    SharedHelper backoff = overdue.backoff;
                                    ContainerRuntime.scheduleRefresh(overdue,
                                            Math.max(0L, backoff.getPreferences().getLong("FORBIDDEN_COUNT", 0L)) != 0L
                                            ? backoff.randomBetween(10000L, 600000L) + 10000L : noDelay);
                                    return;
                                }
                            }
                        }
                        ContainerRuntime scheduled = (ContainerRuntime) this.target;
                        scheduled.clock.getClass();
                        // Otherwise the refresh waits until the computed time, but never less than
                        // 900000 ms (15 minutes). A time already in the past therefore still waits
                        // 15 minutes.
                        ContainerRuntime.scheduleRefresh(scheduled, Math.max(900000L, nextRefreshTime - System.currentTimeMillis()));
                        return;
                    }
                case 18:
                    loadPreview();
                    return;
                case 19:
                    {
                        // Type 19 fans an event out. Each loaded container gets its own type-16
                        // task on its own executor, so the state check runs on that executor
                        // rather than here.
                        TagManagerBackend backend = (TagManagerBackend) this.target;
                        if (backend.containers.isEmpty()) {
                            TagManagerLog.error("TagManagerBackend emit called without loaded container.");
                        } else {
                            for (ContainerRuntime container : (Collection<ContainerRuntime>) backend.containers.values()) {
                                container.getClass();
                                TagEvent event = (TagEvent) payload;
                                ComponentTask task = new ComponentTask(container, event, 16, false);
                                container.executor.execute(task);
                            }
                        }
                        return;
                    }
                case 20:
                    ((JobNode) this.target).handleState((JobState) payload);
                    return;
                case 21:
                    ((JobNode) payload).handleSegment((ChannelSegment) this.target);
                    return;
                case 22:
                    {
                        // Type 22 drains a LimitedQueue on the current thread. It runs payload,
                        // passing any throwable to the coroutine exception handler, then pulls the
                        // next task into payload, and stops when the queue is empty. From the 16th
                        // task on, count is never reset, so the dispatcher is asked before every
                        // further task. When it wants a dispatch, this same task is handed back
                        // with the next task already in payload.
                        LimitedQueue queue;
                        TaskDispatcher dispatcher;
                        while (true) {
                            try {
                                ((Runnable) payload).run();
                            } catch (Throwable e) {
                                ExceptionHandlers.handle(EmptyCoroutineContext.INSTANCE, e);
                            }
                            queue = (LimitedQueue) this.target;
                            Runnable runnable = queue.nextTask();
                            if (runnable == null) {
                                return;
                            }
                            payload = runnable;
                            // yield to the dispatcher after 16 consecutive tasks
                            if (++count < 16) {
                                continue;
                            }
                            dispatcher = queue.dispatcher;
                            if (dispatcher.isDispatchNeeded(queue)) {
                                break;
                            }
                        }
                        dispatcher.dispatch(queue, this);
                        return;
                    }
                case 23:
                    {
                        ((SchedulerHost) payload).checkAvailable();
                        // Type 23 re-posts itself to the host's scheduler when called on the main
                        // thread. Elsewhere it clears scheduledTime and runs the delayed task only
                        // if a time was set, so a second run after clearing does nothing. count is
                        // still 0 here and stands for not scheduled.
                        if (Threads.isMainThread()) {
                            ((SchedulerHost) payload).getScheduler().post(this);
                        } else {
                            int wasScheduled = ((DelayedTask) this.target).scheduledTime != 0L ? 1 : count;
                            ((DelayedTask) this.target).scheduledTime = 0L;
                            if (wasScheduled != 0) {
                                ((DelayedTask) this.target).execute();
                            }
                        }
                        return;
                    }
                case 24:
                    {
                        // Type 24 queries the install referrer service through a raw binder
                        // transaction, sending the package name in a Bundle. A null reply or any
                        // exception is logged. The worker-thread check then runs again and the
                        // branch throws IllegalStateException.
                        ReferrerConnection connection = (ReferrerConnection) this.target;
                        InstallReferrerHelper helper = connection.helper;
                        MeasurementRuntime runtime = helper.runtime;
                        WorkerScheduler scheduler = runtime.scheduler;
                        MeasurementRuntime.assertInitialized(scheduler);
                        scheduler.checkOnWorkerThread();
                        I_2 referrerService = (I_2) payload;
                        MeasurementLog log = runtime.log;
                        Bundle request = new Bundle();
                        request.putString("package_name", connection.packageName);
                        try {
                            BinderProxy proxy = (K) referrerService;
                            Parcel data = proxy.obtainParcel();
                            com.google.android.gms.internal.measurement.G_2.c(data, request);
                            // Sends the request parcel with transaction code 1, reads the reply as
                            // a Bundle, then recycles the reply.
                            Parcel reply = proxy.transact(data, 1);
                            Bundle response = (Bundle) com.google.android.gms.internal.measurement.G_2.a(reply,
                                    Bundle.CREATOR);
                            reply.recycle();
                            if (response == null) {
                                MeasurementRuntime.assertInitialized(log);
                                log.error.message("Install Referrer Service returned a null response");
                            }
                        } catch (Exception e) {
                            MeasurementRuntime.assertInitialized(log);
                            String message = e.getMessage();
                            log.error.messageWithArg("Exception occurred while retrieving the Install Referrer", message);
                        }
                        WorkerScheduler helperScheduler = helper.runtime.scheduler;
                        MeasurementRuntime.assertInitialized(helperScheduler);
                        helperScheduler.checkOnWorkerThread();
                        throw new IllegalStateException("Unexpected call on client side");
                    }
                case 25:
                    initializeMeasurement();
                    return;
                case 26:
                    dispatchUpdate();
                    return;
                case 27:
                    pruneTriggers();
                    return;
                case 28:
                    updateStoredId();
                    return;
                default:
                    {
                        // Any other type answers a session-id request. The id is returned only
                        // when the session-id flag is on, analytics-storage consent is granted,
                        // the session has not expired at the current time and the stored id is
                        // non-zero. Every other case sends null to the callback.
                        EventRecorder recorder = (EventRecorder) this.target;
                        Logger2 sessionComponent = recorder.getSessionComponent();
                        o4_2.r.get();
                        MeasurementRuntime runtime = (MeasurementRuntime) sessionComponent.runtime;
                        Long sessionId;
                        if (runtime.config.isEnabled(null, FeatureFlags.sessionIdEnabled)) {
                            if (!sessionComponent.getPreferences().getConsentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                                sessionComponent.getLog().clientWarning.message("Analytics storage consent denied; will not get session id");
                                sessionId = null;
                            } else {
                                MeasurementPreferences preferences = sessionComponent.getPreferences();
                                runtime.clock.getClass();
                                if (!preferences.isSessionExpired(System.currentTimeMillis()) && sessionComponent.getPreferences().sessionId.get() != 0L) {
                                    sessionId = sessionComponent.getPreferences().sessionId.get();
                                } else {
                                    sessionId = null;
                                }
                            }
                        } else {
                            sessionComponent.getLog().clientWarning.message("getSessionId has been disabled.");
                            sessionId = null;
                        }
                        MeasurementRuntime recorderRuntime = (MeasurementRuntime) recorder.runtime;
                        T_2 callback = (T_2) payload;
                        // A found id goes back through utils.returnLong. The null answer goes
                        // straight to the callback, and a RemoteException from it is only logged.
                        if (sessionId != null) {
                            MeasurementUtils utils = recorderRuntime.utils;
                            MeasurementRuntime.assertSetUp(utils);
                            utils.returnLong(callback, sessionId);
                        } else {
                            try {
                                if (false) {
                                    throw (RemoteException) null;
                                }
                                callback.m(null);
                            } catch (RemoteException e) {
                                MeasurementLog log = recorderRuntime.log;
                                MeasurementRuntime.assertInitialized(log);
                                log.error.messageWithArg("getSessionId failed with exception", e);
                            }
                        }
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves run() unchanged. rethrowUnchecked always
            // throws; the throw here only makes the statement end the method.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public String toString() {
        // Type 0 tasks describe themselves as the simple class name followed by the registration
        // in target, built from a SharedHelper with a single ValueNode. Every other type uses
        // Object.toString.
        switch (type) {
            case 0:
                {
                    SharedHelper helper = new SharedHelper(ComponentTask.class.getSimpleName());
                    ValueNode node = new ValueNode(12, false);
                    ((ValueNode) helper.tail).next = node;
                    helper.tail = node;
                    node.value = (B1_2) target;
                    return helper.toString();
                }
            default:
                return super.toString();
        }
    }

    /**
     * The cast to the type variable T is unchecked, so the original throwable is thrown as it is
     * while the method declares only T. Callers infer an unchecked T and need not declare checked
     * exceptions.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
