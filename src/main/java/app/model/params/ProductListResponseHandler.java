/*
 * Reacts to a response for ProductListFragment, with the constructor choosing which kind: product
 * list responses feed the category view model and refresh sorting, while categories responses may
 * redirect to the premium cake screen and then update categories and the filter button. Both
 * branches read the response from the held Resources and cast it to their expected type, so
 * pairing the wrong constructor with a response throws ClassCastException.
 */
package app.model.params;

import com.mivara.data.api.Resources;
import com.mivara.data.api.response.ProductListResponse;
import com.mivara.data.api.response.ShowCategoriesResponse;
import com.mivara.data.model.enumeration.ProductSorting;
import com.mivara.data.viewmodel.product.ProductCategoryViewModel;
import com.mivara.helper.NavigationManager;
import com.mivara.ui.fragment.product.ProductListFragment;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ProductListResponseHandler implements Function0 {
    /**
     * Fixed by the constructor used: 1 for categories, 0 for the product list.
     */
    public final int $r8$classId;
    public final ProductListFragment fragment;
    public final Resources resources;

    // The argument order selects the handled response: categories here, product list below.
    public ProductListResponseHandler(Resources resources, ProductListFragment fragment) {
        this.$r8$classId = 1;
        this.resources = resources;
        this.fragment = fragment;
    }

    public ProductListResponseHandler(ProductListFragment fragment, Resources resources) {
        this.$r8$classId = 0;
        this.fragment = fragment;
        this.resources = resources;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ShowCategoriesResponse.Data data;
        Unit unit = Unit.INSTANCE;
        ProductListFragment productListFragment = this.fragment;
        Resources resources = this.resources;
        switch (this.$r8$classId) {
            case 0:
                ProductCategoryViewModel productCategoryViewModel = productListFragment.getCategoryViewModel();
                // The product list data is pushed to the category view model only when that model
                // exists and has no selected subcategory; a null response pushes null data.
                if ((productCategoryViewModel != null ? productCategoryViewModel.getSelectedSubCategory() : null) == null) {
                    ProductCategoryViewModel productCategoryViewModel2 = productListFragment.getCategoryViewModel();
                    if (productCategoryViewModel2 != null) {
                        ProductListResponse productListResponse = (ProductListResponse) resources.getResponse();
                        productCategoryViewModel2.updateProductList(productListResponse != null ? productListResponse.getData() : null);
                    }
                }
                // With no sorting set yet, sorting is initialised to DEFAULT instead of
                // refreshing; once a sorting exists the list is refreshed directly.
                if (productListFragment.getProductListViewModel().observeSorting().getValue() == null) {
                    productListFragment.getProductListViewModel().updateSorting(ProductSorting.DEFAULT);
                } else {
                    productListFragment.updateProductList();
                }
                return unit;

            default:
                ShowCategoriesResponse showCategoriesResponse = (ShowCategoriesResponse) resources.getResponse();
                if (showCategoriesResponse != null) {
                    data = showCategoriesResponse.getData();
                } else {
                    data = null;
                }
                // Only a hasTheme of exactly TRUE redirects; null data, or a false or null
                // hasTheme, skip it.
                if (data != null ? Intrinsics.areEqual(data.getHasTheme(), Boolean.TRUE) : false) {
                    // This screen is left via navigateUp before toPremiumCake is called with the
                    // category's title, theme alias and the two entry animation URLs.
                    NavHostFragment.findNavController(productListFragment).navigateUp();
                    NavigationManager.INSTANCE.toPremiumCake(new PremiumCakeFragmentArgs(data != null ? data.getTitle() : null, data != null ? data.getThemeAlias() : null, data != null ? data.getEntryAnimationUrl() : null, data != null ? data.getEntryAnimationWebpUrl() : null));
                }
                // Runs whether or not the redirect happened, so the category view model still
                // receives the response and the filter button is set up.
                ProductCategoryViewModel productCategoryViewModel3 = productListFragment.getCategoryViewModel();
                if (productCategoryViewModel3 != null) {
                    productCategoryViewModel3.updateCategoriesResponse((ShowCategoriesResponse) resources.getResponse());
                }
                productListFragment.setupFilterButton();
                return unit;
        }
    }
}
