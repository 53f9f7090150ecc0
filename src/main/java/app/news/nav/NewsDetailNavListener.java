/*
 * A navigation listener shared by two fragment types, chosen by kind. With kind 0, a change to any
 * destination other than ID 2131231165 sets a pending scroll on the NewsDetailFragment. With any
 * other kind, the fragment is only cast to PremiumCakeFragment and nothing else is done.
 */
package app.news.nav;

import kotlin.reflect.KProperty;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.mivara.ui.fragment.news.NewsDetailFragment;
import com.mivara.ui.fragment.product.PremiumCakeFragment;

import app.ui.base.BaseFragment;

public final class NewsDetailNavListener implements NavController.OnDestinationChangedListener {

    public final int kind;
    public final BaseFragment $this;

    public NewsDetailNavListener(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.$this = fragment;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination navDestination, Bundle arguments) {
        switch (kind) {
            case 0:
                // These getClass calls throw at once if the controller or the destination is null.
                navController.getClass();
                navDestination.getClass();
                // Arriving at destination 2131231165 leaves the pending-scroll flag as it is.
                if (navDestination.getId() != 2131231165) {
                    ((NewsDetailFragment) this.$this).setHasPendingScroll(true);
                    return;
                }
                return;
            default:
                navController.getClass();
                navDestination.getClass();
                // This check mirrors kind 0, but a match leads to no state change.
                if (navDestination.getId() != 2131231165) {
                    ((PremiumCakeFragment) this.$this).getClass();
                    return;
                }
                return;
        }
    }
}
