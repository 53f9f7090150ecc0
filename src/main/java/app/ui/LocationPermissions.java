package app.ui;

import android.os.Build;

import androidx.fragment.app.M_2;
import androidx.fragment.app.Q_2;
import androidx.fragment.app.y_2;

import com.google.android.gms.internal.measurement.B1_2;

import java.util.Arrays;

public abstract class LocationPermissions {
    public static B1_2 pendingRequest;
    public static final String[] locationPermissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

    /**
     * If every applicable permission is already granted, event runs at once. Otherwise fragment
     * and event are stored in pendingRequest, one request is launched for both permissions, and
     * event is not run here.
     */
    public static final void requestLocationPermissions(StoreLocatorMapFragment fragment, LocationPermissions event) {
        z6.i_2.f("<this>", fragment);
        z6.i_2.f("event", event);
        y_2 activity = fragment.U();
        String[] permissions = LocationPermissions.locationPermissions;
        // The loop checks a copy, while the launch below passes the original array.
        String[] requested = Arrays.copyOf(permissions, 2);
        s.k_2 sdkLevels = G8.a_2.a;
        for (String permission : requested) {
            Integer minSdk = (Integer) G8.a_2.a.getOrDefault(permission, null);
            // Permissions introduced after the running SDK level are skipped
            if (minSdk == null || Build.VERSION.SDK_INT >= minSdk.intValue()) {
                try {
                    // A check that throws RuntimeException counts as not granted.
                    if (F.g_2.b(activity, permission) == 0) {
                        continue;
                    }
                } catch (RuntimeException unused) {
                }
                // Assigned before the attachment check, so it is set even when the next line
                // throws.
                pendingRequest = new B1_2(fragment, event);
                if (fragment.J == null) {
                    throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
                }
                Q_2 fragmentManager = fragment.n();
                // With no launcher present, nothing is requested and event does not run.
                if (fragmentManager.C != null) {
                    M_2 launchedRequest = new M_2(fragment.u, 0);
                    fragmentManager.D.addLast(launchedRequest);
                    fragmentManager.C.w(permissions);
                    return;
                }
                fragmentManager.u.getClass();
                return;
            }
        }
        // Reached only when no permission needs requesting, including when every permission is
        // above the running SDK level.
        fragment.handleEvent(event);
    }
}
