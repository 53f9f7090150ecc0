/*
 * Returns on demand either the ViewModelStore or the default CreationExtras of a
 * ViewModelStoreOwner held behind a kotlin Lazy, with the index deciding which. Even indexes from
 * 0 to 28 return the store. Odd indexes up to 27, and any index the switch does not list, return
 * the extras, falling back to CreationExtras.Empty when the owner offers none. Each call reads the
 * owner through Lazy.getValue, so the owner is resolved only when first asked for, and this class
 * caches nothing itself.
 */
package app.checkout;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Passing arity 0 to Lambda matches the no-argument invoke that Function0 requires.
 */
public final class ViewModelOwnerLambda extends Lambda implements Function0 {
    public final int index;
    /**
     * Declared as Object, but the constructor only ever assigns a kotlin.Lazy. Every branch casts
     * it back to Lazy and its value to ViewModelStoreOwner, so a Lazy that yields another type
     * fails with ClassCastException on the first invoke.
     */
    public final Object ownerLazy;

    /**
     * The index never changes after construction, so a given instance always returns the same kind
     * of result.
     */
    public ViewModelOwnerLambda(kotlin.Lazy lazy, int i) {
        super(0);
        this.index = i;
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        // For example, index 4 returns a store, index 7 returns extras, and index 29 or -1 falls
        // through to default and also returns extras.
        switch (this.index) {
            case 0:
                // The first getValue call initializes the owner, and by the Lazy contract later
                // calls get the same owner back.
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((kotlin.Lazy) this.ownerLazy).getValue()).getViewModelStore();
                // If the owner hands back null, this throws with a message naming
                // owner.viewModelStore instead of returning null to the caller.
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                return viewModelStore;
            case 1:
                // The owner may implement only ViewModelStoreOwner, and the instanceof test below
                // decides whether default extras are available at all.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.ownerLazy).getValue();
                CreationExtras creationExtras = null;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
                // For owners lacking HasDefaultViewModelProviderFactory the local stays null, so
                // no extras are requested from them.
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
                }
                if (hasDefaultViewModelProviderFactory != null) {
                    // The owner's own extras may still be null, and that case joins the no-factory
                    // case below.
                    creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
                }
                // Never returns null, because both a non-factory owner and null extras map to
                // CreationExtras.Empty.
                return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
            // Index 2 behaves exactly like index 0, returning the owner's store through the same
            // null check.
            case 2:
                ViewModelStore viewModelStore2 = ((ViewModelStoreOwner) ((kotlin.Lazy) this.ownerLazy).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore2, "owner.viewModelStore");
                return viewModelStore2;
            // Index 3 repeats the extras lookup of index 1 against this instance's Lazy.
            case 3:
                ViewModelStoreOwner owner2 = (ViewModelStoreOwner) ((kotlin.Lazy) this.ownerLazy).getValue();
                CreationExtras creationExtras2 = null;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory2 = null;
                if (owner2 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory2 = (HasDefaultViewModelProviderFactory) owner2;
                }
                if (hasDefaultViewModelProviderFactory2 != null) {
                    creationExtras2 = hasDefaultViewModelProviderFactory2.getDefaultViewModelCreationExtras();
                }
                return creationExtras2 == null ? CreationExtras.Empty.INSTANCE : creationExtras2;
            // Index 4 is a store case, and like every even index up to 28 it never returns extras.
            case 4:
                ViewModelStore viewModelStore3 = ((ViewModelStoreOwner) ((kotlin.Lazy) this.ownerLazy).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore3, "owner.viewModelStore");
                return viewModelStore3;
            // Index 5 is an extras case, where an owner without a default factory also yields
            // CreationExtras.Empty.
            case 5:
                ViewModelStoreOwner owner3 = (ViewModelStoreOwner) ((kotlin.Lazy) this.ownerLazy).getValue();
                CreationExtras creationExtras3 = null;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory3 = null;
                if (owner3 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory3 = (HasDefaultViewModelProviderFactory) owner3;
                }
                if (hasDefaultViewModelProviderFactory3 != null) {
                    creationExtras3 = hasDefaultViewModelProviderFactory3.getDefaultViewModelCreationExtras();
                }
                return creationExtras3 == null ? CreationExtras.Empty.INSTANCE : creationExtras3;
            // Index 6 is a store case, where a null store throws rather than being replaced by a
            // default value.
            case 6:
                ViewModelStore viewModelStore4 = ((ViewModelStoreOwner) ((kotlin.Lazy) this.ownerLazy).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore4, "owner.viewModelStore");
                return viewModelStore4;
            // Index 7 is an extras case, which returns the owner's extras unchanged unless they
            // are null.
            case 7:
                ViewModelStoreOwner owner4 = (ViewModelStoreOwner) ((kotlin.Lazy) this.ownerLazy).getValue();
                CreationExtras creationExtras4 = null;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory4 = null;
                if (owner4 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory4 = (HasDefaultViewModelProviderFactory) owner4;
                }
                if (hasDefaultViewModelProviderFactory4 != null) {
                    creationExtras4 = hasDefaultViewModelProviderFactory4.getDefaultViewModelCreationExtras();
                }
                return creationExtras4 == null ? CreationExtras.Empty.INSTANCE : creationExtras4;
            // Index 8 is a store case, with the same null check and message as the earlier store
            // cases.
            case 8:
                ViewModelStore viewModelStore5 = ((ViewModelStoreOwner) ((kotlin.Lazy) this.ownerLazy).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore5, "owner.viewModelStore");
                return viewModelStore5;
            // Index 9 is an extras case, where the instanceof test guarantees the cast inside it
            // cannot fail.
            case 9:
                ViewModelStoreOwner owner5 = (ViewModelStoreOwner) ((kotlin.Lazy) this.ownerLazy).getValue();
                CreationExtras creationExtras5 = null;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory5 = null;
                if (owner5 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory5 = (HasDefaultViewModelProviderFactory) owner5;
                }
                if (hasDefaultViewModelProviderFactory5 != null) {
                    creationExtras5 = hasDefaultViewModelProviderFactory5.getDefaultViewModelCreationExtras();
                }
                return creationExtras5 == null ? CreationExtras.Empty.INSTANCE : creationExtras5;
            // Index 10 is a store case, and resolving the Lazy here may be the owner's first
            // initialization.
            case 10:
                ViewModelStore viewModelStore6 = ((ViewModelStoreOwner) ((kotlin.Lazy) this.ownerLazy).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore6, "owner.viewModelStore");
                return viewModelStore6;
            // Index 11 is an extras case, giving the same result as index 1 for the same owner.
            case 11:
                ViewModelStoreOwner owner6 = (ViewModelStoreOwner) ((kotlin.Lazy) this.ownerLazy).getValue();
                CreationExtras creationExtras6 = null;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory6 = null;
                if (owner6 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory6 = (HasDefaultViewModelProviderFactory) owner6;
                }
                if (hasDefaultViewModelProviderFactory6 != null) {
                    creationExtras6 = hasDefaultViewModelProviderFactory6.getDefaultViewModelCreationExtras();
                }
                return creationExtras6 == null ? CreationExtras.Empty.INSTANCE : creationExtras6;
            // Index 12 is a store case, and this class writes no state of its own, so repeated
            // calls leave nothing behind here.
            case 12:
                ViewModelStore viewModelStore7 = ((ViewModelStoreOwner) ((kotlin.Lazy) this.ownerLazy).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore7, "owner.viewModelStore");
                return viewModelStore7;
            // Index 13 is an extras case, where Empty covers both a missing factory and missing
            // extras, so callers cannot tell those two apart.
            case 13:
                ViewModelStoreOwner owner7 = (ViewModelStoreOwner) ((kotlin.Lazy) this.ownerLazy).getValue();
                CreationExtras creationExtras7 = null;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory7 = null;
                if (owner7 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory7 = (HasDefaultViewModelProviderFactory) owner7;
                }
                if (hasDefaultViewModelProviderFactory7 != null) {
                    creationExtras7 = hasDefaultViewModelProviderFactory7.getDefaultViewModelCreationExtras();
                }
                return creationExtras7 == null ? CreationExtras.Empty.INSTANCE : creationExtras7;
            // Index 14 is a store case, returned as Object, so the caller must cast it back to
            // ViewModelStore.
            case 14:
                ViewModelStore viewModelStore8 = ((ViewModelStoreOwner) ((kotlin.Lazy) this.ownerLazy).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore8, "owner.viewModelStore");
                return viewModelStore8;
            // Index 15 is an extras case, returned as Object holding either the owner's
            // CreationExtras or the Empty singleton.
            case 15:
                ViewModelStoreOwner owner8 = (ViewModelStoreOwner) ((kotlin.Lazy) this.ownerLazy).getValue();
                CreationExtras creationExtras8 = null;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory8 = null;
                if (owner8 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory8 = (HasDefaultViewModelProviderFactory) owner8;
                }
                if (hasDefaultViewModelProviderFactory8 != null) {
                    creationExtras8 = hasDefaultViewModelProviderFactory8.getDefaultViewModelCreationExtras();
                }
                return creationExtras8 == null ? CreationExtras.Empty.INSTANCE : creationExtras8;
            // Index 16 is a store case, where the owner is read from the Lazy again on each call
            // instead of being held in a field.
            case 16:
                ViewModelStore viewModelStore9 = ((ViewModelStoreOwner) ((kotlin.Lazy) this.ownerLazy).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore9, "owner.viewModelStore");
                return viewModelStore9;
            // Index 17 is an extras case, and each case uses its own locals, so no case affects
            // another.
            case 17:
                ViewModelStoreOwner owner9 = (ViewModelStoreOwner) ((kotlin.Lazy) this.ownerLazy).getValue();
                CreationExtras creationExtras9 = null;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory9 = null;
                if (owner9 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory9 = (HasDefaultViewModelProviderFactory) owner9;
                }
                if (hasDefaultViewModelProviderFactory9 != null) {
                    creationExtras9 = hasDefaultViewModelProviderFactory9.getDefaultViewModelCreationExtras();
                }
                return creationExtras9 == null ? CreationExtras.Empty.INSTANCE : creationExtras9;
            // Index 18 is a store case, and the result depends only on the owner behind the Lazy,
            // not on any earlier call.
            case 18:
                ViewModelStore viewModelStore10 = ((ViewModelStoreOwner) ((kotlin.Lazy) this.ownerLazy).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore10, "owner.viewModelStore");
                return viewModelStore10;
            // Index 19 is an extras case, which skips getDefaultViewModelCreationExtras entirely
            // for owners without a default factory.
            case 19:
                ViewModelStoreOwner owner10 = (ViewModelStoreOwner) ((kotlin.Lazy) this.ownerLazy).getValue();
                CreationExtras creationExtras10 = null;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory10 = null;
                if (owner10 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory10 = (HasDefaultViewModelProviderFactory) owner10;
                }
                if (hasDefaultViewModelProviderFactory10 != null) {
                    creationExtras10 = hasDefaultViewModelProviderFactory10.getDefaultViewModelCreationExtras();
                }
                return creationExtras10 == null ? CreationExtras.Empty.INSTANCE : creationExtras10;
            // Index 20 is a store case, and resolving the Lazy here can still throw whatever the
            // Lazy's initializer throws.
            case 20:
                ViewModelStore viewModelStore11 = ((ViewModelStoreOwner) ((kotlin.Lazy) this.ownerLazy).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore11, "owner.viewModelStore");
                return viewModelStore11;
            // Index 21 is an extras case, which reaches the owner only through the Lazy and never
            // touches the store.
            case 21:
                ViewModelStoreOwner owner11 = (ViewModelStoreOwner) ((kotlin.Lazy) this.ownerLazy).getValue();
                CreationExtras creationExtras11 = null;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory11 = null;
                if (owner11 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory11 = (HasDefaultViewModelProviderFactory) owner11;
                }
                if (hasDefaultViewModelProviderFactory11 != null) {
                    creationExtras11 = hasDefaultViewModelProviderFactory11.getDefaultViewModelCreationExtras();
                }
                return creationExtras11 == null ? CreationExtras.Empty.INSTANCE : creationExtras11;
            // Index 22 is a store case, which reaches the owner only through the Lazy and never
            // touches the extras.
            case 22:
                ViewModelStore viewModelStore12 = ((ViewModelStoreOwner) ((kotlin.Lazy) this.ownerLazy).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore12, "owner.viewModelStore");
                return viewModelStore12;
            // Index 23 is an extras case, where a ClassCastException arises only if the Lazy's
            // value is not a ViewModelStoreOwner.
            case 23:
                ViewModelStoreOwner owner12 = (ViewModelStoreOwner) ((kotlin.Lazy) this.ownerLazy).getValue();
                CreationExtras creationExtras12 = null;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory12 = null;
                if (owner12 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory12 = (HasDefaultViewModelProviderFactory) owner12;
                }
                if (hasDefaultViewModelProviderFactory12 != null) {
                    creationExtras12 = hasDefaultViewModelProviderFactory12.getDefaultViewModelCreationExtras();
                }
                return creationExtras12 == null ? CreationExtras.Empty.INSTANCE : creationExtras12;
            // Index 24 is a store case, returning the owner's store without wrapping or copying it
            // here.
            case 24:
                ViewModelStore viewModelStore13 = ((ViewModelStoreOwner) ((kotlin.Lazy) this.ownerLazy).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore13, "owner.viewModelStore");
                return viewModelStore13;
            // Index 25 is an extras case, where the null fallback keeps callers from ever
            // receiving null extras.
            case 25:
                ViewModelStoreOwner owner13 = (ViewModelStoreOwner) ((kotlin.Lazy) this.ownerLazy).getValue();
                CreationExtras creationExtras13 = null;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory13 = null;
                if (owner13 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory13 = (HasDefaultViewModelProviderFactory) owner13;
                }
                if (hasDefaultViewModelProviderFactory13 != null) {
                    creationExtras13 = hasDefaultViewModelProviderFactory13.getDefaultViewModelCreationExtras();
                }
                return creationExtras13 == null ? CreationExtras.Empty.INSTANCE : creationExtras13;
            // Index 26 is a store case, identical in behaviour to index 0.
            case 26:
                ViewModelStore viewModelStore14 = ((ViewModelStoreOwner) ((kotlin.Lazy) this.ownerLazy).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore14, "owner.viewModelStore");
                return viewModelStore14;
            // Index 27 is the last listed extras case, so higher odd indexes reach extras only
            // through default.
            case 27:
                ViewModelStoreOwner owner14 = (ViewModelStoreOwner) ((kotlin.Lazy) this.ownerLazy).getValue();
                CreationExtras creationExtras14 = null;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory14 = null;
                if (owner14 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory14 = (HasDefaultViewModelProviderFactory) owner14;
                }
                if (hasDefaultViewModelProviderFactory14 != null) {
                    creationExtras14 = hasDefaultViewModelProviderFactory14.getDefaultViewModelCreationExtras();
                }
                return creationExtras14 == null ? CreationExtras.Empty.INSTANCE : creationExtras14;
            // Index 28 is the last store case, so index 30, although even, falls through to
            // default and gets extras.
            case 28:
                ViewModelStore viewModelStore15 = ((ViewModelStoreOwner) ((kotlin.Lazy) this.ownerLazy).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore15, "owner.viewModelStore");
                return viewModelStore15;
            // Covers 29 and above as well as negative indexes, all of which are answered with the
            // owner's default extras or CreationExtras.Empty.
            default:
                ViewModelStoreOwner owner15 = (ViewModelStoreOwner) ((kotlin.Lazy) this.ownerLazy).getValue();
                CreationExtras creationExtras15 = null;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory15 = null;
                if (owner15 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory15 = (HasDefaultViewModelProviderFactory) owner15;
                }
                if (hasDefaultViewModelProviderFactory15 != null) {
                    creationExtras15 = hasDefaultViewModelProviderFactory15.getDefaultViewModelCreationExtras();
                }
                return creationExtras15 == null ? CreationExtras.Empty.INSTANCE : creationExtras15;
        }
    }
}
