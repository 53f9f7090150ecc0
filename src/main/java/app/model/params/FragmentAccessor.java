/*
 * Wraps a product category fragment as a no-argument Kotlin function whose result depends on the
 * mode fixed at construction, so callers can get either the fragment or its arguments lazily
 * through one type.
 */
package app.model.params;

import android.os.Bundle;

import com.mivara.ui.fragment.product.ProductCategoryFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentAccessor extends Lambda implements Function0 {
    public final int mode;
    public final ProductCategoryFragment fragment;

    public FragmentAccessor(ProductCategoryFragment fragment, int mode) {
        // Arity 0 matches the Function0 contract.
        super(0);
        this.mode = mode;
        this.fragment = fragment;
    }

    // Mode 0 supplies the fragment's arguments, any other mode the fragment itself.
    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Bundle arguments = this.fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                } else {
                    StringBuilder message = new StringBuilder("Fragment ");
                    message.append(this.fragment);
                    message.append(" has null arguments");
                    // Missing arguments fail at once instead of returning null, so callers can
                    // cast the result to Bundle without a check.
                    throw new IllegalStateException(message.toString());
                }
            default:
                return this.fragment;
        }
    }
}
