/*
 * Produces the ViewModelProvider.Factory for a ViewModel whose store owner is supplied lazily to
 * the checkout fragment. It forces the Lazy to get the owner, uses the owner's default factory
 * when the owner offers one, and otherwise falls back to the fragment's own default factory. All
 * six branches of invoke run the same steps, so the index passed to the constructor does not
 * change the result.
 */
package app.checkout;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.mivara.ui.fragment.checkout.CheckOutFragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryLambda extends Lambda implements Function0 {
    /**
     * Chooses a branch in invoke; every branch behaves alike, so any int yields the same factory.
     */
    public final int caseIndex;

    /**
     * Declared as Object but holds the Lazy passed to the constructor; invoke casts it back and
     * casts its value to ViewModelStoreOwner, which throws ClassCastException if the value is not
     * one.
     */
    public final Object ownerProvider;

    /**
     * Fallback source of the factory when the owner gives none; it is read only inside invoke.
     */
    public final CheckOutFragment fragment;

    public ViewModelFactoryLambda(CheckOutFragment checkoutfragment, Lazy lazy, int i) {
        super(0);
        this.caseIndex = i;
        this.fragment = checkoutfragment;
        this.ownerProvider = lazy;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        CheckOutFragment checkoutfragment = this.fragment;
        switch (i) {
            case 0:
                // getValue runs the Lazy's initializer on first use, so resolving the owner is put
                // off until the factory is first requested.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.ownerProvider).getValue();
                // A safe cast: an owner that does not implement HasDefaultViewModelProviderFactory
                // yields null rather than throwing.
                HasDefaultViewModelProviderFactory hasFactory = (owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null);
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                // The order of the short-circuit matters: when hasFactory is null the getter is
                // never called, so no NullPointerException arises. A plain ViewModelStoreOwner
                // therefore takes the fragment's factory, and so does an owner whose getter
                // returns null.
                if (hasFactory == null || (defaultViewModelProviderFactory = hasFactory.getDefaultViewModelProviderFactory()) == null) {
                    defaultViewModelProviderFactory = checkoutfragment.getDefaultViewModelProviderFactory();
                }
                // If even the fragment's factory is null, this throws NullPointerException with
                // the Kotlin expression text as its message.
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            // Indexes 1 to 4 and the default branch repeat case 0 line for line; a change to the
            // lookup has to be made in all six branches to keep them alike.
            case 1:
                ViewModelStoreOwner owner2 = (ViewModelStoreOwner) ((Lazy) this.ownerProvider).getValue();
                HasDefaultViewModelProviderFactory hasFactory2 = (owner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner2 : null);
                ViewModelProvider.Factory defaultViewModelProviderFactory2;
                if (hasFactory2 == null || (defaultViewModelProviderFactory2 = hasFactory2.getDefaultViewModelProviderFactory()) == null) {
                    defaultViewModelProviderFactory2 = checkoutfragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory2, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return defaultViewModelProviderFactory2;
            case 2:
                ViewModelStoreOwner owner3 = (ViewModelStoreOwner) ((Lazy) this.ownerProvider).getValue();
                HasDefaultViewModelProviderFactory hasFactory3 = (owner3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner3 : null);
                ViewModelProvider.Factory defaultViewModelProviderFactory3;
                if (hasFactory3 == null || (defaultViewModelProviderFactory3 = hasFactory3.getDefaultViewModelProviderFactory()) == null) {
                    defaultViewModelProviderFactory3 = checkoutfragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory3, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return defaultViewModelProviderFactory3;
            case 3:
                ViewModelStoreOwner owner4 = (ViewModelStoreOwner) ((Lazy) this.ownerProvider).getValue();
                HasDefaultViewModelProviderFactory hasFactory4 = (owner4 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner4 : null);
                ViewModelProvider.Factory defaultViewModelProviderFactory4;
                if (hasFactory4 == null || (defaultViewModelProviderFactory4 = hasFactory4.getDefaultViewModelProviderFactory()) == null) {
                    defaultViewModelProviderFactory4 = checkoutfragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory4, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return defaultViewModelProviderFactory4;
            case 4:
                ViewModelStoreOwner owner5 = (ViewModelStoreOwner) ((Lazy) this.ownerProvider).getValue();
                HasDefaultViewModelProviderFactory hasFactory5 = (owner5 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner5 : null);
                ViewModelProvider.Factory defaultViewModelProviderFactory5;
                if (hasFactory5 == null || (defaultViewModelProviderFactory5 = hasFactory5.getDefaultViewModelProviderFactory()) == null) {
                    defaultViewModelProviderFactory5 = checkoutfragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory5, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return defaultViewModelProviderFactory5;
            default:
                // Negative and out-of-range indexes land here and still get the same factory as
                // index 0.
                ViewModelStoreOwner owner6 = (ViewModelStoreOwner) ((Lazy) this.ownerProvider).getValue();
                HasDefaultViewModelProviderFactory hasFactory6 = (owner6 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner6 : null);
                ViewModelProvider.Factory defaultViewModelProviderFactory6;
                if (hasFactory6 == null || (defaultViewModelProviderFactory6 = hasFactory6.getDefaultViewModelProviderFactory()) == null) {
                    defaultViewModelProviderFactory6 = checkoutfragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory6, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return defaultViewModelProviderFactory6;
        }
    }
}
