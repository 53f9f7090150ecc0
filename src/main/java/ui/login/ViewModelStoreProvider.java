/*
 * Supplies the view model store, the default creation extras or the default factory of the
 * NavBackStackEntry held by owner, chosen by index, so view models can be scoped to that entry.
 */
package ui.login;

import androidx.navigation.NavBackStackEntry;

import o6.l_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final int index;
    public final l_2 owner;

    public ViewModelStoreProvider(l_2 lazyOwner, int index) {
        super(0);
        this.index = index;
        this.owner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        // Indices come in two identical triples: 0 and 3 give the store, 1 and 4 the extras, and 2
        // and 5 the factory. Any other value also gets the factory. owner.getValue() is read on
        // every call.
        switch (index) {
            case 0:
                return ((NavBackStackEntry) this.owner.getValue()).getViewModelStore();
            case 1:
                return ((NavBackStackEntry) this.owner.getValue()).getDefaultViewModelCreationExtras();
            case 2:
                return ((NavBackStackEntry) this.owner.getValue()).getDefaultViewModelProviderFactory();
            case 3:
                return ((NavBackStackEntry) this.owner.getValue()).getViewModelStore();
            case 4:
                return ((NavBackStackEntry) this.owner.getValue()).getDefaultViewModelCreationExtras();
            default:
                return ((NavBackStackEntry) this.owner.getValue()).getDefaultViewModelProviderFactory();
        }
    }
}
