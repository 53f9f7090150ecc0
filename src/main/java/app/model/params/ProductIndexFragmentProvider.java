/*
 * Wraps ProductIndexFragment as a no-argument function whose invoke returns the fragment itself
 * for every $r8$classId value, usable wherever a Function0 yielding the fragment is needed.
 */
package app.model.params;

import com.mivara.ui.fragment.product.ProductIndexFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProductIndexFragmentProvider extends Lambda implements Function0 {
    public final int $r8$classId;
    public final ProductIndexFragment $this_viewModels;

    public ProductIndexFragmentProvider(ProductIndexFragment fragment, int classId) {
        super(0);
        this.$r8$classId = classId;
        this.$this_viewModels = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return this.$this_viewModels;
            default:
                return this.$this_viewModels;
        }
    }
}
