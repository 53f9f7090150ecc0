/*
 * Reacts to observed updates for the product index screen, with the branch number fixed at
 * construction deciding how the value is read. Branch 0 reads a categories Resources, branch 1 a
 * NavController, branch 2 a product-list Resources, and any other branch an Integer cart count.
 * Branch 0 hands the categories result to the base fragment's response handling, together with a
 * ResponseAction that fills the category views. Branch 2 drives the loading indicator, the product
 * adapter and the failure dialog, and that dialog's retry is ProductIndexAction branch 0.
 */
package app.model.params;

import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import app.ui.base.BaseActivity;
import app.ui.base.BaseFragment;

import com.mivara.R;
import com.mivara.data.api.Resources;
import com.mivara.data.api.Status;
import com.mivara.data.model.enumeration.fa.FirebaseScreen;
import com.mivara.data.viewmodel.product.CategoriesViewModel;
import com.mivara.helper.extension.ExtensionsKt;
import com.mivara.helper.extension.ViewExtensionsKt;
import com.mivara.ui.activity.MainActivity;
import com.mivara.ui.fragment.product.ProductIndexFragment;

import errors.UnreachableError;

import java.util.List;

public final class ProductIndexObserver implements Observer {
    public final int branch;
    public final ProductIndexFragment fragment;

    public ProductIndexObserver(ProductIndexFragment fragment, int branch) {
        this.branch = branch;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ProductIndexFragment productIndexFragment = this.fragment;
        switch (branch) {
            case 0:
                Resources resources = (Resources) obj;
                // The view model's categories response is passed along with a ResponseAction built
                // for branch 0. That action gets these same resources as input and this fragment
                // as extra, and uses them to fill the category adapter and request products.
                BaseFragment.handleResponse$default(productIndexFragment, resources, null, ((CategoriesViewModel) productIndexFragment.categoriesViewModel.getValue()).getCategoriesResponse(), null, null, new ResponseAction(resources, 0, productIndexFragment), 58);
                return;
            case 1:
                NavController navController = (NavController) obj;
                // The screen reloads only when the current destination is the product index.
                // Navigation to other destinations leaves the list untouched. The list is cleared
                // before categories are fetched again.
                if (navController.getCurrentDestination().getId() == R.id.productIndexFragment) {
                    ExtensionsKt.logFAScreen(productIndexFragment, FirebaseScreen.Product.INSTANCE);
                    productIndexFragment.getProductIndexViewModel().clearDataList();
                    ((CategoriesViewModel) productIndexFragment.categoriesViewModel.getValue()).startGetCategories();
                    return;
                }
                return;
            case 2:
                Resources resources2 = (Resources) obj;
                Status status = resources2 != null ? resources2.getStatus() : null;
                // A null resources or a null status maps to -1. Every handled branch hides the
                // loading indicator first, and any other mapped value throws UnreachableError.
                switch (status == null ? -1 : WhenMappings.$SwitchMap$com$mivara$data$api$Status[status.ordinal()]) {
                    case -1:
                        productIndexFragment.hideLoading();
                        return;
                    case 1:
                        productIndexFragment.hideLoading();
                        return;
                    case 2:
                        productIndexFragment.hideLoading();
                        // The response is logged by its size, or as null, before the same list,
                        // which may be null, is handed to the product adapter.
                        List list = (List) resources2.getResponse();
                        ExtensionsKt.log(productIndexFragment, "it.response : " + (list != null ? Integer.valueOf(list.size()) : null));
                        List list2 = (List) resources2.getResponse();
                        productIndexFragment.productAdapter.setItems(list2);
                        return;
                    case 3:
                        productIndexFragment.hideLoading();
                        MainActivity mainActivity = productIndexFragment.mainActivity;
                        if (mainActivity != null) {
                            // The failure dialog's retry clears the list and requests the
                            // categories again. When no activity is attached, no failure is shown
                            // at all.
                            BaseActivity.showFailure(mainActivity, resources2.getError(), new ProductIndexAction(productIndexFragment, 0));
                            return;
                        }
                        return;
                    default:
                        throw new UnreachableError(0);
                }
            default:
                Integer num = (Integer) obj;
                TextView textView = productIndexFragment.getBinding().cartCount;
                int intValue = num.intValue();
                // Counts above 99 display as "99+", so 150 shows "99+" and 42 shows "42". Zero or
                // a negative count hides the badge instead of showing a number.
                if (intValue > 0) {
                    textView.setText(intValue <= 99 ? String.valueOf(intValue) : "99+");
                    ViewExtensionsKt.toVisible(textView);
                    return;
                } else {
                    ViewExtensionsKt.toGone(textView);
                    return;
                }
        }
    }
}
