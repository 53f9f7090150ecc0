/*
 * Applies one finished home-screen result, captured with the fragment at construction, to the
 * views and state the id selects: recommended products, image banners, news, category icons or the
 * latest announcement. Each branch reads resources.getResponse() and casts it to that branch's
 * response type, mostly treating a null response or null data as nothing to show. Display changes
 * go through the fragment's binding and adapters, while announcement text, URL and open-in-app
 * flag are written to app-wide runtime state that the click actions read later.
 */
package app.home.wiring;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapters.ClickableItemHolder;

import app.ui.binding.CheckOutDeliveryAddressBinding;
import app.ui.binding.DualListBinding;

import com.mivara.data.api.Resources;
import com.mivara.data.api.model.ProductModel;
import com.mivara.data.api.response.AnnouncementsResponse;
import com.mivara.data.api.response.CategoriesResponse;
import com.mivara.data.api.response.HomeBannerResponse;
import com.mivara.data.api.response.NewsListResponse;
import com.mivara.data.model.BannerModel;
import com.mivara.data.model.ProductListEntity;
import com.mivara.helper.AppRuntime;
import com.mivara.helper.extension.ViewExtensionsKt;
import com.mivara.ui.custom.product.ProductListView;
import com.mivara.ui.fragment.home.HomeFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import app.productlist.ProductListAdapter;

import app.adapter.BaseItemAdapter;

public final class HomeResponseHandler implements Function0 {
    public final int handlerId;
    public final Resources resources;
    public final HomeFragment fragment;

    public HomeResponseHandler(Resources resources, HomeFragment homeFragment, int i) {
        this.handlerId = i;
        this.resources = resources;
        this.fragment = homeFragment;
    }

    /**
     * Used for news results; fixes the id at 2.
     */
    public HomeResponseHandler(HomeFragment homeFragment, Resources resources) {
        this.handlerId = 2;
        this.fragment = homeFragment;
        this.resources = resources;
    }

