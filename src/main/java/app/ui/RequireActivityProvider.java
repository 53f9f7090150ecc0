/*
 * Returns, on demand, one of several values taken from a store locator map fragment's host
 * activity, chosen by the type fixed at construction. Types 0, 1 and 2 return the activity's view
 * model store, its default creation extras and its default view model provider factory. These are
 * the pieces needed to create a view model scoped to the activity. Any other type returns the
 * fragment itself.
 */
package app.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
public final class RequireActivityProvider extends Lambda implements Function0 {
    public final int type;
    public final StoreLocatorMapFragment fragment;

    public RequireActivityProvider(StoreLocatorMapFragment storeLocatorMapFragment, int i) {
        super(0);
        this.type = i;
        this.fragment = storeLocatorMapFragment;
    }

    @Override
    public final Object invoke() {

        // requireActivity throws IllegalStateException when the fragment is not attached, so types
        // 0 to 2 must be invoked only while it is attached.
        switch (this.type) {
            case 0:
                androidx.lifecycle.ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                androidx.lifecycle.ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            default:
                return this.fragment;
        }
    }
}
