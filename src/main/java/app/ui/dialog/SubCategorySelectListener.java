/*
 * Maps SubCategoryListener callbacks onto a SubCategoryDialogFragment. A non-null selection is
 * first logged as a ProductSubCategory event, then handed to the view model. Only after that is d0
 * called, so the view model gets the choice first.
 */
package app.ui.dialog;

import app.product.callback.SubCategoryListener;

import com.mivara.data.api.response.ShowCategoriesResponse;
import com.mivara.data.model.enumeration.fa.FirebaseEvent;
import com.mivara.data.viewmodel.product.ProductCategoryViewModel;
import com.mivara.helper.extension.ExtensionsKt;
import com.mivara.ui.dialog.SubCategoryDialogFragment;

/**
 * Passes sub-category choices to the fragment's view model; onDismissed and onCategorySelected both
 * end by calling d0 on the fragment.
 */
public final class SubCategorySelectListener implements SubCategoryListener {
    /**
     * Every callback reads through this reference, which is fixed when the listener is built.
     */
    public final SubCategoryDialogFragment fragment;

    public SubCategorySelectListener(SubCategoryDialogFragment subCategoryDialogFragment) {
        this.fragment = subCategoryDialogFragment;
    }

    @Override
    public void onDismissed() {
        fragment.d0();
    }

    @Override
    public void onCategorySelected(ShowCategoriesResponse.Data.Category category) {
        // A null category is not logged but is still passed to updateSelectedSubCategory below.
        if (category != null) {
            // The event is built from the category's alias and title, and logFAEvent receives this
            // listener rather than the fragment.
            ExtensionsKt.logFAEvent(this, new FirebaseEvent.ProductSubCategory(category.getAlias(), category.getTitle()));
        }
        ProductCategoryViewModel productCategoryViewModel = fragment.getProductCategoryViewModel();
        // With no view model the selection is dropped, yet d0 still runs.
        if (productCategoryViewModel != null) {
            productCategoryViewModel.updateSelectedSubCategory(category);
        }
        fragment.d0();
    }

    /**
     * Calls nothing, unlike onDismissed and onCategorySelected.
     */
    @Override
    public void showSubCategoryDialog() {
    }
}
