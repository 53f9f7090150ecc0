/*
 * Selection callback bound to a CakeAccessoriesPlateFragment, routed by kind. Kind 0 stores a
 * greeting plate in the view model, kind 1 stores a digital blessing, and any other kind ignores
 * its argument and navigates through the fragment's NavController. Both selection kinds do nothing
 * when the fragment has no view model.
 */
package app.model.params;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.functions.Function1;
import com.mivara.data.api.response.GreetingPlatesResponse;
import com.mivara.data.api.response.ProductDetailResponse;
import com.mivara.data.viewmodel.product.AccessoriesViewModel;

public final class PlateSelectAction implements Function1 {
    public final int kind;
    public final CakeAccessoriesPlateFragment fragment;

    public PlateSelectAction(CakeAccessoriesPlateFragment cakeAccessoriesPlateFragment, int kind) {
        this.kind = kind;
        this.fragment = cakeAccessoriesPlateFragment;
    }

    @Override
    public final Object invoke(Object value) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        CakeAccessoriesPlateFragment cakeAccessoriesPlateFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // value must be a GreetingPlatesResponse.Data, or this cast throws
                // ClassCastException. A null value passes the cast and reaches the view model.
                GreetingPlatesResponse.Data data = (GreetingPlatesResponse.Data) value;
                AccessoriesViewModel accessoriesViewModel = cakeAccessoriesPlateFragment.getAccessoriesViewModel();
                if (accessoriesViewModel != null) {
                    accessoriesViewModel.updateSelectedGreetingPlate(data);
                }
                return unit;
            case 1:
                ProductDetailResponse.DigitalBlessingGreetingPlates digitalBlessingGreetingPlates = (ProductDetailResponse.DigitalBlessingGreetingPlates) value;
                AccessoriesViewModel accessoriesViewModel2 = cakeAccessoriesPlateFragment.getAccessoriesViewModel();
                if (accessoriesViewModel2 != null) {
                    accessoriesViewModel2.updateSelectedDigitalBlessing(digitalBlessingGreetingPlates);
                }
                return unit;
            default:
                // Navigates to the resource ID with no arguments and no NavOptions; value is
                // unused.
                NavHostFragment.findNavController(cakeAccessoriesPlateFragment).navigate(2131231763, null, null);
                return unit;
        }
    }
}
