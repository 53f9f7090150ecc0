/*
 * Refills one of a plate fragment's two selection lists from a loaded response and restores the
 * selection already held for the cart item. kind 0 works on greeting plates through the fragment's
 * GreetingPlateAdapter; any other kind works on digital blessings through its
 * DigitalBlessingPlateAdapter. Both branches keep the same order: tell the view model to take its
 * selection from the cart item, give the adapter the response data, then mark each matching item
 * selected, redraw it and pass it to the adapter's listener. The fragment and Resources wrapper
 * are captured at construction, and getResponse() is read when invoke runs.
 */
package app.model.params;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.mivara.data.api.Resources;
import com.mivara.data.api.response.DigitalBlessingGreetingPlatesResponse;
import com.mivara.data.api.response.GreetingPlatesResponse;
import com.mivara.data.api.response.ProductDetailResponse;
import com.mivara.data.viewmodel.product.AccessoriesViewModel;

import app.renlerix.DigitalBlessingPlateAdapter;
import app.renlerix.GreetingPlateAdapter;
import app.adapter.BaseItemAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CartItemSyncAction implements Function0 {
    /**
     * Chooses the branch in invoke: 0 for greeting plates, any other value for digital blessings.
     */
    public final int kind;
    public final CakeAccessoriesPlateFragment fragment;
    /**
     * Its getResponse() is cast to the response type that matches kind, so a mismatched pair
     * throws ClassCastException.
     */
    public final Resources resources;

    public CartItemSyncAction(CakeAccessoriesPlateFragment cakeAccessoriesPlateFragment, Resources resources, int kind) {
        this.kind = kind;
        this.fragment = cakeAccessoriesPlateFragment;
        this.resources = resources;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Resources resources = this.resources;
        CakeAccessoriesPlateFragment cakeAccessoriesPlateFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // The sync must come first because getSelectedGreetingPlate below reads the
                // selection it sets. A null view model skips both the sync and the selection
                // restore.
                AccessoriesViewModel accessoriesViewModel = cakeAccessoriesPlateFragment.getAccessoriesViewModel();
                if (accessoriesViewModel != null) {
                    accessoriesViewModel.updateSelectedGreetingPlateFromCartItem();
                }
                // A null response or a null data list becomes an empty list, so setItems always
                // receives a non-null list.
                GreetingPlatesResponse greetingPlatesResponse = (GreetingPlatesResponse) resources.getResponse();
                List<GreetingPlatesResponse.Data> data = greetingPlatesResponse != null ? greetingPlatesResponse.getData() : null;
                if (data == null) {
                    data = new ArrayList<>();
                }
                GreetingPlateAdapter greetingPlateAdapter = cakeAccessoriesPlateFragment.getGreetingPlateAdapter();
                greetingPlateAdapter.setItems(data);
                AccessoriesViewModel accessoriesViewModel2 = cakeAccessoriesPlateFragment.getAccessoriesViewModel();
                if (accessoriesViewModel2 != null) {
                    GreetingPlatesResponse.Data selectedGreetingPlate = accessoriesViewModel2.getSelectedGreetingPlate();
                    if (selectedGreetingPlate != null) {
                        // Matching uses only non-null ids. The loop has no break, so every item
                        // whose id equals the selected one is processed.
                        Iterator it = greetingPlateAdapter.items.iterator();
                        while (it.hasNext()) {
                            GreetingPlatesResponse.Data item = (GreetingPlatesResponse.Data) it.next();
                            if (item.getId() != null && Intrinsics.areEqual(item.getId(), selectedGreetingPlate.getId())) {
                                greetingPlateAdapter.selectedData = item;
                                // Only each plate's first option takes part. The matched item's
                                // first option receives the value of the selected plate's first
                                // option, or null when the selected plate has no options list.
                                List<GreetingPlatesResponse.Data.Option> options = item.getOptions();
                                if (options != null) {
                                    GreetingPlatesResponse.Data.Option option = options.get(0);
                                    if (option != null) {
                                        List<GreetingPlatesResponse.Data.Option> options2 = selectedGreetingPlate.getOptions();
                                        GreetingPlatesResponse.Data.Option selectedOption = options2 != null ? options2.get(0) : null;
                                        option.setValue(selectedOption != null ? selectedOption.getValue() : null);
                                    }
                                }
                                // Redraws the matched row at its position in items, then passes
                                // selectedData to itemListener.
                                greetingPlateAdapter.e(greetingPlateAdapter.items.indexOf(item));
                                greetingPlateAdapter.itemListener.invoke(greetingPlateAdapter.selectedData);
                            }
                        }
                    }
                }
                return unit;
            default:
                AccessoriesViewModel accessoriesViewModel3 = cakeAccessoriesPlateFragment.getAccessoriesViewModel();
                if (accessoriesViewModel3 != null) {
                    accessoriesViewModel3.updateSelectedDigitalBlessingFromCartItem();
                }
                // Unlike the greeting branch, a null adapter here throws Kotlin's
                // UninitializedPropertyAccessException instead of being used.
                BaseItemAdapter baseItemAdapter = cakeAccessoriesPlateFragment.getDigitalBlessingAdapter();
                if (baseItemAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("digitalBlessingAdapter");
                    throw null;
                }
                // Same empty-list fallback as the greeting branch, with the response cast to
                // DigitalBlessingGreetingPlatesResponse.
                DigitalBlessingGreetingPlatesResponse digitalBlessingGreetingPlatesResponse = (DigitalBlessingGreetingPlatesResponse) resources.getResponse();
                List<ProductDetailResponse.DigitalBlessingGreetingPlates> blessingPlates = digitalBlessingGreetingPlatesResponse != null ? digitalBlessingGreetingPlatesResponse.getData() : null;
                if (blessingPlates == null) {
                    blessingPlates = new ArrayList<>();
                }
                baseItemAdapter.setItems(blessingPlates);
                AccessoriesViewModel accessoriesViewModel4 = cakeAccessoriesPlateFragment.getAccessoriesViewModel();
                if (accessoriesViewModel4 != null) {
                    ProductDetailResponse.DigitalBlessingGreetingPlates selectedDigitalBlessing = accessoriesViewModel4.getSelectedDigitalBlessing();
                    if (selectedDigitalBlessing != null) {
                        // The adapter is fetched again for the selection pass, with the same
                        // uninitialized check.
                        DigitalBlessingPlateAdapter digitalBlessingPlateAdapter = cakeAccessoriesPlateFragment.getDigitalBlessingAdapter();
                        if (digitalBlessingPlateAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("digitalBlessingAdapter");
                            throw null;
                        }
                        Iterator it2 = digitalBlessingPlateAdapter.items.iterator();
                        while (it2.hasNext()) {
                            ProductDetailResponse.DigitalBlessingGreetingPlates digitalBlessingGreetingPlates = (ProductDetailResponse.DigitalBlessingGreetingPlates) it2.next();
                            // Every item whose non-null id equals the selected blessing's id
                            // becomes selectedPlates, is redrawn and is passed to primaryListener.
                            // No option values are copied in this branch.
                            if (digitalBlessingGreetingPlates.getId() != null && Intrinsics.areEqual(digitalBlessingGreetingPlates.getId(), selectedDigitalBlessing.getId())) {
                                digitalBlessingPlateAdapter.selectedPlates = digitalBlessingGreetingPlates;
                                digitalBlessingPlateAdapter.e(digitalBlessingPlateAdapter.items.indexOf(digitalBlessingGreetingPlates));
                                digitalBlessingPlateAdapter.primaryListener.invoke(digitalBlessingPlateAdapter.selectedPlates);
                            }
                        }
                    }
                }
                return unit;
        }
    }
}
