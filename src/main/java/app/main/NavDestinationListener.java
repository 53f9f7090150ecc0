/*
 * Waits on MainActivity's navigation for one destination, then acts once on the current
 * NavController. When a() receives a destination whose x equals destinationId, it removes itself
 * from that controller's p and calls n with targetId and two nulls. Any other destination is
 * ignored.
 */
package app.main;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;

import com.mivara.ui.activity.MainActivity;

import o0.A_2;

public final class NavDestinationListener implements o0.o_2 {
    public final int destinationId;
    public final MainActivity activity;
    public final int targetId;

    public NavDestinationListener(int destinationId, MainActivity mainActivity, int targetId) {
        this.destinationId = destinationId;
        this.activity = mainActivity;
        this.targetId = targetId;
    }

    @Override
    public final void a(NavController navController, A_2 destination) {
        // Both arguments are checked, and a null one throws NullPointerException before any
        // comparison.
        Intrinsics.checkNotNullParameter(navController, "controller");
        Intrinsics.checkNotNullParameter(destination, "destination");
        // Once the awaited destination is reached, stop listening and navigate on
        if (destination.x == this.destinationId) {
            MainActivity mainActivity = this.activity;
            LiveData liveData = mainActivity.navControllerLiveData;
            // The controller is read from navControllerLiveData's current value, separately for
            // each step; if the LiveData or its value is null, that step is skipped without error.
            if (liveData != null) {
                NavController navController2 = (NavController) liveData.getValue();
                if (navController2 != null) {
                    navController2.p.remove(this);
                }
            }
            LiveData liveData2 = mainActivity.navControllerLiveData;
            if (liveData2 != null) {
                NavController navController3 = (NavController) liveData2.getValue();
                if (navController3 != null) {
                    navController3.n(this.targetId, null, null);
                }
            }
        }
    }
}
