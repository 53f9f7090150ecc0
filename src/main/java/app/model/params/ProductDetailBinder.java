/*
 * Turns an inflated product detail layout into its binding object, after checking that each
 * required child view is present. The check runs in a fixed order: views on the root, then a
 * nested filter panel whose children are looked up inside the panel view, then more views on the
 * root. Just before each lookup, i10 or i12 is set to that view's id, so on failure the code after
 * the nested blocks can name the view that was not found. A complete layout ends in the generated
 * bind call, and a missing view ends in a NullPointerException that names the resource.
 */
package app.model.params;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.chip.ChipGroup;
import com.mivara.ui.custom.AppBottomButtonView;
import com.mivara.ui.custom.AppDialogDropDownView;
import com.mivara.ui.custom.AppNestedScrollView;
import com.mivara.ui.custom.AppToolbar;
import com.mivara.ui.custom.GridOptionSelectionView;
import com.mivara.ui.custom.HorizontalBannerView;
import com.mivara.ui.custom.product.ProductListView;

import me.relex.circleindicator.CircleIndicator3;

import app.ui.binding.AppBottomButtonBinding;
import app.ui.binding.FilterPanelBinding;
import com.mivara.databinding.FragmentProductDetailBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Implemented as a function reference to the generated bind method, so INSTANCE can be passed
 * wherever a function from View to binding is expected.
 */
