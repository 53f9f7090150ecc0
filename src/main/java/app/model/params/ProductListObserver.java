/*
 * Routes LiveData updates of ProductListFragment to the right reaction, with $r8$classId choosing
 * the branch: 0 and 1 pass categories and product list responses to BaseFragment.handleResponse, 2
 * and 3 react to sorting and filtering changes, and any other value updates the filter badge. Each
 * value is cast to the type its branch expects, so an instance must observe the matching LiveData.
 */
package app.model.params;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.mivara.data.api.Resources;
import com.mivara.data.model.enumeration.ProductSorting;
import com.mivara.helper.extension.ExtensionsKt;
import com.mivara.helper.extension.ViewExtensionsKt;
import com.mivara.ui.fragment.product.ProductListFragment;

import app.ui.base.BaseFragment;
import kotlin.reflect.KProperty;

import java.util.List;

public final class ProductListObserver implements Observer {
    public final int $r8$classId;
    public final ProductListFragment fragment;

    public ProductListObserver(ProductListFragment fragment, int classId) {
        this.$r8$classId = classId;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        ProductListFragment productListFragment = this.fragment;
        switch (this.$r8$classId) {
            case 0:
                Resources resources = (Resources) value;
                // Categories response: handled with the (resources, fragment) handler, which
                // selects categories handling.
                // 58 is the bit mask of the parameters left at their default values.
                BaseFragment.handleResponse(productListFragment, resources, null, productListFragment.getProductListViewModel().getShowCategoriesResponse(), null, null, new ProductListResponseHandler(resources, productListFragment), 58);
                break;

            case 1:
                Resources resources2 = (Resources) value;
                // The fragment-first argument order builds the product list handler, unlike the
                // categories branch above.
                BaseFragment.handleResponse(productListFragment, resources2, null, productListFragment.getProductListViewModel().getProductListResponse(), null, null, new ProductListResponseHandler(productListFragment, resources2), 58);
                break;

            case 2:
                ProductSorting productSorting = (ProductSorting) value;
                ExtensionsKt.log(productListFragment, "observeLiveData , sorting : " + productSorting);
                // The sorting value is used only in the log line; updateProductList receives
                // nothing from it.
                productListFragment.updateProductList();
                break;

            case 3:
                List list = (List) value;
                ExtensionsKt.log(productListFragment, "observeLiveData , filtering : " + list);
                // The filter list is likewise only logged before requestProducts runs.
                productListFragment.requestProducts();
                break;

            default:
                Integer num = (Integer) value;
                // Unboxing throws NullPointerException on a null count. Example: a count of 2
                // hides the filter icon and shows "2" in tvFilterCount; 0 or a negative count
                // shows the icon and hides the badge.
                if (num.intValue() > 0) {
                    ImageView imageView = productListFragment.getBinding().ivFiltering;
                    ViewExtensionsKt.toGone(imageView);
                    TextView textView = productListFragment.getBinding().tvFilterCount;
                    ViewExtensionsKt.toVisible(textView);
                    productListFragment.getBinding().tvFilterCount.setText(num.toString());
                } else {
                    ImageView imageView2 = productListFragment.getBinding().ivFiltering;
                    ViewExtensionsKt.toVisible(imageView2);
                    TextView textView2 = productListFragment.getBinding().tvFilterCount;
                    ViewExtensionsKt.toGone(textView2);
                }
                break;
        }
    }
}
