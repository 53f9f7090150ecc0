/*
 * Supplies one of several values derived from the checkout fragment through a single no-argument
 * function, picked by the index fixed at construction: the attached activity's ViewModelStore, its
 * default creation extras, its default factory, the fragment's arguments bundle, or the fragment
 * itself. Each invoke call reads the value again rather than caching it.
 */
package app.checkout;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.mivara.ui.fragment.checkout.CheckOutFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CheckOutOwnerLambda extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke; it is set once in the constructor and never changed.
     */
    public final int caseIndex;

    public final CheckOutFragment fragment;

    public CheckOutOwnerLambda(CheckOutFragment checkoutfragment, int i) {
        super(0);
        this.caseIndex = i;
        this.fragment = checkoutfragment;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        CheckOutFragment checkoutfragment = this.fragment;
        // Indexes 0 to 2 read from requireActivity(). Index 3 throws if the fragment's arguments
        // bundle is null. Every other index, including negative ones, returns the fragment itself.
        switch (i) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so indexes 0 to 2 work only while it is attached.
                ViewModelStore viewModelStore = checkoutfragment.requireActivity().getViewModelStore();
                // Throws NullPointerException naming the expression if the store is null; index 2
                // checks its factory the same way, while index 1 returns the extras unchecked.
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            case 1:
                return checkoutfragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                ViewModelProvider.Factory factory = checkoutfragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
                return factory;
            case 3:
                Bundle bundle = checkoutfragment.getArguments();
                if (bundle != null) {
                    return bundle;
                }
                throw new IllegalStateException("Fragment " + checkoutfragment + " has null arguments");
            case 4:
                return checkoutfragment;
            case 5:
                return checkoutfragment;
            case 6:
                return checkoutfragment;
            case 7:
                return checkoutfragment;
            case 8:
                return checkoutfragment;
            default:
                return checkoutfragment;
        }
    }
}
