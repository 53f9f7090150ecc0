/*
 * Turns the inflated home screen root into a FragmentHomeBinding by looking up each required child
 * by ID in a fixed order. Two children are containers, and their own children are bound into
 * CheckOutDeliveryAddressBinding and BannerSectionBinding before the search returns to the root.
 * The static function reference wraps this so it can be passed anywhere a one-argument
 * View-to-binding function is expected. A full set of views returns at the innermost level. A
 * lookup that returns null ends in a NullPointerException naming that ID, resolved against the
 * view that was searched.
 */
package app.home.wiring;

import androidx.viewbinding.ViewBindings;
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

import app.ui.binding.BannerSectionBinding;
import app.ui.binding.CheckOutDeliveryAddressBinding;
import app.ui.binding.FragmentHomeBinding;
import app.ui.binding.PanelBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Binds the home fragment layout, failing with the resource name of the first required view that is missing.
 */
public final class FragmentHomeBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance describing an arity-1 reference to FragmentHomeBinding's bind; the final
     * flag value is handed to FunctionReferenceImpl as given.
     */
    public static final FragmentHomeBinder BINDING_FACTORY = new FragmentHomeBinder(1, FragmentHomeBinding.class, "bind", "bind(Landroid/view/View;)Lcom/mivara/databinding/FragmentHomeBinding;", 0);

    /**
     * Only forwards the reference metadata to FunctionReferenceImpl; all binding work happens in
     * invoke.
     */
    public FragmentHomeBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object object) {
        // The argument must be a View; anything else fails here with a ClassCastException before
        // any lookup runs.
        View view = (View) object;
        // id always holds the last root-level ID tried, so the final throw names exactly that
        // view; for example, a missing rvImageSlider leaves id set to rvImageSlider when control
        // breaks out of the block.
        int id = R.id.layoutPanel;
        View panelView = ViewBindings.findChildViewById(view, R.id.layoutPanel);
        // The labelled block lets a failed root-level lookup jump to the single throw at the end,
        // while failures inside the two containers throw from within with their own ID variable.
        root:
        {
            if (panelView != null) {
                // The panel is bound as a sub-binding before any other view is checked, so its own
                // lookups run first.
                PanelBinding panelBinding = PanelBinding.bindFooter(panelView);
                id = R.id.layoutPlantCaring;
                View plantCaringView = ViewBindings.findChildViewById(view, R.id.layoutPlantCaring);
                if (plantCaringView != null) {
                    // Kept apart from id because children of layoutPlantCaring are resolved
                    // against that container; if rvCategories is found but tvTitleText is not,
                    // plantCaringId is tvTitleText and the throw after this chain names it.
                    int plantCaringId = R.id.rvCategories;
                    RecyclerView categoryRecyclerView = (RecyclerView) ViewBindings.findChildViewById(plantCaringView, R.id.rvCategories);
                    if (categoryRecyclerView != null) {
                        plantCaringId = R.id.tvTitleText;
                        TextView titleTextView = (TextView) ViewBindings.findChildViewById(plantCaringView, R.id.tvTitleText);
                        if (titleTextView != null) {
                            plantCaringId = R.id.tvTitleText1;
                            TextView secondTitleTextView = (TextView) ViewBindings.findChildViewById(plantCaringView, R.id.tvTitleText1);
                            if (secondTitleTextView != null) {
                                plantCaringId = R.id.tvTitleViewMore;
                                TextView viewMoreTextView = (TextView) ViewBindings.findChildViewById(plantCaringView, R.id.tvTitleViewMore);
                                if (viewMoreTextView != null) {
                                    plantCaringId = R.id.tvTitleViewMore1;
                                    TextView secondViewMoreTextView = (TextView) ViewBindings.findChildViewById(plantCaringView, R.id.tvTitleViewMore1);
                                    if (secondViewMoreTextView != null) {
                                        plantCaringId = R.id.vPrCategoryList;
                                        ProductListView productListView = (ProductListView) ViewBindings.findChildViewById(plantCaringView, R.id.vPrCategoryList);
                                        if (productListView != null) {
                                            // The container is cast to ConstraintLayout here, so a
                                            // layoutPlantCaring of another view type fails with a
                                            // ClassCastException rather than the missing-view
                                            // error.
                                            CheckOutDeliveryAddressBinding checkOutDeliveryAddressBinding = new CheckOutDeliveryAddressBinding((ConstraintLayout) plantCaringView, categoryRecyclerView, titleTextView, secondTitleTextView, viewMoreTextView, secondViewMoreTextView, productListView);
                                            // Back at root level: id moves on only after the
                                            // plant-caring group has been fully bound.
                                            id = R.id.mcbEnquiry;
                                            View enquiryView = ViewBindings.findChildViewById(view, R.id.mcbEnquiry);
                                            if (enquiryView != null) {
                                                // enquiryId plays the same role for children of
                                                // mcbEnquiry that plantCaringId plays above.
                                                int enquiryId = R.id.ivIcon;
                                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(enquiryView, R.id.ivIcon);
                                                if (imageView != null) {
                                                    enquiryId = R.id.tvText;
                                                    TextView enquiryTextView = (TextView) ViewBindings.findChildViewById(enquiryView, R.id.tvText);
                                                    if (enquiryTextView != null) {
                                                        // mcbEnquiry must be a LinearLayout for this cast;
                                                        // the trailing constructor argument is passed as
                                                        // given.
                                                        BannerSectionBinding bannerSectionBinding = new BannerSectionBinding((LinearLayout) enquiryView, imageView, enquiryTextView, 1);
                                                        id = R.id.rvImageSlider;
                                                        RecyclerView imageSliderRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvImageSlider);
                                                        if (imageSliderRecyclerView != null) {
                                                            id = R.id.scrollview;
                                                            AppNestedScrollView appNestedScrollView = (AppNestedScrollView) ViewBindings.findChildViewById(view, R.id.scrollview);
                                                            if (appNestedScrollView != null) {
                                                                id = R.id.tvTitle;
                                                                TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                                                if (titleView != null) {
                                                                    id = R.id.vAppToolbar;
                                                                    AppToolbar appToolbar = (AppToolbar) ViewBindings.findChildViewById(view, R.id.vAppToolbar);
                                                                    if (appToolbar != null) {
                                                                        id = R.id.vBannerIndicator;
                                                                        CircleIndicator3 bannerIndicator = (CircleIndicator3) ViewBindings.findChildViewById(view, R.id.vBannerIndicator);
                                                                        if (bannerIndicator != null) {
                                                                            id = R.id.vBannerView;
                                                                            HomeHorizontalBannerView homeHorizontalBannerView = (HomeHorizontalBannerView) ViewBindings.findChildViewById(view, R.id.vBannerView);
                                                                            if (homeHorizontalBannerView != null) {
                                                                                id = R.id.vSpace;
                                                                                Space space = (Space) ViewBindings.findChildViewById(view, R.id.vSpace);
                                                                                if (space != null) {
                                                                                    // Reached only when every lookup above returned
                                                                                    // non-null; the root itself must be a RelativeLayout
                                                                                    // for the cast to succeed.
                                                                                    return new FragmentHomeBinding((RelativeLayout) view, panelBinding, checkOutDeliveryAddressBinding, bannerSectionBinding, imageSliderRecyclerView, appNestedScrollView, titleView, appToolbar, bannerIndicator, homeHorizontalBannerView);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        // The remaining views are children of the root view.
                                                        break root;
                                                    }
                                                }
                                                // Reached when ivIcon or tvText is missing inside
                                                // mcbEnquiry; the name is resolved through
                                                // mcbEnquiry's resources.
                                                throw new NullPointerException("Missing required view with ID: ".concat(enquiryView.getResources().getResourceName(enquiryId)));
                                            }
                                            // Taken when mcbEnquiry itself is missing; id still
                                            // holds mcbEnquiry, so the final throw reports it.
                                            break root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Any missing child of layoutPlantCaring ends here, with plantCaringId naming
                    // the first one not found.
                    throw new NullPointerException("Missing required view with ID: ".concat(plantCaringView.getResources().getResourceName(plantCaringId)));
                }
            }
        }
        // Reached directly when layoutPanel is missing, since id still has its starting value, or
        // through break root for any later root-level view that is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
