/*
 * Handles four home-screen callbacks, one per id, each taking one argument whose type depends on
 * the id: an announcement Resources result, a lucky-draw Resources result, a Boolean toggle or a
 * category item. The fragment supplies view models, view binding and the activity, while
 * navigation, deep-link redirection and announcement state go through app-wide singletons. A wrong
 * argument type for the id fails with ClassCastException at the cast.
 */
package app.home.wiring;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.J_2;

import app.ui.base.BaseFragment;

import com.mivara.data.api.Resources;
import com.mivara.data.api.Status;
import com.mivara.data.api.response.CategoriesResponse;
import com.mivara.data.model.enumeration.fa.FirebaseEvent;
import com.mivara.data.viewmodel.home.AnnouncementsViewModel;
import com.mivara.data.viewmodel.luckydraw.LuckyDrawStatusViewModel;
import com.mivara.helper.AppRuntime;
import com.mivara.helper.DeepLinkManager;
import com.mivara.helper.NavigationManager;
import com.mivara.helper.PrizeImageManager;
import com.mivara.helper.extension.ExtensionsKt;
import com.mivara.helper.extension.ViewExtensionsKt;
import com.mivara.ui.activity.MainActivity;
import com.mivara.ui.fragment.home.HomeFragment;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;

import app.model.params.PremiumCakeFragmentArgs;
import app.model.params.ProductCategoryFragmentArgs;

public final class HomeClickHandler implements Function1 {
    public final int handlerId;
    public final HomeFragment fragment;

    public HomeClickHandler(HomeFragment homeFragment, int i) {
        this.handlerId = i;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        HomeFragment homeFragment = this.fragment;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.handlerId) {
            case 0:
                Resources resources = (Resources) obj;
                // Announcement results go through the shared response handling, whose success step
                // is a HomeResponseHandler with id 4 that stores the first announcement and sets
                // up the banner.
                BaseFragment.handleResponse(homeFragment, resources, null, ((AnnouncementsViewModel) homeFragment.getAnnouncementsViewModel()).getAnnouncementsResponse(), null, null, new HomeResponseHandler(resources, homeFragment, 4), 58);
                return unit;
            case 1:
                // Prize images are downloaded only for a successful status; any other status does
                // nothing.
                if (((Resources) obj).getStatus() == Status.SUCCESS) {
                    PrizeImageManager.INSTANCE.downloadPrizeImages(p6.k_2.F0((Collection) ((LuckyDrawStatusViewModel) homeFragment.getLuckyDrawStatusViewModel()).getPrizeImageList()));
                }
                return unit;
            case 2:
                // True shows the time label and, when the current deep link carries a
                // timeMachineTimestamp query parameter, may set it to a date and time; false hides
                // the label.
                if (((Boolean) obj).booleanValue()) {
                    ViewExtensionsKt.toVisible(homeFragment.getBinding().g);
                    Uri currentDeepLink = DeepLinkManager.INSTANCE.getCurrentDeepLink();
                    String queryParameter;
                    Number timestamp;
                    if (currentDeepLink != null && (queryParameter = currentDeepLink.getQueryParameter("timeMachineTimestamp")) != null) {
                        timestamp = P7.r_2.X(queryParameter);
                    } else {
                        timestamp = null;
                    }
                    // A null timestamp leaves whatever text the label held before.
                    if (timestamp != null) {
                        TextView textView = homeFragment.getBinding().g;
                        // The pattern yyyy/MM/dd HH:mm gives year/month/day with 24-hour time to
                        // the minute, in the device's default time zone.
                        textView.setText(new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.ENGLISH).format(new Date(timestamp.longValue())));
                    }
                } else {
                    TextView textView2 = homeFragment.getBinding().g;
                    ViewExtensionsKt.toGone(textView2);
                }
                // The activity's menu adapter gets its d() call for both values, but only while
                // the fragment has an activity reference; an uninitialized adapter throws, so the
                // following throw null is never reached.
                MainActivity mainActivity = homeFragment.mainActivity;
                if (mainActivity != null) {
                    J_2 menuAdapter = mainActivity.menuAdapter;
                    if (menuAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("menuAdapter");
                        throw null;
                    }
                    menuAdapter.d();
                }
                if (((Boolean) obj).booleanValue()) {
                    // Clearing the cached announcement text first matters because the announcement
                    // result handler overwrites it only when the new response has at least one
                    // entry.
                    AppRuntime.INSTANCE.setAnnouncements("");
                    ((AnnouncementsViewModel) homeFragment.getAnnouncementsViewModel()).startAnnouncementsRequest();
                }
                return unit;
            default:
                CategoriesResponse.Data data = (CategoriesResponse.Data) obj;
                // Comparing with areEqual against TRUE treats a null hasTheme as not themed.
                if (Intrinsics.areEqual(data.getHasTheme(), Boolean.TRUE)) {
                    String firstGridImageUrl = data.getFirstGridImageUrl();
                    // Themed categories without a first-grid URL open the premium cake screen;
                    // with a URL they redirect instead, which is skipped when the fragment has no
                    // context.
                    if (firstGridImageUrl == null || firstGridImageUrl.length() == 0) {
                        NavigationManager.INSTANCE.toPremiumCake(new PremiumCakeFragmentArgs(data.getTitle(), data.getThemeAlias(), data.getEntryAnimationUrl(), data.getEntryAnimationWebpUrl()));
                    } else {
                        Context context = homeFragment.getContext();
                        if (context != null) {
                            DeepLinkManager deepLinkManager = DeepLinkManager.INSTANCE;
                            String firstGridImageUrl2 = data.getFirstGridImageUrl();
                            Boolean firstGridOpenInApp = data.getFirstGridOpenInApp();
                            // A null open-in-app flag counts as false.
                            deepLinkManager.bannerRedirection(context, firstGridImageUrl2, firstGridOpenInApp != null ? firstGridOpenInApp.booleanValue() : false);
                        }
                    }
                } else {
                    String alias = data.getAlias();
                    ProductCategoryFragmentArgs args = new ProductCategoryFragmentArgs(data.getTitle(), alias, null, 4);
                    // Non-themed categories log a view-all event with their alias, then open the
                    // product category screen with that alias and title.
                    ExtensionsKt.logFAEvent(homeFragment, new FirebaseEvent.ProductCategoryViewAll(alias));
                    NavigationManager.INSTANCE.toProductCategory(args);
                }
                return unit;
        }
    }
}
