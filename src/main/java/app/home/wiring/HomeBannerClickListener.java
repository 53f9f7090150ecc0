/*
 * Handles a home banner tap in three steps. It reads the tapped banner's URL from the fragment's
 * pending items and logs an analytics event when that URL resolves to news or product content. It
 * then passes the URL to DeepLinkManager for redirection.
 */
package app.home.wiring;

import com.mivara.data.model.BannerModel;
import com.mivara.data.model.enumeration.DeepLinkResource;
import com.mivara.data.model.enumeration.fa.FirebaseEvent;
import com.mivara.helper.DeepLinkManager;
import com.mivara.helper.extension.ExtensionsKt;
import com.mivara.ui.fragment.home.HomeFragment;

import adapters.BannerClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class HomeBannerClickListener implements BannerClickListener {
    public final HomeFragment fragment;

    public HomeBannerClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onBannerClick(int position) {
        HomeFragment homeFragment = this.fragment;
        String url = ((BannerModel) homeFragment.getPendingItems().get(position)).getUrl();
        DeepLinkManager deepLinkManager = DeepLinkManager.INSTANCE;
        // Only the News and Product resources log an event; any other resource skips logging but
        // is still redirected below.
        DeepLinkResource deepLinkResource = deepLinkManager.getDeepLinkResource(url);
        if (Intrinsics.areEqual(deepLinkResource, DeepLinkResource.News.INSTANCE)) {
            FirebaseEvent.HomeBannerRedirectNewsDetails homeBannerRedirectNewsDetails = FirebaseEvent.HomeBannerRedirectNewsDetails.INSTANCE;
            ExtensionsKt.logFAEvent(this, homeBannerRedirectNewsDetails);
        } else if (Intrinsics.areEqual(deepLinkResource, DeepLinkResource.Product.INSTANCE)) {
            FirebaseEvent.HomeBannerRedirectProductDetails homeBannerRedirectProductDetails = FirebaseEvent.HomeBannerRedirectProductDetails.INSTANCE;
            ExtensionsKt.logFAEvent(this, homeBannerRedirectProductDetails);
        }
        // The item is fetched again by position; openInApp counts only when it equals
        // Boolean.TRUE, so a null or false value both pass false.
        deepLinkManager.bannerRedirection(homeFragment.requireContext(), url, Intrinsics.areEqual(((BannerModel) homeFragment.getPendingItems().get(position)).getOpenInApp(), Boolean.TRUE));
    }
}
