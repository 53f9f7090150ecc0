/*
 * Supplies values from the fragment's hosting activity and from the fragment itself, with
 * $r8$classId choosing what invoke returns: the activity's ViewModelStore, its default creation
 * extras, its default factory, the fragment's arguments Bundle, or the fragment.
 */
package app.model.params;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.mivara.ui.fragment.product.ProductListFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProductListOwnerProvider extends Lambda implements Function0 {
    public final int $r8$classId;
    public final ProductListFragment fragment;

    public ProductListOwnerProvider(ProductListFragment fragment, int classId) {
        super(0);
        this.$r8$classId = classId;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so cases 0 to 2 only work while it is attached.
                ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
                return viewModelStore;
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 3:
                ProductListFragment productListFragment = this.fragment;
                Bundle arguments = productListFragment.getArguments();
                // Arguments must be set; otherwise the message reads "Fragment " plus the
                // fragment's toString plus " has null arguments".
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException("Fragment " + productListFragment + " has null arguments");
            default:
                return this.fragment;
        }
    }
}
