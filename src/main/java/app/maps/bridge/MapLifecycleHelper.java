/*
 * Holds the lifecycle state for a map view (mode 0), a street view panorama view (mode 1) or a map
 * fragment (mode 2). It attempts to create the remote delegate from onCreate. If a delegate
 * already exists, onCreate runs the given callback immediately; otherwise it queues the callback
 * and merges the saved state. It then initializes the renderer, asks the creator for the delegate
 * matching the mode, hands a wrapper to the dispatcher and replays the pending actions. The
 * fragment mode goes through loadMap, which also needs a context that the fragment constructor
 * does not set. If services are unavailable or the creator returns null, the delegate stays null
 * and the pending actions stay queued.
 */
package app.maps.bridge;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import app.adapter.ProxyAdapter;
import app.errors.UnreachableError;
import app.maps.loader.CreatorLoader;
import app.services.ServicesUnavailableException;
import app.wrapper.LifecycleCallback;
import app.wrapper.LifecycleDelegate;
import app.wrapper.WrappedObject;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.StreetViewPanoramaView;
import com.google.android.gms.maps.SupportMapFragment;

import ipc.callback.CreatorProxy;
import ipc.callback.MapFragmentDelegateProxy;
import ipc.callback.MapViewDelegateProxy;
import ipc.callback.StreetViewPanoramaViewDelegateProxy;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * Shared lifecycle scaffolding for a {@link MapView} (mode 0), a
 * {@link StreetViewPanoramaView} (mode 1) or a {@link SupportMapFragment} (mode 2).
 * Lifecycle calls are queued until the remote delegate has been created.
 */
public final class MapLifecycleHelper {

    /**
     * Built around this helper by the no-argument constructor, which every other constructor calls
     * first; onCreate copies it into dispatcher.
     */
    public final ProxyAdapter handler;

    /**
     * 0 selects the map view path, 1 the street view path, and any other value the fragment path
     * through loadMap.
     */
    public int mode;

    /**
     * The first non-null bundle is cloned so the caller's bundle is not changed; later bundles are
     * merged in with putAll, and later keys overwrite earlier ones.
     */
    public Bundle savedState;

    /** Callbacks waiting for the delegate. */
    public ArrayList pending;

    /**
     * The map view, panorama view or fragment, cast back according to mode when its delegate
     * wrapper is built.
     */
    public Object view;

    /**
     * Null until a delegate exists; while it is null, onCreate queues its callback and tries to
     * create the delegate.
     */
    public LifecycleDelegate delegate;

    /**
     * Created lazily by the first onCreate that finds no delegate, so removeFrom requires such a
     * call to have happened first.
     */
    public LinkedList lifecycleQueue;

    /**
     * Null until onCreate runs, and loadMap returns early while it is null.
     */
    public ProxyAdapter dispatcher;

    /**
     * Set only by the view constructors; for the fragment mode it must be assigned elsewhere and
     * be an Activity before loadMap can proceed.
     */
    public Context context;

    public MapLifecycleHelper() {
        this.handler = new ProxyAdapter(8, this);
    }

    public MapLifecycleHelper(MapView mapView, Context hostContext) {
        this();
        this.mode = 0;
        this.pending = new ArrayList();
        this.view = mapView;
        this.context = hostContext;
    }

    public MapLifecycleHelper(StreetViewPanoramaView streetView, Context hostContext) {
        this();
        this.mode = 1;
        this.pending = new ArrayList();
        this.view = streetView;
        this.context = hostContext;
    }

    public MapLifecycleHelper(SupportMapFragment fragment) {
        this();
        this.mode = 2;
        this.pending = new ArrayList();
        this.view = fragment;
    }

    /**
     * Drops queued lifecycle callbacks from the end while their level is at least {@code level}.
     */
    public final void removeFrom(int level) {
        // Only the tail is trimmed: with levels [1, 2, 5, 3] and level 3, the method removes 3 and
        // then 5, stops at 2, and leaves [1, 2].
        while (!lifecycleQueue.isEmpty() && ((LifecycleCallback) lifecycleQueue.getLast()).getLevel() >= level) {
            lifecycleQueue.removeLast();
        }
    }

