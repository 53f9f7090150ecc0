/*
 * Supplies a ViewModelProvider.Factory tied to ProductIndexFragment and to an owner held in a
 * Lazy. On invoke it resolves the Lazy, uses the owner's default factory when the owner offers
 * one, and otherwise falls back to the fragment's own default factory.
 */
package app.model.params;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.mivara.ui.fragment.product.ProductIndexFragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProductIndexFactoryProvider extends Lambda implements Function0 {
    /**
     * Selects the invoke branch; the branches for 0 and for any other value do the same work.
     */
    public final int $r8$classId;
    public final ProductIndexFragment fragment;
    /**
     * Declared as Object but only ever assigned the Lazy from the constructor, so invoke casts it
     * back.
     */
    public final Object ownerProvider;

    public ProductIndexFactoryProvider(ProductIndexFragment fragment, Lazy ownerProvider, int classId) {
        super(0);
        this.$r8$classId = classId;
        this.fragment = fragment;
        this.ownerProvider = ownerProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // Reading the Lazy here defers producing the owner until a factory is requested,
                // unless the Lazy was already initialized.
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((Lazy) this.ownerProvider).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
                // Either an owner that is not a HasDefaultViewModelProviderFactory or a null
                // factory from it falls back to the fragment's default factory.
                if (defaultViewModelProviderFactory == null) {
                    defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                }
                return defaultViewModelProviderFactory;
            default:
                ViewModelStoreOwner viewModelStoreOwner2 = (ViewModelStoreOwner) ((Lazy) this.ownerProvider).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory2 = viewModelStoreOwner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner2 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory2 = hasDefaultViewModelProviderFactory2 != null ? hasDefaultViewModelProviderFactory2.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory2 == null) {
                    defaultViewModelProviderFactory2 = this.fragment.getDefaultViewModelProviderFactory();
                }
                return defaultViewModelProviderFactory2;
        }
    }
}
