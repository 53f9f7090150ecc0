/*
 * Bundles the click actions of ProductListFragment into one Function0, with $r8$classId choosing
 * which action invoke runs: 0 opens the sorting dialog, 1 handles going back, any other value
 * opens the filter dialog. Each branch works on the held fragment and returns Unit.INSTANCE, as a
 * Kotlin Unit-returning function must.
 */
package app.model.params;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import com.mivara.R;
import com.mivara.data.model.enumeration.ProductSorting;
import com.mivara.helper.extension.ViewExtensionsKt;
import com.mivara.ui.fragment.product.ProductListFragment;

import app.product.ui.ProductFilterDialogFragment;
import app.product.ui.ProductSortingDialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import java.util.ArrayList;

public final class ProductListActions implements Function0 {
    public final int $r8$classId;
    public final ProductListFragment fragment;

    public ProductListActions(ProductListFragment fragment, int classId) {
        this.$r8$classId = classId;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ProductListFragment productListFragment = this.fragment;
        switch (this.$r8$classId) {
            case 0:
                ProductSortingDialogFragment productSortingDialogFragment = new ProductSortingDialogFragment();
                // Dialogs are shown through the child fragment manager, so they belong to this
                // fragment rather than to the activity.
                FragmentManager childFragmentManager = productListFragment.getChildFragmentManager();
                ViewExtensionsKt.showWithTag(productSortingDialogFragment, childFragmentManager);
                return unit;
            case 1:
                // Back handling depends on isChildFragment: a child list first clears any active
                // filters and only leaves when none are set, while a standalone list simply
                // navigates up.
                if (productListFragment.getArgs().isChildFragment) {
                    if (productListFragment.getProductListViewModel().observeFilterCount().getValue() != null) {
                        Integer value = (Integer) productListFragment.getProductListViewModel().observeFilterCount().getValue();
                        // Example: a filter count of 3 resets sorting to DEFAULT and filtering to
                        // an empty list and stays on screen; a count of 0, or a null LiveData
                        // value, falls through to open the product index.
                        if (value == null || value.intValue() != 0) {
                            productListFragment.getProductListViewModel().updateSorting(ProductSorting.DEFAULT);
                            productListFragment.getProductListViewModel().updateFiltering(new ArrayList());
                            return unit;
                        }
                    }
                    NavHostFragment.findNavController(productListFragment).navigate(R.id.productIndexFragment, null, null);
                } else {
                    NavHostFragment.findNavController(productListFragment).navigateUp();
                }
                return unit;
            default:
                ProductFilterDialogFragment productFilterDialogFragment = new ProductFilterDialogFragment();
                FragmentManager childFragmentManager2 = productListFragment.getChildFragmentManager();
                ViewExtensionsKt.showWithTag(productFilterDialogFragment, childFragmentManager2);
                return unit;
        }
    }
}
