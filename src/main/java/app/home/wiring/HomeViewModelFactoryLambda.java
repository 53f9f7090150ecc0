/*
 * Resolves a ViewModelProvider.Factory on demand. invoke forces the lazily supplied owner and
 * returns that owner's default factory when it offers one, and otherwise the fragment's own
 * default. The Lazy is not evaluated until invoke runs, so the owner may come into being after
 * this object is built. All seven switch branches run identical code.
 */
package app.home.wiring;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.mivara.ui.fragment.home.HomeFragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the view model factory of the lazily resolved owner, falling back to the fragment's default factory.
 */
public final class HomeViewModelFactoryLambda extends Lambda implements Function0 {
    /**
     * Chooses a switch branch, but every branch computes the same result, so any value behaves
     * like 0.
     */
    public final int caseIndex;
    public final HomeFragment fragment;
    /**
     * Stored as Object but always cast back to Lazy, which is the only type the constructor
     * accepts.
     */
    public final Object lazyOwner;

    /**
     * Arity 0 is passed to Lambda to match Function0; the Lazy is stored without being evaluated.
     */
    public HomeViewModelFactoryLambda(HomeFragment homeFragment, Lazy owner, int index) {
        super(0);
        this.caseIndex = index;
        this.fragment = homeFragment;
        this.lazyOwner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                // getValue initializes the lazy on first use; its value must be a
                // ViewModelStoreOwner or this cast throws ClassCastException.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue();
                // Owners that do not implement HasDefaultViewModelProviderFactory become null here
                // so the fallback below applies.
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                // Short-circuiting means the owner's factory is queried only when factoryOwner is
                // non-null. Trace: an owner that implements the interface and returns factory F
                // yields F; a plain ViewModelStoreOwner, or one returning null, yields the
                // fragment's default factory.
                return (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) ? this.fragment.getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
            }
            case 1: {
                // Same lookup and fallback as case 0; each branch forces the same Lazy, so only
                // the first call across any branch initializes it.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                return (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) ? this.fragment.getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
            }
            case 2: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                return (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) ? this.fragment.getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
            }
            case 3: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                return (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) ? this.fragment.getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
            }
            case 4: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                return (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) ? this.fragment.getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
            }
            case 5: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                return (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) ? this.fragment.getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
            }
            // Covers any caseIndex outside 0 to 5 with the same lookup, so every index produces a
            // factory.
            default: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                return (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) ? this.fragment.getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
            }
        }
    }
}
