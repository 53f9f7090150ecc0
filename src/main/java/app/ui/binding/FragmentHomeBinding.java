/*
 * Binds the home screen by hand. bind walks a RelativeLayout root and finds, in order, the panel,
 * the category section, the enquiry button, and then the slider, scroll, title, toolbar,
 * indicator, banner and space views. It binds the panel through PanelBinding.bindFooter. It builds
 * the category and enquiry bindings directly from views that are searched only inside their own
 * section roots. The local parent follows the view being searched, so the failure message is
 * resolved through that view's resources.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mivara.R;
import com.mivara.ui.custom.AppNestedScrollView;
import com.mivara.ui.custom.AppToolbar;
import com.mivara.ui.custom.HomeHorizontalBannerView;
import com.mivara.ui.custom.product.ProductListView;

import me.relex.circleindicator.CircleIndicator3;
import viewutil.ViewFinder;

/**
 * The home screen. b is the floating panel, c the category section and d the enquiry button, each
 * bound as a nested binding; e is the image slider, f the scroll view, g the title, h the toolbar,
 * i the banner indicator and j the banner.
 */
public final class FragmentHomeBinding implements bindingcore.RootViewProvider {
    /**
     * This is the same view that was passed to bind, cast to RelativeLayout, and it is returned by
     * getRoot.
     */
    public final RelativeLayout root;
    public final PanelBinding b;
    public final CheckOutDeliveryAddressBinding c;
    public final BannerSectionBinding d;
    public final RecyclerView e;
    public final AppNestedScrollView f;
    public final TextView g;
    public final AppToolbar h;
    public final CircleIndicator3 i;
    public final HomeHorizontalBannerView j;

    /**
     * Stores the arguments as given without checking them; only bind ensures that none of them is
     * null.
     */
    public FragmentHomeBinding(RelativeLayout root, PanelBinding b, CheckOutDeliveryAddressBinding c,
                               BannerSectionBinding d, RecyclerView e, AppNestedScrollView f,
                               TextView g, AppToolbar h, CircleIndicator3 i,
                               HomeHorizontalBannerView j) {
        this.root = root;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }

    /**
     * Required views are looked up in order; the exception names the first one that is missing,
     * also when it is missing inside a nested section.
     */
    public static FragmentHomeBinding bind(View rootView) {
        // Starts at the root and is reassigned whenever the search moves into or out of a section,
        // so the exception reads resources from the view last searched.
        View parent = rootView;
        int id;
        missingId:
        {
            id = R.id.layoutPanel;
            View panelView = ViewFinder.findChildViewById(rootView, id);
            if (panelView == null) {
                break missingId;
            }
            // The panel root is bound before the next lookup, so anything bindFooter throws
            // surfaces before the category section is checked.
            PanelBinding panelBinding = PanelBinding.bindFooter(panelView);

            id = R.id.layoutPlantCaring;
            View plantCaringView = ViewFinder.findChildViewById(rootView, id);
            if (plantCaringView == null) {
                break missingId;
            }
            // From here the category views are searched only inside layoutPlantCaring, so views
            // with the same IDs elsewhere under the root do not count.
            parent = plantCaringView;
            id = R.id.rvCategories;
            RecyclerView categoryRecyclerView = ViewFinder.findChildViewById(plantCaringView, id);
            if (categoryRecyclerView == null) {
                break missingId;
            }
            id = R.id.tvTitleText;
            TextView titleTextView = ViewFinder.findChildViewById(plantCaringView, id);
            if (titleTextView == null) {
                break missingId;
            }
            id = R.id.tvTitleText1;
            TextView secondTitleTextView = ViewFinder.findChildViewById(plantCaringView, id);
            if (secondTitleTextView == null) {
                break missingId;
            }
            id = R.id.tvTitleViewMore;
            TextView viewMoreTextView = ViewFinder.findChildViewById(plantCaringView, id);
            if (viewMoreTextView == null) {
                break missingId;
            }
            id = R.id.tvTitleViewMore1;
            TextView secondViewMoreTextView = ViewFinder.findChildViewById(plantCaringView, id);
            if (secondViewMoreTextView == null) {
                break missingId;
            }
            id = R.id.vPrCategoryList;
            ProductListView productListView = ViewFinder.findChildViewById(plantCaringView, id);
            if (productListView == null) {
                break missingId;
            }
            // Requires layoutPlantCaring to be a ConstraintLayout. The six category views are
            // passed in the order they were found.
            CheckOutDeliveryAddressBinding categoryBinding = new CheckOutDeliveryAddressBinding(
                    (ConstraintLayout) plantCaringView, categoryRecyclerView, titleTextView,
                    secondTitleTextView, viewMoreTextView, secondViewMoreTextView, productListView);

            // The search returns to the root, so if mcbEnquiry is missing, the message is resolved
            // through the root's resources.
            parent = rootView;
            id = R.id.mcbEnquiry;
            View enquiryView = ViewFinder.findChildViewById(rootView, id);
            if (enquiryView == null) {
                break missingId;
            }
            // ivIcon and tvText are looked up inside the enquiry view only, so matches elsewhere
            // under the root do not satisfy them.
            parent = enquiryView;
            id = R.id.ivIcon;
            ImageView imageView = ViewFinder.findChildViewById(enquiryView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.tvText;
            TextView enquiryTextView = ViewFinder.findChildViewById(enquiryView, id);
            if (enquiryTextView == null) {
                break missingId;
            }
            // Requires the enquiry root to be a LinearLayout, otherwise a ClassCastException is
            // thrown here.
            BannerSectionBinding enquiryBinding = new BannerSectionBinding(
                    (LinearLayout) enquiryView, imageView, enquiryTextView, 1);

            // The remaining lookups search the whole root again, and parent follows so that their
            // failures are reported through the root.
            parent = rootView;
            id = R.id.rvImageSlider;
            RecyclerView imageSliderRecyclerView = ViewFinder.findChildViewById(rootView, id);
            if (imageSliderRecyclerView == null) {
                break missingId;
            }
            id = R.id.scrollview;
            AppNestedScrollView scrollView = ViewFinder.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView titleView = ViewFinder.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.vAppToolbar;
            AppToolbar appToolbar = ViewFinder.findChildViewById(rootView, id);
            if (appToolbar == null) {
                break missingId;
            }
            id = R.id.vBannerIndicator;
            CircleIndicator3 bannerIndicator = ViewFinder.findChildViewById(rootView, id);
            if (bannerIndicator == null) {
                break missingId;
            }
            id = R.id.vBannerView;
            HomeHorizontalBannerView bannerView = ViewFinder.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }
            // The space is required, although the binding does not keep it.
            id = R.id.vSpace;
            Space space = ViewFinder.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }
            // Needs a RelativeLayout root. The sections are passed as the already-built nested
            // bindings, not as their root views.
            return new FragmentHomeBinding((RelativeLayout) rootView, panelBinding, categoryBinding,
                    enquiryBinding, imageSliderRecyclerView, scrollView, titleView, appToolbar,
                    bannerIndicator, bannerView);
        }
        // parent is the view last searched when the lookup failed. For example, it is the enquiry
        // view if tvText is missing, or the root if mcbEnquiry is.
        throw new NullPointerException("Missing required view with ID: "
                .concat(parent.getResources().getResourceName(id)));
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
