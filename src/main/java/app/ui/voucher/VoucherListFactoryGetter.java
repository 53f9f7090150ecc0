/*
 * Zero-argument function that produces the ViewModelProvider.Factory for a voucher list fragment's
 * view models. Each call reads the owner from the Lazy and takes that owner's default factory when
 * it offers a non-null one. Otherwise, the fragment's own default factory is returned. Both switch
 * branches perform identical steps, so the variant value has no effect on the result.
 */
package app.ui.voucher;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.mivara.ui.fragment.profile.voucher.VoucherListFragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the view model factory for {@link VoucherListFragment}: the owner's default factory if it has one,
 * otherwise the fragment's own.
 */
public final class VoucherListFactoryGetter extends Lambda implements Function0 {
    public final int variant;
    public final VoucherListFragment fragment;

    /**
     * Lazily resolved {@link ViewModelStoreOwner}.
     */
    public final Object ownerLazy;

    public VoucherListFactoryGetter(VoucherListFragment fragment, Lazy ownerLazy, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    // The Lazy computes the owner once and returns the same value on later calls;
                    // the cast throws a ClassCastException if that value is not a
                    // ViewModelStoreOwner.
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) ownerLazy).getValue();
                    HasDefaultViewModelProviderFactory factory;
                    if (value instanceof HasDefaultViewModelProviderFactory) {
                        factory = (HasDefaultViewModelProviderFactory) value;
                    } else {
                        factory = null;
                    }
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    // The short-circuit order matters: getDefaultViewModelProviderFactory is
                    // called only on an owner that implements the interface, and a null answer
                    // from it also falls back to the fragment.
                    if (factory == null
                            || (defaultViewModelProviderFactory = factory.getDefaultViewModelProviderFactory()) == null) {
                        defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                    }
                    return defaultViewModelProviderFactory;
                }
            default:
                {
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) ownerLazy).getValue();
                    HasDefaultViewModelProviderFactory factory;
                    if (value instanceof HasDefaultViewModelProviderFactory) {
                        factory = (HasDefaultViewModelProviderFactory) value;
                    } else {
                        factory = null;
                    }
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    if (factory == null
                            || (defaultViewModelProviderFactory = factory.getDefaultViewModelProviderFactory()) == null) {
                        defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                    }
                    return defaultViewModelProviderFactory;
                }
        }
    }
}
