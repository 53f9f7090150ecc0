/*
 * Checks that an inflated root view contains every child the product category binding needs, then
 * builds that binding, exposed as a singleton Kotlin reference to
 * FragmentProductCategoryBinding.bind. The ids are looked up in a fixed order: app bar,
 * sub-category chip group, product list container, toolbar. The first one not found is named in a
 * NullPointerException, so a layout that lacks several reports only the first of them.
 */
package app.model.params;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mivara.R;
import com.mivara.ui.custom.AppToolbar;
import com.mivara.ui.custom.product.SubCategoryChipGroupView;

import databinding.FragmentProductCategoryBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FragmentProductCategoryBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * A single shared stateless instance; arity 1 and the signature string describe the referenced
     * bind method.
     */
    public static final FragmentProductCategoryBinder INSTANCE = new FragmentProductCategoryBinder(1,
            FragmentProductCategoryBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/mivara/databinding/FragmentProductCategoryBinding;", 0);

    public FragmentProductCategoryBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        // Tracks the id being searched, so whichever lookup fails leaves its own id here for the
        // error message.
        int missingId = R.id.app_bar;
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, R.id.app_bar);
        if (appBarLayout != null) {
            missingId = R.id.chipgroup_sub_category;
            SubCategoryChipGroupView subCategoryChipGroupView = ViewBindings.findChildViewById(view, R.id.chipgroup_sub_category);
            if (subCategoryChipGroupView != null) {
                missingId = R.id.fc_product_list;
                FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(view, R.id.fc_product_list);
                if (fragmentContainerView != null) {
                    missingId = R.id.toolbar;
                    AppToolbar appToolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
                    if (appToolbar != null) {
                        // Reached only when all four lookups succeed; bind receives the same root
                        // view.
                        return FragmentProductCategoryBinding.bind(view);
                    }
                }
            }
        }

        // getResourceName gives the full package:type/entry form of the id.
        String name = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
