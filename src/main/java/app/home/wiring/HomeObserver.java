/*
 * Routes each LiveData emission from one of four home view models into the fragment's shared
 * response handling, chosen by the id fixed at construction. Every branch casts the value to
 * Resources and pairs it with a HomeResponseHandler that renders that result on the home screen.
 * The id mapping differs between the two classes, so changing one needs the other checked.
 */
package app.home.wiring;

import androidx.lifecycle.Observer;

import app.ui.base.BaseFragment;

import com.mivara.data.api.Resources;
import com.mivara.data.viewmodel.home.HomeBannerViewModel;
import com.mivara.data.viewmodel.home.RecommendedProductsViewModel;
import com.mivara.data.viewmodel.news.NewsListViewModel;
import com.mivara.data.viewmodel.product.CategoriesViewModel;
import com.mivara.helper.extension.ExtensionsKt;
import com.mivara.ui.fragment.home.HomeFragment;

public final class HomeObserver implements Observer {
    public final int observerId;
    public final HomeFragment fragment;

    public HomeObserver(HomeFragment homeFragment, int i) {
        this.observerId = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFragment homeFragment = this.fragment;
        // Mapping: 0 sends banners to handler 1, 1 sends recommended products to handler 0, 2
        // sends news to handler 2, and any other id sends categories to handler 3.
        switch (this.observerId) {
            case 0:
                Resources resources = (Resources) obj;
                // Only the banner and news branches log the status before handling.
                ExtensionsKt.log(homeFragment, "observeLiveData homeBannerResponse : " + resources.getStatus());
                BaseFragment.handleResponse(homeFragment, resources, null, ((HomeBannerViewModel) homeFragment.getHomeBannerViewModel()).getHomeBannerResponse(), null, null, new HomeResponseHandler(resources, homeFragment, 1), 58);
                break;
            case 1:
                Resources resources2 = (Resources) obj;
                BaseFragment.handleResponse(homeFragment, resources2, null, ((RecommendedProductsViewModel) homeFragment.getRecommendedProductsViewModel()).getRecommendedProductsResponse(), null, null, new HomeResponseHandler(resources2, homeFragment, 0), 58);
                break;
            case 2:
                Resources resources3 = (Resources) obj;
                ExtensionsKt.log(homeFragment, "observeLiveData newsListResponse : " + resources3.getStatus());
                // The two-argument constructor is what fixes handler id 2 for news.
                BaseFragment.handleResponse(homeFragment, resources3, null, ((NewsListViewModel) homeFragment.getNewsListViewModel()).getNewsListResponse(), null, null, new HomeResponseHandler(homeFragment, resources3), 58);
                break;
            default:
                Resources resources4 = (Resources) obj;
                BaseFragment.handleResponse(homeFragment, resources4, null, ((CategoriesViewModel) homeFragment.getCategoriesViewModel()).getCategoriesResponse(), null, null, new HomeResponseHandler(resources4, homeFragment, 3), 58);
                break;
        }
    }
}
