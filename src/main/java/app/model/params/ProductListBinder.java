/*
 * Builds FragmentProductListBinding from the inflated product list root view, checking each
 * required child before constructing it. Lookups run in a fixed order, each recording its ID first
 * so the NullPointerException names the first absent view. The bottom navigation is an included
 * layout whose own children are checked against that layout with a separate ID tracker, then
 * wrapped into AppBottomButtonBinding, which goes with the other found views into the binding
 * constructor.
 */
package app.model.params;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.mivara.R;
import com.mivara.ui.custom.AppToolbar;
import com.mivara.ui.custom.product.ProductListView;

import app.ui.binding.AppBottomButtonBinding;
import app.ui.binding.FragmentProductListBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ProductListBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance; the constructor arguments describe the referenced bind function for
     * Kotlin's function-reference support, while invoke builds the binding directly.
     */
    public static final ProductListBinder BINDER = new ProductListBinder(1, FragmentProductListBinding.class, "bind", "bind(Landroid/view/View;)Lcom/mivara/databinding/FragmentProductListBinding;", 0);

    public ProductListBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // ViewBindings.findChildViewById searches below the given view, not the view itself; g1 is
        // a Barrier checked only for presence and not passed to the binding.
        int missingId = R.id.g1;
        if (((Barrier) ViewBindings.findChildViewById(view, R.id.g1)) != null) {
            // From here each found view is kept in a local, because all of them are handed to the
            // FragmentProductListBinding constructor at the end.
            missingId = R.id.headerOuter;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.headerOuter);
            if (constraintLayout != null) {
                missingId = R.id.ivBack;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
                if (imageView3 != null) {
                    missingId = R.id.ivFiltering;
                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivFiltering);
                    if (imageView4 != null) {
                        missingId = R.id.svContainer;
                        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.svContainer);
                        if (nestedScrollView != null) {
                            missingId = R.id.tvCategoryName;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvCategoryName);
                            if (textView3 != null) {
                                missingId = R.id.tvFilterCount;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tvFilterCount);
                                if (textView4 != null) {
                                    missingId = R.id.tvSorting;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tvSorting);
                                    if (textView5 != null) {
                                        missingId = R.id.viewToolbar;
                                        AppToolbar appToolbar = (AppToolbar) ViewBindings.findChildViewById(view, R.id.viewToolbar);
                                        if (appToolbar != null) {
                                            missingId = R.id.vwBottomNavigation;
                                            View viewFindChildViewById = ViewBindings.findChildViewById(view, R.id.vwBottomNavigation);
                                            if (viewFindChildViewById != null) {
                                                // Children of the bottom navigation are tracked in
                                                // missingChildId and looked up inside
                                                // viewFindChildViewById, so their failure message is
                                                // resolved through that view's resources at the
                                                // inner throw.
                                                int missingChildId = R.id.btnFilter;
                                                MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(viewFindChildViewById, R.id.btnFilter);
                                                if (materialButton2 != null) {
                                                    missingChildId = R.id.btnSorting;
                                                    MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(viewFindChildViewById, R.id.btnSorting);
                                                    if (materialButton3 != null) {
                                                        missingChildId = R.id.cvFilterIcon;
                                                        // cvFilterIcon, ivFilterIcon and tvFilterText must
                                                        // exist but are not passed on; only the two buttons
                                                        // reach AppBottomButtonBinding.
                                                        if (((MaterialCardView) ViewBindings.findChildViewById(viewFindChildViewById, R.id.cvFilterIcon)) != null) {
                                                            missingChildId = R.id.ivFilterIcon;
                                                            if (((ImageView) ViewBindings.findChildViewById(viewFindChildViewById, R.id.ivFilterIcon)) != null) {
                                                                missingChildId = R.id.tvFilterText;
                                                                if (((TextView) ViewBindings.findChildViewById(viewFindChildViewById, R.id.tvFilterText)) != null) {
                                                                    // The included layout's root must be a
                                                                    // RelativeLayout or this cast throws
                                                                    // ClassCastException; the filter button is passed
                                                                    // before the sorting button.
                                                                    AppBottomButtonBinding appBottomButtonBinding = new AppBottomButtonBinding((RelativeLayout) viewFindChildViewById, materialButton2, materialButton3, 7);
                                                                    // Back to the outer tracker: missingId is reassigned
                                                                    // only now, after the bottom navigation passed all
                                                                    // its checks.
                                                                    missingId = R.id.vwProductListView;
                                                                    ProductListView productListView = (ProductListView) ViewBindings.findChildViewById(view, R.id.vwProductListView);
                                                                    if (productListView != null) {
                                                                        // The root itself is cast to ConstraintLayout, so a
                                                                        // layout with a different root type throws
                                                                        // ClassCastException here.
                                                                        return new FragmentProductListBinding((ConstraintLayout) view, constraintLayout, imageView3, imageView4, nestedScrollView, textView3, textView4, textView5, appToolbar, appBottomButtonBinding, productListView);
                                                                    }
                                                                    // Reached only when vwProductListView is absent,
                                                                    // with missingId set to it.
                                                                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                // Reached when a bottom navigation child is absent;
                                                // for example, btnFilter found but btnSorting not
                                                // leaves missingChildId at R.id.btnSorting.
                                                throw new NullPointerException("Missing required view with ID: ".concat(viewFindChildViewById.getResources().getResourceName(missingChildId)));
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
        // Reached when a top-level check before the bottom navigation fails or vwBottomNavigation
        // itself is absent; for example, a missing ivBack leaves missingId at R.id.ivBack.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
