/*
 * Runs one of four home-screen click actions, chosen by the id fixed at construction, and is
 * invoked through Kotlin's Function0, always returning Unit. Three of the actions log an analytics
 * event with the fragment before acting. The announcement-link action reads the URL and
 * open-in-app flag that app-wide runtime state holds, which the announcement result handler fills.
 */
package app.home.wiring;

import kotlin.jvm.functions.Function0;
import android.widget.LinearLayout;

import com.mivara.data.model.enumeration.fa.FirebaseEvent;
import com.mivara.helper.AppPreferences;
import com.mivara.helper.AppRuntime;
import com.mivara.helper.DeepLinkManager;
import com.mivara.helper.NavigationManager;
import com.mivara.helper.extension.ExtensionsKt;
import com.mivara.helper.extension.ViewExtensionsKt;
import com.mivara.ui.fragment.home.HomeFragment;

import java.util.Calendar;

import kotlin.Unit;

public final class HomeClickAction implements Function0 {
    public final int actionId;
    public final HomeFragment fragment;

    public HomeClickAction(HomeFragment homeFragment, int i) {
        this.actionId = i;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        HomeFragment homeFragment = this.fragment;
        // Ids 0 to 2 are explicit; any other id, not only 3, falls through to the news-index
        // action.
        switch (this.actionId) {
            case 0:
                ExtensionsKt.logFAEvent(homeFragment, FirebaseEvent.AnnouncementClose.INSTANCE);
                LinearLayout linearLayout = homeFragment.getBinding().d.root;
                ViewExtensionsKt.toGone(linearLayout);
                // Besides hiding the bar, the close is recorded in two places: a runtime flag and
                // a stored close time in epoch milliseconds.
                AppRuntime.INSTANCE.setManuallyCloseBanner(true);
                AppPreferences.INSTANCE.setAnnouncementsCloseTime(Calendar.getInstance().getTimeInMillis());
                return unit;
            case 1:
                AppRuntime appRuntime = AppRuntime.INSTANCE;
                String announcementUrl = appRuntime.getAnnouncementUrl();
                // With no announcement URL the click does nothing.
                if (announcementUrl != null) {
                    DeepLinkManager.INSTANCE.bannerRedirection(homeFragment.requireContext(), announcementUrl, appRuntime.getAnnouncementOpenInApp());
                }
                return unit;
            case 2:
                ExtensionsKt.logFAEvent(homeFragment, FirebaseEvent.HomeRecommendationMore.INSTANCE);
                NavigationManager.INSTANCE.toProductIndex();
                return unit;
            default:
                ExtensionsKt.logFAEvent(homeFragment, FirebaseEvent.HomeWhatsNewMore.INSTANCE);
                NavigationManager.INSTANCE.toNewsIndex();
                return unit;
        }
    }
}
