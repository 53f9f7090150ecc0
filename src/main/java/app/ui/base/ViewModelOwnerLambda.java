/*
 * Supplies one of three ViewModelLazy producers for a BaseActivity, chosen by kind: the default
 * factory, the ViewModelStore or the default creation extras. BaseActivity creates six of them,
 * one set of three for each of its two view models, and ViewModelLazy calls invoke only when that
 * model is first requested.
 */
package app.ui.base;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Kinds 0-2 back the loading view model, 3-5 the create customer view model
public final class ViewModelOwnerLambda extends Lambda implements Function0 {
    /**
     * Kinds 0 and 3 give the factory, kinds 1 and 4 give the store, and kind 2 or any other value,
     * such as 5, gives the creation extras.
     */
    public final int kind;
    public final BaseActivity owner;

    public ViewModelOwnerLambda(int kind, BaseActivity baseActivity) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.owner = baseActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                    ViewModelProvider.Factory defaultViewModelProviderFactory = this.owner.getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                    return defaultViewModelProviderFactory;
            case 1:
                    ViewModelStore viewModelStore = this.owner.getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                    return viewModelStore;
            case 2:
                    return this.owner.getDefaultViewModelCreationExtras();
            case 3:
                    ViewModelProvider.Factory defaultViewModelProviderFactory2 = this.owner.getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory2, "defaultViewModelProviderFactory");
                    return defaultViewModelProviderFactory2;
            case 4:
                    ViewModelStore viewModelStore2 = this.owner.getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(viewModelStore2, "viewModelStore");
                    return viewModelStore2;
            default:
                    return this.owner.getDefaultViewModelCreationExtras();
        }
    }
}
