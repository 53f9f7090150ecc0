package com.google.android.gms.internal.measurement;

import app.ui.OnCheckedChange;
import app.ui.StoreLocatorMapFragment;

import java.lang.ref.WeakReference;

/**
 * The pending location-permission request of StoreLocatorMapFragment (the request that
 * LocationPermissions.requestLocationPermissions stores in pendingRequest). It holds the fragment
 * by a weak reference, so a request left pending does not keep a closed screen alive, and the event
 * to run once the permissions are granted.
 *
 * The name is shared with a measurement tag-manager class (the app/tagmanager evaluator scope); only
 * this request's members are here.
 */
public final class B1_2 {
    public final WeakReference<StoreLocatorMapFragment> s_3;
    public final OnCheckedChange r;

    public B1_2(StoreLocatorMapFragment fragment, OnCheckedChange event) {
        this.s_3 = new WeakReference<>(fragment);
        this.r = event;
    }
}
