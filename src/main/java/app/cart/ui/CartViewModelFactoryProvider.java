/*
 * Supplies the ViewModelProvider.Factory for the cart fragment as a no-argument function. invoke
 * reads the store owner from the lazy ownerProvider, prefers that owner's own default factory and
 * falls back to the fragment's default factory. Both switch branches run the same steps, so $kind
 * does not change the result.
 */
package app.cart.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.mivara.ui.fragment.cart.ShoppingCartFragment;

public final class CartViewModelFactoryProvider extends Lambda implements Function0 {
    public final /* synthetic */ int $kind;
    public final /* synthetic */ ShoppingCartFragment $this_viewModelFactoryProvider;
    /**
     * Held as Object but only ever assigned the kotlin.Lazy passed to the constructor, which
     * invoke casts back.
     */
    public final /* synthetic */ Object $ownerProvider;

    public CartViewModelFactoryProvider(ShoppingCartFragment fragment, kotlin.Lazy ownerProvider, int kind) {
        super(0);
        this.$kind = kind;
        this.$ownerProvider = ownerProvider;
        this.$this_viewModelFactoryProvider = fragment;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        ViewModelProvider.Factory defaultViewModelProviderFactory2;
        switch (this.$kind) {
            case 0:
                // getValue runs the lazy initializer on first use, so the owner is produced no
                // earlier than the first factory request; the cast throws if the value is a
                // non-null object that is not a ViewModelStoreOwner.
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((kotlin.Lazy) this.$ownerProvider).getValue();
                // An owner without HasDefaultViewModelProviderFactory, or a null owner, leaves
                // null here and leads to the fragment fallback.
                if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
                } else {
                    hasDefaultViewModelProviderFactory = null;
                }
                // The owner's factory is used only when it is non-null; a null factory from the
                // owner also falls back to the fragment's factory.
                if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
                    defaultViewModelProviderFactory2 = defaultViewModelProviderFactory;
                } else {
                    defaultViewModelProviderFactory2 = this.$this_viewModelFactoryProvider.getDefaultViewModelProviderFactory();
                }
                // A null result from the fallback throws here with a fixed message, so callers
                // never receive a null factory.
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory2, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return defaultViewModelProviderFactory2;
            default:
                // Repeats case 0 step for step for every other $kind value.
                ViewModelStoreOwner viewModelStoreOwner2 = (ViewModelStoreOwner) ((kotlin.Lazy) this.$ownerProvider).getValue();
                if (viewModelStoreOwner2 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner2;
                } else {
                    hasDefaultViewModelProviderFactory = null;
                }
                if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
                    defaultViewModelProviderFactory2 = defaultViewModelProviderFactory;
                } else {
                    defaultViewModelProviderFactory2 = this.$this_viewModelFactoryProvider.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory2, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return defaultViewModelProviderFactory2;
        }
    }
}
