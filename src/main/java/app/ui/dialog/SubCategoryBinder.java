/*
 * Turns an inflated sub-category dialog view into its binding through the shared one-argument
 * function INSTANCE. invoke looks for four required children in order: the chip group view, the
 * icon, the toolbar and the background view. It throws a NullPointerException with the resource
 * name of the first one absent. Otherwise the root is handed to DialogSubCategoryBinding.bind.
 */
package app.ui.dialog;

import kotlin.jvm.internal.FunctionReferenceImpl;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivara.R;
import com.mivara.ui.custom.AppToolbar;
import com.mivara.ui.custom.product.SubCategoryChipGroupView;

import app.ui.binding.DialogSubCategoryBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import views.ViewFinder;

// Binds the sub-category dialog views; throws with the id of the first missing required view.
public final class SubCategoryBinder extends FunctionReferenceImpl implements Function1 {

    /**
     * Arity-1 function reference whose strings name the binding's static bind method and its
     * signature.
     */
    public static final SubCategoryBinder INSTANCE = new SubCategoryBinder(1, DialogSubCategoryBinding.class, "bind", "bind(Landroid/view/View;)Lcom/mivara/databinding/DialogSubCategoryBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        View view2 = (View) obj;
        Intrinsics.checkNotNullParameter(view2, "p0");
        // i is updated before each lookup, so on failure it holds the missing view's id.
        int i = R.id.chipGroupSubCategoryView;
        SubCategoryChipGroupView subCategoryChipGroupView = (SubCategoryChipGroupView) ViewFinder.findChildViewById(view2, R.id.chipGroupSubCategoryView);
        if (subCategoryChipGroupView != null) {
            i = R.id.icon;
            if (((ImageView) ViewFinder.findChildViewById(view2, R.id.icon)) != null) {
                i = R.id.toolbar;
                AppToolbar appToolbar = (AppToolbar) ViewFinder.findChildViewById(view2, R.id.toolbar);
                if (appToolbar != null) {
                    i = R.id.vBackground;
                    // vBackground is fetched as a plain View, so only its presence is checked.
                    View backgroundView = ViewFinder.findChildViewById(view2, R.id.vBackground);
                    if (backgroundView != null) {
                        return DialogSubCategoryBinding.bind(view2);
                    }
                }
            }
        }
        // Shared failure path for all four lookups.
        String resourceName = view2.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public SubCategoryBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
