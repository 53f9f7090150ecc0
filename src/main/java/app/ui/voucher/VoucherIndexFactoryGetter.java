/*
 * Zero-argument function that yields the ViewModelProvider.Factory for a voucher index fragment's
 * view models. It resolves the owner from the Lazy on each call and prefers that owner's default
 * factory. If that is unavailable, it falls back to the fragment's own default factory. The
 * variant value is stored, but every branch runs the same steps, so any variant gives the same
 * result.
 */
package app.ui.voucher;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.mivara.ui.fragment.profile.voucher.VoucherIndexFragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the view model factory for {@link VoucherIndexFragment}: the owner's default factory if it has one,
 * otherwise the fragment's own.
 */
public final class VoucherIndexFactoryGetter extends Lambda implements Function0 {
    public final int variant;
    public final VoucherIndexFragment fragment;

    /**
     * Lazily resolved {@link ViewModelStoreOwner}.
     */
    public final Object ownerLazy;

    public VoucherIndexFactoryGetter(VoucherIndexFragment fragment, Lazy ownerLazy, int variant) {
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
                    // getValue resolves the owner on first use; the cast needs the Lazy to produce
                    // a ViewModelStoreOwner, otherwise a ClassCastException is thrown.
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) ownerLazy).getValue();
                    HasDefaultViewModelProviderFactory factory;
                    if (value instanceof HasDefaultViewModelProviderFactory) {
                        factory = (HasDefaultViewModelProviderFactory) value;
                    } else {
                        factory = null;
                    }
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    // The fragment's factory is used when the owner does not implement
                    // HasDefaultViewModelProviderFactory, and also when it does but returns null;
                    // the assignment inside the condition keeps the owner's factory when it is
                    // non-null.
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
