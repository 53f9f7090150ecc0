/*
 * Supplies, on demand, either the ViewModelStore or the default CreationExtras of a
 * ViewModelStoreOwner held behind a kotlin.Lazy, chosen by the kind fixed at construction. The
 * Lazy is only read inside invoke, so its value is first produced when some kind is invoked and
 * later calls see the same cached owner. Kinds 0 to 28 alternate between the two results, while
 * any other kind, including 29, 30 and negative values, falls to the default branch and yields
 * CreationExtras. The store path rejects a null store, and the extras path substitutes
 * CreationExtras.Empty.INSTANCE when none are available.
 */
package melvemex;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

// Even kinds give the owner's ViewModelStore, odd kinds its default CreationExtras.
public final class OwnerStoreProvider extends Lambda implements Function0 {
    /**
     * Picks the branch in invoke; only 0 through 28 have their own case, and anything else, even
     * or odd, takes the default extras branch, so kind 30 returns CreationExtras rather than a
     * store.
     */
    public final int kind;
    /**
     * Holds the kotlin.Lazy passed to the constructor, and every case casts it back.
     */
    public final Object owner;

    /**
     * Keeps the Lazy without calling getValue, so building this object never triggers creation of
     * the owner.
     */
    public OwnerStoreProvider(kotlin.Lazy lazy, int kind) {
        super(0);
        this.kind = kind;
        this.owner = lazy;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Case 0: getValue forces the Lazy on first use; its value must be a
            // ViewModelStoreOwner or the cast throws ClassCastException.
            case 0: {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((kotlin.Lazy) this.owner).getValue()).getViewModelStore();
                // Throws if the owner reports a null store, so a kind-0 caller never receives
                // null.
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                return viewModelStore;
            }
            // Case 1: an owner without HasDefaultViewModelProviderFactory is not an error here; it
            // just yields no extras.
            case 1: {
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((kotlin.Lazy) this.owner).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                // Null either when the owner lacks the interface or when its
                // getDefaultViewModelCreationExtras returns null.
                CreationExtras defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
                // The fallback to CreationExtras.Empty.INSTANCE means this branch always returns a
                // non-null object.
                return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
            }
            // Case 2 repeats case 0 step for step; a kind-2 and a kind-0 provider over the same
            // Lazy reach the same owner.
            case 2: {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((kotlin.Lazy) this.owner).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                return viewModelStore;
            }
            // Case 3 repeats case 1; for an owner that has default extras it returns exactly the
            // object that getDefaultViewModelCreationExtras gives.
            case 3: {
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((kotlin.Lazy) this.owner).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                CreationExtras defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
                return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
            }
            // Case 4: the store is fetched anew from the owner on each invoke and is not cached in
            // this object.
            case 4: {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((kotlin.Lazy) this.owner).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                return viewModelStore;
            }
            // Case 5: the owner's extras are also requested on every invoke, so a change in what
            // the owner reports is picked up.
            case 5: {
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((kotlin.Lazy) this.owner).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                CreationExtras defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
                return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
            }
            // Case 6: there is no try/catch, so if the Lazy's initializer throws, that exception
            // leaves invoke unchanged, as in every branch.
            case 6: {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((kotlin.Lazy) this.owner).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                return viewModelStore;
            }
            // Case 7: the instanceof test guards the cast, so an owner lacking the interface leads
            // to null rather than ClassCastException.
            case 7: {
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((kotlin.Lazy) this.owner).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                CreationExtras defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
                return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
            }
            // Case 8, like every even case up to 28, ends in the not-null check whose message
            // names owner.viewModelStore.
            case 8: {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((kotlin.Lazy) this.owner).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                return viewModelStore;
            }
            // Case 9: if the Lazy's value is not a ViewModelStoreOwner at all, the first cast
            // throws before the interface test is reached.
            case 9: {
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((kotlin.Lazy) this.owner).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                CreationExtras defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
                return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
            }
            // Case 10: the result depends only on kind and the Lazy's value; invoke takes no
            // argument, matching the arity 0 given to Lambda.
            case 10: {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((kotlin.Lazy) this.owner).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                return viewModelStore;
            }
            // Case 11: CreationExtras.Empty is a single shared object, so every fallback from any
            // extras branch returns that same instance.
            case 11: {
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((kotlin.Lazy) this.owner).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                CreationExtras defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
                return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
            }
            // Case 12: the returned ViewModelStore belongs to the owner; this provider keeps no
            // store of its own.
            case 12: {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((kotlin.Lazy) this.owner).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                return viewModelStore;
            }
            // Case 13: an owner that implements the interface but returns null extras ends in the
            // Empty fallback, just like one lacking the interface.
            case 13: {
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((kotlin.Lazy) this.owner).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                CreationExtras defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
                return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
            }
            // Case 14: the switch selects this store path by the exact value 14, not by testing
            // parity.
            case 14: {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((kotlin.Lazy) this.owner).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                return viewModelStore;
            }
            // Case 15: odd, so it takes the extras path through the same three steps of cast,
            // optional interface view and fallback.
            case 15: {
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((kotlin.Lazy) this.owner).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                CreationExtras defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
                return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
            }
            // Case 16: the Lazy's value is cast to ViewModelStoreOwner on each call; no typed
            // reference is kept between calls.
            case 16: {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((kotlin.Lazy) this.owner).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                return viewModelStore;
            }
            // Case 17: the result is returned as Object, so a caller expecting CreationExtras must
            // cast it.
            case 17: {
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((kotlin.Lazy) this.owner).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                CreationExtras defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
                return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
            }
            // Case 18: likewise returned as Object, so a caller expecting ViewModelStore must cast
            // it.
            case 18: {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((kotlin.Lazy) this.owner).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                return viewModelStore;
            }
            // Case 19 yields extras and never calls getViewModelStore, so a null store cannot make
            // it throw.
            case 19: {
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((kotlin.Lazy) this.owner).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                CreationExtras defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
                return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
            }
            // Case 20 yields the store and never consults HasDefaultViewModelProviderFactory.
            case 20: {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((kotlin.Lazy) this.owner).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                return viewModelStore;
            }
            // Case 21: the branch itself raises nothing for a missing interface or null extras;
            // only the Lazy, the owner cast or the owner's own call can throw.
            case 21: {
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((kotlin.Lazy) this.owner).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                CreationExtras defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
                return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
            }
            // Case 22: a null store surfaces as the not-null check's exception, never as a null
            // result.
            case 22: {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((kotlin.Lazy) this.owner).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                return viewModelStore;
            }
            // Case 23: an owner's non-null default extras are handed back as they are, without
            // wrapping.
            case 23: {
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((kotlin.Lazy) this.owner).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                CreationExtras defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
                return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
            }
            // Case 24: the same store logic as case 0; only the kind value differs.
            case 24: {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((kotlin.Lazy) this.owner).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                return viewModelStore;
            }
            // Case 25: the same extras logic as case 1.
            case 25: {
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((kotlin.Lazy) this.owner).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                CreationExtras defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
                return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
            }
            // Case 26: store path, reached only when kind equals 26 exactly.
            case 26: {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((kotlin.Lazy) this.owner).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                return viewModelStore;
            }
            // Case 27: the highest odd kind with its own case; larger odd kinds reach the same
            // result through the default branch.
            case 27: {
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((kotlin.Lazy) this.owner).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                CreationExtras defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
                return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
            }
            // Case 28: the highest kind that returns a store; kind 30 or any larger even value
            // never reaches this path.
            case 28: {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((kotlin.Lazy) this.owner).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                return viewModelStore;
            }
            // Catches every kind not listed above, such as 29, 30 or -1, and returns
            // CreationExtras for all of them, so no kind outside 0 to 28 can obtain the store.
            default: {
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((kotlin.Lazy) this.owner).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                CreationExtras defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
                return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
            }
        }
    }
}
