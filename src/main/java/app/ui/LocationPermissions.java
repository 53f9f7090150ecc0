/*
 * Checks location permissions before a map fragment handles an event, then either handles the
 * event at once or requests the permissions and holds the event back. Each permission is looked up
 * for a minimum SDK level and is checked only when the device meets that level. The first eligible
 * permission that is not granted triggers a request for the whole list with request code 0. Before
 * that request, the fragment and event are stored in the shared static pendingRequest, which each
 * such call overwrites.
 */
package app.ui;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.measurement.B1_2;

import java.util.Arrays;

public abstract class LocationPermissions {
    public static B1_2 pendingRequest;
    public static final String[] locationPermissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

    public static final void requestLocationPermissions(StoreLocatorMapFragment fragment, OnCheckedChange event) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(event, "event");
        FragmentActivity activity = fragment.requireActivity();
        String[] permissions = LocationPermissions.locationPermissions;
        String[] requested = Arrays.copyOf(permissions, 2);
        s.k_2 sdkLevels = G8.a_2.a;
        for (String permission : requested) {
            Integer minSdk = (Integer) G8.a_2.a.getOrDefault(permission, null);
            // Permissions introduced after the running SDK level are skipped
            if (minSdk == null || Build.VERSION.SDK_INT >= minSdk.intValue()) {
                try {
                    // A result of 0 means granted; a RuntimeException from the check is ignored,
                    // so that permission counts as not granted and a request follows.
                    if (ContextCompat.checkSelfPermission(activity, permission) == 0) {
                        continue;
                    }
                } catch (RuntimeException unused) {
                }
                pendingRequest = new B1_2(fragment, event);
                // Throws when the fragment is not attached to an activity.
                fragment.requestPermissions(permissions, 0);
                return;
            }
        }
        // Reached only when every permission is granted or skipped for the running SDK level.
        fragment.handleEvent(event);
    }
}