    @Override
    public final Object invoke() {
        // Index for the banner loop in case 1; the other branches leave it at 0.
        int i = 0;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        HomeFragment homeFragment = this.fragment;
        Resources resources = this.resources;
        switch (this.handlerId) {
            case 0:
                ProductModel productModel = (ProductModel) resources.getResponse();
                String firstGridImage = productModel != null ? productModel.getRecommendedProductsFirstGridImage() : null;
                // With a first-grid image the list starts with a premium-banner entry ahead of the
                // products; for example an image plus three products gives four entries, banner at
                // index 0. Without one, products are submitted directly.
                if (firstGridImage != null && firstGridImage.length() != 0) {
                    ProductListView productListView = (ProductListView) homeFragment.getBinding().c.productList;
                    ProductModel productModel2 = (ProductModel) resources.getResponse();
                    List<ProductModel.ProductListModel> products = productModel2 != null ? productModel2.getData() : null;
                    ProductModel productModel3 = (ProductModel) resources.getResponse();
                    String recommendedProductsFirstGridImage = productModel3 != null ? productModel3.getRecommendedProductsFirstGridImage() : null;
                    ProductModel productModel4 = (ProductModel) resources.getResponse();
                    String recommendedProductsFirstGridImageUrl = productModel4 != null ? productModel4.getRecommendedProductsFirstGridImageUrl() : null;
                    ProductModel productModel5 = (ProductModel) resources.getResponse();
                    Boolean firstGridOpenInApp = productModel5 != null ? Boolean.valueOf(productModel5.getRecommendedProductsFirstGridOpenInApp()) : null;
                    ArrayList entities = new ArrayList();
                    entities.add(new ProductListEntity(ProductListEntity.ViewType.PREMIUM_BANNER.getValue(), null, recommendedProductsFirstGridImage, null, null, null, null, null, null, firstGridOpenInApp, recommendedProductsFirstGridImageUrl));
                    if (products != null) {
                        for (ProductModel.ProductListModel productListModel : products) {
                            entities.add(ProductListView.Companion.toListEntity(productListModel));
                        }
                    }
                    DualListBinding dualListBinding = productListView.getBinding();
                    dualListBinding.secondList.setItemAnimator(null);
                    ProductListAdapter productListAdapter = productListView.mAdapter;
                    // An uninitialized adapter throws here; the throw null after it is never
                    // reached.
                    if (productListAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    BaseItemAdapter.submitItems(productListAdapter, entities);
                } else {
                    ProductModel productModel6 = (ProductModel) resources.getResponse();
                    ((ProductListView) homeFragment.getBinding().c.productList).submitProducts(productModel6 != null ? productModel6.getData() : null, false);
                }
                DualListBinding listBinding = ((ProductListView) homeFragment.getBinding().c.productList).getBinding();
                // Both paths then scroll the second list back to position 0, skipped when it has
                // no layout manager.
                RecyclerView.LayoutManager layoutManager = listBinding.secondList.getLayoutManager();
                if (layoutManager != null) {
                    layoutManager.smoothScrollToPosition(listBinding.secondList, new RecyclerView.State(), 0);
                }
                // The titles are only ever shown here; an empty result leaves them in whatever
                // state they had.
                if (((ProductListView) homeFragment.getBinding().c.productList).getItemCount() > 0) {
                    CheckOutDeliveryAddressBinding productsSection = homeFragment.getBinding().c;
                    ViewExtensionsKt.toVisible((TextView) productsSection.tvProductsTitle);
                    ViewExtensionsKt.toVisible((TextView) productsSection.tvMoreProducts);
                }
                return unit;
            case 1:
                HomeBannerResponse homeBannerResponse = (HomeBannerResponse) resources.getResponse();
                if (homeBannerResponse != null) {
                    List<HomeBannerResponse.Data> data = homeBannerResponse.getData();
                    // Null or empty banner data leaves the pending items and the banner view
                    // unchanged.
                    if (data != null && data.size() > 0) {
                        // Pending items are cleared and rebuilt as one IMAGE banner per entry in
                        // order, so two entries give exactly two banners carrying image, link and
                        // open-in-app flag.
                        homeFragment.getPendingItems().clear();
                        int size = data.size();
                        ArrayList arrayList;
                        while (true) {
                            // The list is fetched on each pass; after the break arrayList holds
                            // the filled list handed to the banner view.
                            arrayList = homeFragment.getPendingItems();
                            if (i >= size) {
                                break;
                            }
                            arrayList.add(new BannerModel(BannerModel.ViewType.IMAGE, data.get(i).getBanner(), null, data.get(i).getUrl(), data.get(i).getOpenInApp()));
                            i++;
                        }
                        homeFragment.getBinding().j.setBannerList(arrayList);
                        return unit;
                    }
                }
                return unit;
            case 2:
                // A null response passes null to setList.
                homeFragment.getNewsAdapter().setList(((NewsListResponse) resources.getResponse()) != null ? ((NewsListResponse) resources.getResponse()).getData() : null);
                // The headings are shown when the adapter has items after setList and are never
                // hidden here.
                if (homeFragment.getNewsAdapter().getItemCount() > 0) {
                    CheckOutDeliveryAddressBinding checkOutDeliveryAddressBinding = homeFragment.getBinding().c;
                    TextView textView3 = checkOutDeliveryAddressBinding.tvLatestNews;
                    ViewExtensionsKt.toVisible(textView3);
                    TextView textView4 = (TextView) checkOutDeliveryAddressBinding.tvMoreNews;
                    ViewExtensionsKt.toVisible(textView4);
                }
                return unit;
            case 3:
                CategoriesResponse categoriesResponse = (CategoriesResponse) resources.getResponse();
                List<CategoriesResponse.Data> categories;
                // Missing categories only log a debug line and keep the adapter's current items.
                if (categoriesResponse == null || (categories = categoriesResponse.getData()) == null) {
                    Log.d("CategoryIconsDebug", "categories data is null");
                } else {
                    ClickableItemHolder clickableItemHolder = homeFragment.getCategoryAdapter();
                    ArrayList<CategoriesResponse.Data> list = new ArrayList<>();
                    for (CategoriesResponse.Data category : categories) {
                        String icon = category.getIcon();
                        // Categories with a null or empty icon are dropped; five categories with
                        // one blank icon give four items.
                        if (icon != null && icon.length() != 0) {
                            list.add(category);
                        }
                    }
                    clickableItemHolder.setItems(list);
                    clickableItemHolder.refresh();
                }
                return unit;
            default:
                AnnouncementsResponse announcementsResponse = (AnnouncementsResponse) resources.getResponse();
                List<AnnouncementsResponse.Data> announcements;
                // Only the first announcement is used, and only when the list has at least one
                // entry; otherwise the cached values stay as they were.
                if (announcementsResponse != null && (announcements = announcementsResponse.getData()) != null && announcements.size() > 0) {
                    AppRuntime appRuntime = AppRuntime.INSTANCE;
                    // String.valueOf turns a null title or URL into the text "null", so the stored
                    // URL is then non-null.
                    appRuntime.setAnnouncements(String.valueOf(announcements.get(0).getTitle()));
                    appRuntime.setAnnouncementUrl(String.valueOf(announcements.get(0).getUrl()));
                    Boolean openInApp = announcements.get(0).getOpenInApp();
                    // A null open-in-app flag is stored as false.
                    appRuntime.setAnnouncementOpenInApp(openInApp != null ? openInApp.booleanValue() : false);
                }
                // setupBanner runs for every result reaching this branch, including empty ones.
                homeFragment.setupBanner();
                return unit;
        }
    }
}
