/*
 * Zero-argument action bound to a ProductFilterDialogFragment. kind selects one of four operations
 * on the fragment's filter state: the flavour and pounds check lists and the nullable
 * pickupDateMillis. The operations share that state, so applying uses whatever clearing or date
 * selection happened before. Each branch returns Unit.
 */
package app.product.ui;

import kotlin.collections.CollectionsKt;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.mivara.data.model.enumeration.ProductFiltering;
import com.mivara.data.viewmodel.product.ProductListViewModel;
import com.mivara.helper.extension.ViewExtensionsKt;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ProductFilteringActions implements Function0 {
    public final ProductFilterDialogFragment fragment;
    /**
     * Any value other than 0, 1 or 2 takes the default branch.
     */
    public final int kind;

    public ProductFilteringActions(ProductFilterDialogFragment productFilterDialogFragment, int i) {
        this.kind = i;
        this.fragment = productFilterDialogFragment;
    }

    // 0: clear all filters, 1: apply filters, 2: open the pick-up date picker, else: clear the pick-up date.
    @Override // Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ProductFilterDialogFragment productFilterDialogFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                // Each check list is replaced with a new empty ArrayList rather than being emptied
                // in place, and the date is cleared the same way as in the default branch.
                productFilterDialogFragment.getBinding().flavourList.setCheckList(new ArrayList());
                productFilterDialogFragment.getBinding().flavourList.refresh();
                productFilterDialogFragment.pickupDateMillis = null;
                productFilterDialogFragment.resetPickupDate();
                productFilterDialogFragment.getBinding().poundsList.setCheckList(new ArrayList());
                productFilterDialogFragment.getBinding().poundsList.refresh();
                return unit;
            }
            case 1: {
                ProductListViewModel productListViewModel = productFilterDialogFragment.productListViewModel;
                if (productListViewModel != null) {
                    // Filterings are built in the fixed order flavour, date, pounds. Flavor and
                    // Pounds are shared singletons, so setOptionList changes state that every
                    // holder of INSTANCE also sees.
                    ProductFiltering[] filterings = new ProductFiltering[3];
                    ProductFiltering.Flavor flavor = ProductFiltering.Flavor.INSTANCE;
                    flavor.setOptionList(productFilterDialogFragment.getBinding().flavourList.getCheckDataList());
                    filterings[0] = flavor;
                    // A null pickupDateMillis passes straight through, so Date carries null when
                    // no date was chosen.
                    filterings[1] = new ProductFiltering.Date(productFilterDialogFragment.pickupDateMillis);
                    ProductFiltering.Pounds pounds = ProductFiltering.Pounds.INSTANCE;
                    pounds.setOptionList(productFilterDialogFragment.getBinding().poundsList.getCheckDataList());
                    filterings[2] = pounds;
                    productListViewModel.updateFiltering(CollectionsKt.arrayListOf(filterings));
                    // The dialog is dismissed only after updateFiltering has been called.
                    productFilterDialogFragment.dismiss();
                    return unit;
                } else {
                    // With no productListViewModel, nothing is filtered. Intrinsics.throwUninitializedPropertyAccessException is called with
                    // "productListViewModel", then throw null raises a NullPointerException.
                    Intrinsics.throwUninitializedPropertyAccessException("productListViewModel");
                    throw null;
                }
            }
            case 2: {
                PickupDateDialogFragment pickupDateDialogFragment = new PickupDateDialogFragment();
                Long l = productFilterDialogFragment.pickupDateMillis;
                // With no chosen date the picker gets 0L under "pickUpDate", the same value
                // ProductFilteringPickUpBottomSheetDialogFragmentArgs uses when that key is
                // absent.
                long longValue = l != null ? l.longValue() : 0L;
                Bundle bundle = new Bundle();
                bundle.putLong("pickUpDate", longValue);
                pickupDateDialogFragment.setArguments(bundle);
                // The picker is shown through this dialog's child fragment manager, not the
                // parent's.
                FragmentManager fragmentManager = productFilterDialogFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
                ViewExtensionsKt.showWithTag(pickupDateDialogFragment, fragmentManager);
                return unit;
            }
            default:
                // Only the date is cleared here; the check lists keep their selections.
                productFilterDialogFragment.pickupDateMillis = null;
                productFilterDialogFragment.resetPickupDate();
                return unit;
        }
    }
}
