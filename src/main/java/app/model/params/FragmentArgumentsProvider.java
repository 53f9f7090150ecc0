/*
 * Returns a value taken from a product detail fragment when invoked with no arguments. Selector 0
 * returns the fragment's arguments Bundle and fails if it is absent, and any other selector
 * returns the fragment itself.
 */
package app.model.params;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.mivara.ui.fragment.product.ProductDetailFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsProvider extends Lambda implements Function0 {
    public final int $case;
    public final ProductDetailFragment fragment;

    public FragmentArgumentsProvider(ProductDetailFragment productDetailFragment, int i10) {
        super(0);
        this.$case = i10;
        this.fragment = productDetailFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.$case) {
            case 0:
                Fragment fragment = this.fragment;
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                // Throwing here means selector 0 never hands null to its caller; a fragment
                // created without arguments fails at this point.
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            default:
                return this.fragment;
        }
    }
}
