/*
 * Supplies, by kind, what a view model lookup needs for the payment web view fragment, or else its
 * arguments. Kinds 0 to 2 all come from requireActivity(), so a view model built from them lives
 * in the hosting activity's store, and the fragment must be attached or requireActivity throws
 * IllegalStateException.
 */
package app.checkout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

public final class PaymentWebViewOwnerSupplier extends kotlin.jvm.internal.Lambda implements Function0 {

    // Selects what invoke() supplies: view model store, creation extras, factory or arguments
    public final int kind;

    public final com.mivara.ui.fragment.checkout.PaymentWebViewFragment fragment;

    public PaymentWebViewOwnerSupplier(com.mivara.ui.fragment.checkout.PaymentWebViewFragment fragment, int kind) {
        // super(0) declares the lambda's arity as zero, matching Function0.
        super(0);
        this.kind = kind;
        this.fragment=fragment;
    }

    @Override
    public final java.lang.Object invoke() {
        switch (this.kind) {
            case 0 :
                androidx.lifecycle.ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            case 1 :
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2 :
                androidx.lifecycle.ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            // Any kind above 2 returns the fragment's argument Bundle, and throws
            // IllegalStateException when the fragment has no arguments.
            default :
                androidx.fragment.app.Fragment fragment = this.fragment;
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                } else {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
        }
    }
}