    public final void onCreate(Bundle bundle, LifecycleCallback localDelegate) {
        // With a delegate already present, the callback runs at once and nothing is queued or
        // saved.
        if (this.delegate != null) {
            localDelegate.run();
            return;
        }
        if (this.lifecycleQueue == null) this.lifecycleQueue = new LinkedList();
        this.lifecycleQueue.add(localDelegate);
        // A null bundle leaves any earlier saved state untouched.
        if (bundle != null) {
            if (this.savedState == null) {
                this.savedState = (Bundle) bundle.clone();
            } else {
                this.savedState.putAll(bundle);
            }
        }
        final ProxyAdapter worklet = this.handler;
        switch (this.mode) {
            case 0: {
                this.dispatcher = worklet;
                Context context = this.context;
                if (this.delegate == null) {
                    try {
                        // Holding the CompatUtils class lock lets only one thread at a time run
                        // renderer initialization among callers that use this lock.
                        synchronized (CompatUtils.class) {
                            CompatUtils.initializeRenderer(context, 0, null);
                        }
                        MapViewDelegateProxy mapViewDelegate = CreatorLoader.getCreator(context, 0)
                                .createMapViewDelegate(new WrappedObject(context));
                        // A null delegate ends this mode's work, leaving the pending actions
                        // queued and the delegate unset.
                        if (mapViewDelegate == null) {
                            break;
                        }
                        this.dispatcher.setCallback(
                                new MapViewDelegate((MapView) this.view, mapViewDelegate));
                        ArrayList queue = this.pending;
                        // Pending actions are replayed in insertion order on the new delegate and
                        // then cleared, so none of them is replayed twice.
                        for (PendingAction action : (ArrayList<PendingAction>) queue) {
                            ((MapViewDelegate) this.delegate).dispatchPending(action);
                        }
                        queue.clear();
                    } catch (RemoteException e) {
                        // Remote failures are rethrown unchecked, while a
                        // ServicesUnavailableException is swallowed and the delegate stays null.
                        throw new UnreachableError(e);
                    } catch (ServicesUnavailableException ignored) {
                        // Play services unavailable: the delegate stays uncreated.
                    }
                }
                break;
            }
            case 1: {
                this.dispatcher = worklet;
                Context context = this.context;
                if (this.delegate == null) {
                    try {
                        synchronized (CompatUtils.class) {
                            CompatUtils.initializeRenderer(context, 0, null);
                        }
                        StreetViewPanoramaViewDelegateProxy streetViewDelegate = CreatorLoader.getCreator(context, 0)
                                .createStreetViewDelegate(new WrappedObject(context));
                        if (streetViewDelegate == null) {
                            break;
                        }
                        this.dispatcher.setCallback(
                                new StreetViewDelegate((StreetViewPanoramaView) this.view, streetViewDelegate));
                        ArrayList queue = this.pending;
                        for (Object action : queue) {
                            // Only null entries can be delivered to the street view delegate.
                            if (action != null) {
                                throw new ClassCastException();
                            }
                            ((StreetViewDelegate) this.delegate).dispatchPending();
                        }
                        // The list is cleared only when every entry was null, because a non-null
                        // entry throws first.
                        queue.clear();
                    } catch (RemoteException e) {
                        throw new UnreachableError(e);
                    } catch (ServicesUnavailableException ignored) {
                        // Play services unavailable: the delegate stays uncreated.
                    }
                }
                break;
            }
            default: {
                this.dispatcher = worklet;
                // The fragment mode defers delegate creation to loadMap, which needs the context
                // to be set.
                this.loadMap();
                break;
            }
        }
    }

    /**
     * Creates the map fragment delegate once an activity and a dispatcher are available.
     */
    public void loadMap() {
        Activity activity = (Activity) context;
        // The delegate check means that a call made after the delegate has been created does
        // nothing.
        if (activity == null || dispatcher == null || delegate != null) {
            return;
        }
        try {
            synchronized (CompatUtils.class) {
                CompatUtils.initializeRenderer(activity, 0, null);
            }

            // The same context is cast to Activity again for the creator lookup and for the
            // wrapped host passed to the creator.
            CreatorProxy creator = CreatorLoader.getCreator((Activity) context, 0);
            Activity host = (Activity) context;
            MapFragmentDelegateProxy mapFragment = creator.createMapFragmentDelegate(new WrappedObject(host));
            // A null fragment delegate returns with the pending actions still queued for a later
            // call.
            if (mapFragment == null) return;

            dispatcher.setCallback(new MapFragmentDelegate((SupportMapFragment) view, mapFragment));

            ArrayList queue = this.pending;
            for (PendingAction action : (ArrayList<PendingAction>) queue) {
                ((MapFragmentDelegate) delegate).dispatchPending(action);
            }
            // The queue is emptied only after every pending action has been dispatched.
            queue.clear();
        } catch (RemoteException e) {
            throw new UnreachableError(e);
        } catch (ServicesUnavailableException ignored) {
            // Play services unavailable: the delegate stays uncreated.
        }
    }
}
