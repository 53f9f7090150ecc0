/*
 * Connects a product category fragment to a sub-category dialog. showSubCategoryDialog packs the
 * fragment's title and the stored sub-category list into the dialog's arguments and shows the
 * dialog through the fragment's child fragment manager. A selection is forwarded to the fragment's
 * category view model, and dismissal does nothing.
 */
package app.model.params;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentManager;

import app.product.callback.SubCategoryListener;

import com.mivara.data.api.response.ShowCategoriesResponse;
import com.mivara.helper.extension.ViewExtensionsKt;
import com.mivara.ui.dialog.SubCategoryDialogFragment;
import com.mivara.ui.fragment.product.ProductCategoryFragment;

import java.util.Collection;
import java.util.List;

public final class SubCategorySelectionListener implements SubCategoryListener {
    public final ProductCategoryFragment fragment;
    /**
     * An untyped list; every element must be a ShowCategoriesResponse.Data.Category, or toArray
     * throws ArrayStoreException.
     */
    public final List subCategories;

    @Override
    public final void onCategorySelected(ShowCategoriesResponse.Data.Category category) {
        // Hands the chosen category straight to the view model, which owns the selected
        // sub-category state.
        this.fragment.getProductCategoryViewModel().updateSelectedSubCategory(category);
    }

    @Override
    public final void onDismissed() {
    }

    @Override
    public final void showSubCategoryDialog() {
        SubCategoryDialogFragment subCategoryDialogFragment = new SubCategoryDialogFragment();
        String title = this.fragment.getTitle();

        List array = this.subCategories;
        // Copied into a typed array because Bundle stores Parcelable arrays, not lists; an empty
        // list gives an empty array.
        ShowCategoriesResponse.Data.Category[] categories = (ShowCategoriesResponse.Data.Category[]) ((Collection) array)
                .toArray(new ShowCategoriesResponse.Data.Category[0]);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putParcelableArray("subCategoryList", (Parcelable[]) categories);
        subCategoryDialogFragment.setArguments(bundle);
        // The child fragment manager ties the dialog's lifetime to this fragment rather than to
        // the activity.
        FragmentManager fragmentManager = this.fragment.getChildFragmentManager();
        ViewExtensionsKt.showWithTag(subCategoryDialogFragment, fragmentManager);
    }

    public SubCategorySelectionListener(ProductCategoryFragment fragment, List subCategories) {
        this.fragment = fragment;
        this.subCategories = subCategories;
    }
}
