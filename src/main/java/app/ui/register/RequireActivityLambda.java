/*
 * The same supplier shape as RegisterFragmentLambda, but for the confirmation fragment. Types 0 to
 * 2 return the activity's ViewModelStore, default creation extras and default factory. Any other
 * type returns the fragment itself.
 */
package app.ui.register;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.mivara.ui.fragment.login.RegisterConfirmationFragment;

public final class RequireActivityLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int type;

    public final RegisterConfirmationFragment fragment;

    public RequireActivityLambda(RegisterConfirmationFragment registerConfirmationFragment, int i) {
        super(0);
        this.type = i;
        this.fragment = registerConfirmationFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // requireActivity throws IllegalStateException unless the fragment is attached, so
                // invoke only while it is attached.
                ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            default:
                // Unlike RegisterFragmentLambda, the default case reads no arguments and returns
                // the fragment object itself.
                return this.fragment;
        }
    }
}
