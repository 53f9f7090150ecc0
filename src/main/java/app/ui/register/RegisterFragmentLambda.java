/*
 * Supplier for the register fragment, where type chooses what it returns. Types 0 to 2 return the
 * hosting activity's ViewModelStore, default creation extras and default factory, which together
 * obtain view models scoped to the activity. Any other type returns the fragment's argument
 * bundle.
 */
package app.ui.register;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.mivara.ui.fragment.login.RegisterFragment;

public final class RegisterFragmentLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int type;

    public final RegisterFragment fragment;

    public RegisterFragmentLambda(RegisterFragment registerFragment, int i) {
        super(0);
        this.type = i;
        this.fragment = registerFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so these suppliers must run while it is attached.
                ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                // The store belongs to the activity, so view models obtained through it outlive
                // this fragment.
                return viewModelStore;
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            // Every type above 2 lands here.
            default:
                Fragment argumentsOwner = this.fragment;
                // A null arguments bundle throws IllegalStateException
                // naming the fragment, so navigating here must always supply arguments.
                Bundle bundle = argumentsOwner.getArguments();
                if (bundle != null) {
                    return bundle;
                }
                throw new IllegalStateException("Fragment " + argumentsOwner + " has null arguments");
        }
    }
}
