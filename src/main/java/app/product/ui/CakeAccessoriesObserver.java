/*
 * Observer that refreshes the cake accessories dialog when an observed value changes; type chooses
 * the branch. Types 0 and 1 cast the new value but do not otherwise read it, and set the first
 * tab's count to the greeting plate count plus the digital blessing count. Any other type sets the
 * second tab's count to the accessory count. Every branch then calls resetChildWidths and
 * setTotalPrice with the view model's accessory amount, reading accessoriesVM again before each
 * use.
 */
package app.product.ui;

import androidx.lifecycle.Observer;

import com.mivara.data.api.response.GreetingPlatesResponse;
import com.mivara.data.api.response.ProductDetailResponse;
import com.mivara.data.viewmodel.product.AccessoriesViewModel;
import com.mivara.ui.custom.CakeAccessoriesTabView;
import com.mivara.ui.dialog.product.CakeAccessoriesDialogFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CakeAccessoriesObserver implements Observer {
    public final CakeAccessoriesDialogFragment fragment;
    /**
     * Selects the branch in onChanged: 0, 1, or anything else. The fragment supplies the view
     * model and the tab views that each branch uses.
     */
    public final int type;

    public CakeAccessoriesObserver(CakeAccessoriesDialogFragment cakeAccessoriesDialogFragment, int i) {
        this.type = i;
        this.fragment = cakeAccessoriesDialogFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                // The cast alone can fail, with ClassCastException on a wrong type; the content
                // itself does not change what is shown.
                ProductDetailResponse.DigitalBlessingGreetingPlates digitalBlessingGreetingPlates = (ProductDetailResponse.DigitalBlessingGreetingPlates) obj;
                CakeAccessoriesDialogFragment cakeAccessoriesDialogFragment = this.fragment;
                // getTabViews must hold at least one entry here, or get(0) fails.
                CakeAccessoriesTabView cakeAccessoriesTabView = (CakeAccessoriesTabView) cakeAccessoriesDialogFragment.getTabViews().get(0);
                AccessoriesViewModel accessoriesViewModel = cakeAccessoriesDialogFragment.accessoriesVM;
                // accessoriesViewModel must be set before any value is observed. If it is null,
                // the branch calls Intrinsics.throwUninitializedPropertyAccessException with "accessoriesVM", and throw null raises a
                // NullPointerException should that call return.
                if (accessoriesViewModel != null) {
                    int digitalBlessingCount = accessoriesViewModel.getDigitalBlessingCount();
                    AccessoriesViewModel accessoriesViewModel2 = cakeAccessoriesDialogFragment.accessoriesVM;
                    if (accessoriesViewModel2 != null) {
                        // Both counts are added together: for example, 2 greeting plates and 1
                        // digital blessing set the first tab's count to 3.
                        cakeAccessoriesTabView.setAccessoriesCount(accessoriesViewModel2.getGreetingPlateCount() + digitalBlessingCount);
                        // In every branch the widths are reset after the tab count changes and
                        // before the total price is set.
                        cakeAccessoriesDialogFragment.resetChildWidths();
                        AccessoriesViewModel accessoriesViewModel3 = cakeAccessoriesDialogFragment.accessoriesVM;
                        if (accessoriesViewModel3 != null) {
                            cakeAccessoriesDialogFragment.setTotalPrice(accessoriesViewModel3.getAccessoryAmount());
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("accessoriesVM");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("accessoriesVM");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("accessoriesVM");
                throw null;
            case 1:
                // Same update as type 0, with a GreetingPlatesResponse.Data value that is cast and
                // then not read.
                GreetingPlatesResponse.Data data = (GreetingPlatesResponse.Data) obj;
                CakeAccessoriesDialogFragment cakeAccessoriesDialogFragment2 = this.fragment;
                CakeAccessoriesTabView cakeAccessoriesTabView2 = (CakeAccessoriesTabView) cakeAccessoriesDialogFragment2.getTabViews().get(0);
                AccessoriesViewModel accessoriesViewModel4 = cakeAccessoriesDialogFragment2.accessoriesVM;
                if (accessoriesViewModel4 != null) {
                    int digitalBlessingCount2 = accessoriesViewModel4.getDigitalBlessingCount();
                    AccessoriesViewModel accessoriesViewModel5 = cakeAccessoriesDialogFragment2.accessoriesVM;
                    if (accessoriesViewModel5 != null) {
                        cakeAccessoriesTabView2.setAccessoriesCount(accessoriesViewModel5.getGreetingPlateCount() + digitalBlessingCount2);
                        cakeAccessoriesDialogFragment2.resetChildWidths();
                        AccessoriesViewModel accessoriesViewModel6 = cakeAccessoriesDialogFragment2.accessoriesVM;
                        if (accessoriesViewModel6 != null) {
                            cakeAccessoriesDialogFragment2.setTotalPrice(accessoriesViewModel6.getAccessoryAmount());
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("accessoriesVM");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("accessoriesVM");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("accessoriesVM");
                throw null;
            default:
                // The list is cast, but the count comes from the view model, not from the list's
                // size.
                List list = (List) obj;
                CakeAccessoriesDialogFragment cakeAccessoriesDialogFragment3 = this.fragment;
                // Index 1 means this branch needs at least two tab views; it runs for every type
                // other than 0 and 1.
                CakeAccessoriesTabView cakeAccessoriesTabView3 = (CakeAccessoriesTabView) cakeAccessoriesDialogFragment3.getTabViews().get(1);
                AccessoriesViewModel accessoriesViewModel7 = cakeAccessoriesDialogFragment3.accessoriesVM;
                if (accessoriesViewModel7 != null) {
                    cakeAccessoriesTabView3.setAccessoriesCount(accessoriesViewModel7.getAccessoryCount());
                    cakeAccessoriesDialogFragment3.resetChildWidths();
                    AccessoriesViewModel accessoriesViewModel8 = cakeAccessoriesDialogFragment3.accessoriesVM;
                    if (accessoriesViewModel8 != null) {
                        cakeAccessoriesDialogFragment3.setTotalPrice(accessoriesViewModel8.getAccessoryAmount());
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("accessoriesVM");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("accessoriesVM");
                throw null;
        }
    }
}