public final class ProductDetailBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * The arguments give the reference's arity 1, its owner class, its name and its JVM signature,
     * followed by a flags value of 0.
     */
    public static final ProductDetailBinder INSTANCE = new ProductDetailBinder(1, FragmentProductDetailBinding.class, "bind", "bind(Landroid/view/View;)Lcom/mivara/databinding/FragmentProductDetailBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a View; any other object fails here with a ClassCastException.
        View view = (View) obj;
        // Before each lookup on the root, i10 is set to that view's id, so after a null result it
        // still names the view that was not found.
        int i10 = 2131231314;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131231314);
        // leaving this block reports the missing view of the root layout
        missingRootView:
        {
            // Each nested if goes on only when the previous view was found. A null at any depth
            // skips all inner blocks and falls through to the matching error.
            if (imageView != null) {
                i10 = 2131231340;
                View viewI = ViewBindings.findChildViewById(view, 2131231340);
                if (viewI != null) {
                    // The bottom button container is bound from the view just found, before the
                    // next lookup starts.
                    AppBottomButtonBinding appBottomButtonBindingBind = AppBottomButtonBinding.bind(viewI);
                    i10 = 2131231351;
                    // This view is the root of the filter panel. Its own children are looked up
                    // inside it, not in the outer view.
                    View viewI2 = ViewBindings.findChildViewById(view, 2131231351);
                    if (viewI2 != null) {
                        // i12 tracks the panel's child ids the same way i10 tracks root ids, and a
                        // missing child's id is resolved against the panel's resources.
                        int i12 = 2131230962;
                        ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(viewI2, 2131230962);
                        if (chipGroup != null) {
                            i12 = 2131231587;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewI2, 2131231587);
                            if (recyclerView != null) {
                                i12 = 2131231790;
                                TextView textView = (TextView) ViewBindings.findChildViewById(viewI2, 2131231790);
                                if (textView != null) {
                                    i12 = 2131231817;
                                    // This child is only checked for presence; no reference to it
                                    // is kept.
                                    if (((TextView) ViewBindings.findChildViewById(viewI2, 2131231817)) != null) {
                                        i12 = 2131231865;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(viewI2, 2131231865);
                                        if (textView2 != null) {
                                            i12 = 2131231872;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(viewI2, 2131231872);
                                            if (textView3 != null) {
                                                i12 = 2131231877;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(viewI2, 2131231877);
                                                if (textView4 != null) {
                                                    i12 = 2131231900;
                                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(viewI2, 2131231900);
                                                    if (appCompatTextView != null) {
                                                        i12 = 2131231926;
                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(viewI2, 2131231926);
                                                        if (textView5 != null) {
                                                            i12 = 2131231991;
                                                            View viewI3 = ViewBindings.findChildViewById(viewI2, 2131231991);
                                                            if (viewI3 != null) {
                                                                i12 = 2131231998;
                                                                AppDialogDropDownView appDialogDropDownView = (AppDialogDropDownView) ViewBindings.findChildViewById(viewI2, 2131231998);
                                                                if (appDialogDropDownView != null) {
                                                                    i12 = 2131232038;
                                                                    GridOptionSelectionView gridOptionSelectionView = (GridOptionSelectionView) ViewBindings.findChildViewById(viewI2, 2131232038);
                                                                    if (gridOptionSelectionView != null) {
                                                                        // Once every panel child is found, they are wrapped
                                                                        // in a FilterPanelBinding, with the panel itself
                                                                        // cast to LinearLayout as its root.
                                                                        FilterPanelBinding filterPanelBinding = new FilterPanelBinding((LinearLayout) viewI2, chipGroup, recyclerView, textView, textView2, textView3, textView4, appCompatTextView, textView5, viewI3, appDialogDropDownView, gridOptionSelectionView);
                                                                        // From here on, lookups return to the outer view,
                                                                        // and failures are reported through i10 again.
                                                                        i10 = 2131231413;
                                                                        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, 2131231413);
                                                                        if (lottieAnimationView != null) {
                                                                            i10 = 2131231711;
                                                                            AppNestedScrollView appNestedScrollView = (AppNestedScrollView) ViewBindings.findChildViewById(view, 2131231711);
                                                                            if (appNestedScrollView != null) {
                                                                                i10 = 2131231829;
                                                                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131231829);
                                                                                if (appCompatTextView2 != null) {
                                                                                    i10 = 2131231914;
                                                                                    // Like the earlier presence-only check in the panel,
                                                                                    // this root view is tested but not kept.
                                                                                    if (((TextView) ViewBindings.findChildViewById(view, 2131231914)) != null) {
                                                                                        i10 = 2131231934;
                                                                                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131231934);
                                                                                        if (appCompatTextView3 != null) {
                                                                                            i10 = 2131231972;
                                                                                            AppBottomButtonView appBottomButtonView = (AppBottomButtonView) ViewBindings.findChildViewById(view, 2131231972);
                                                                                            if (appBottomButtonView != null) {
                                                                                                i10 = 2131231974;
                                                                                                AppToolbar appToolbar = (AppToolbar) ViewBindings.findChildViewById(view, 2131231974);
                                                                                                if (appToolbar != null) {
                                                                                                    i10 = 2131232016;
                                                                                                    HorizontalBannerView horizontalBannerView = (HorizontalBannerView) ViewBindings.findChildViewById(view, 2131232016);
                                                                                                    if (horizontalBannerView != null) {
                                                                                                        i10 = 2131232051;
                                                                                                        CircleIndicator3 circleIndicator3 = (CircleIndicator3) ViewBindings.findChildViewById(view, 2131232051);
                                                                                                        if (circleIndicator3 != null) {
                                                                                                            i10 = 2131232053;
                                                                                                            ProductListView productListView = (ProductListView) ViewBindings.findChildViewById(view, 2131232053);
                                                                                                            if (productListView != null) {
                                                                                                                // The generated binding is built from the same root
                                                                                                                // view only after every required view has been
                                                                                                                // found.
                                                                                                                return FragmentProductDetailBinding.bind(view);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                        // This is reached when a root lookup after the panel
                                                                        // returns null. Breaking out of the labelled block
                                                                        // skips the panel error and reports i10.
                                                                        break missingRootView;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // This is reached only when the panel view exists but one of its children
                        // does not. For example, if the chip group lookup returned null, i12 still
                        // holds that id and its resource name goes into the message.
                        String resourceName = viewI2.getResources().getResourceName(i12);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                }
            }
        }
        // This is reached when the image view, the bottom button view or the panel view itself is
        // missing, or when a later root lookup fails. i10 holds the id of the last root lookup
        // tried.
        String resourceName2 = view.getResources().getResourceName(i10);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
    }

    /**
     * Passes the reference data unchanged to FunctionReferenceImpl.
     */
    public ProductDetailBinder(int i10, Class cls, String str, String str2, int i11) {
        super(i10, cls, str, str2, i11);
    }
}
