/*
 * From a lazily resolved ViewModelStoreOwner, returns either the owner's ViewModelStore or its
 * default CreationExtras. invoke reads the owner from the Lazy on every call; the first read
 * initializes it and later reads reuse the resolved value. kind only picks the switch branch, and
 * every branch uses the same owner. So for one instance, every store case returns what that
 * owner's getViewModelStore returns, and every extras case returns what its default extras resolve
 * to.
 */
package app.news.nav;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OwnerStoreSupplier extends Lambda implements Function0 {
    /**
     * Selects the switch case. Values 0 to 28 have their own cases; every other value, including
     * negatives, goes to default.
     */
    public final int kind;
    /**
     * Declared as Object, but it always holds the Lazy passed to the constructor. Each branch
     * casts it back to Lazy and casts the Lazy's value to ViewModelStoreOwner, so a value of
     * another type throws ClassCastException.
     */
    public final Object owner;

    /**
     * kind is final, so the kind given here fixes which value every later invoke returns.
     */
    public OwnerStoreSupplier(Lazy lazy, int kind) {
        super(0);
        this.kind = kind;
        this.owner = lazy;
    }

    @Override
    public final Object invoke() {
        // Even kinds return the owner's ViewModelStore, odd kinds its default CreationExtras.
        switch (kind) {
            case 0:
                // Resolves the owner through the Lazy and asks it for its store.
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();
                // Throws NullPointerException naming owner.viewModelStore if the owner returns a
                // null store, so a store branch never returns null.
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                return viewModelStore;
            case 1:
                // Each invoke reads the Lazy again. Only the first read of this Lazy initializes
                // it, whichever kind makes that read.
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((Lazy) owner).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
                // instanceof is also false for a null owner, so a null owner leads to empty extras
                // rather than an exception at this step.
                if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
                }
                CreationExtras defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory == null ? null : hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
                // Falls back to CreationExtras.Empty.INSTANCE when the owner doesn't implement
                // HasDefaultViewModelProviderFactory or when its getDefaultViewModelCreationExtras
                // returns null, so this branch never returns null.
                return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
            case 2:
                // Kind 2 repeats the store path of kind 0 line for line, so both kinds return the
                // store of the same resolved owner.
                ViewModelStore viewModelStore2 = ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore2, "owner.viewModelStore");
                return viewModelStore2;
            case 3:
                // Kind 3 mirrors kind 1: an owner implementing HasDefaultViewModelProviderFactory
                // returns its own extras, and any other owner gets CreationExtras.Empty.INSTANCE.
                ViewModelStoreOwner viewModelStoreOwner2 = (ViewModelStoreOwner) ((Lazy) owner).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory2 = null;
                if (viewModelStoreOwner2 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory2 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner2;
                }
                CreationExtras defaultViewModelCreationExtras2 = hasDefaultViewModelProviderFactory2 == null ? null : hasDefaultViewModelProviderFactory2.getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras2 == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras2;
            case 4:
                // Example: invoke with kind 4 skips cases 0 to 3 and lands here, resolving the
                // Lazy if no earlier invoke has already done so.
                ViewModelStore viewModelStore3 = ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore3, "owner.viewModelStore");
                return viewModelStore3;
            case 5:
                // Kind 5 is an extras case. Its result depends only on the owner, not on the
                // number 5.
                ViewModelStoreOwner viewModelStoreOwner3 = (ViewModelStoreOwner) ((Lazy) owner).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory3 = null;
                if (viewModelStoreOwner3 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory3 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner3;
                }
                CreationExtras defaultViewModelCreationExtras3 = hasDefaultViewModelProviderFactory3 == null ? null : hasDefaultViewModelProviderFactory3.getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras3 == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras3;
            case 6:
                // Kind 6 is a store case. A null store fails here through the check below, not
                // later wherever the returned store is used.
                ViewModelStore viewModelStore4 = ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore4, "owner.viewModelStore");
                return viewModelStore4;
            case 7:
                // Kind 7 is an extras case. Extras that are present are returned exactly as the
                // owner gave them, with nothing added or removed.
                ViewModelStoreOwner viewModelStoreOwner4 = (ViewModelStoreOwner) ((Lazy) owner).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory4 = null;
                if (viewModelStoreOwner4 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory4 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner4;
                }
                CreationExtras defaultViewModelCreationExtras4 = hasDefaultViewModelProviderFactory4 == null ? null : hasDefaultViewModelProviderFactory4.getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras4 == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras4;
            case 8:
                // Kind 8 is a store case. Editing one case changes only that kind, so the store
                // cases stay alike only if they are changed together.
                ViewModelStore viewModelStore5 = ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore5, "owner.viewModelStore");
                return viewModelStore5;
            case 9:
                // Kind 9 is an extras case. Its locals carry a number because all cases share one
                // switch scope in Java, and names declared in one case would clash with the
                // others.
                ViewModelStoreOwner viewModelStoreOwner5 = (ViewModelStoreOwner) ((Lazy) owner).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory5 = null;
                if (viewModelStoreOwner5 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory5 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner5;
                }
                CreationExtras defaultViewModelCreationExtras5 = hasDefaultViewModelProviderFactory5 == null ? null : hasDefaultViewModelProviderFactory5.getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras5 == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras5;
            case 10:
                // Kind 10 is a store case. The check message is the same text,
                // owner.viewModelStore, in every store case, so it doesn't show which kind failed.
                ViewModelStore viewModelStore6 = ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore6, "owner.viewModelStore");
                return viewModelStore6;
            case 11:
                // Kind 11 is an extras case. getDefaultViewModelCreationExtras is called only
                // after the instanceof test succeeds.
                ViewModelStoreOwner viewModelStoreOwner6 = (ViewModelStoreOwner) ((Lazy) owner).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory6 = null;
                if (viewModelStoreOwner6 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory6 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner6;
                }
                CreationExtras defaultViewModelCreationExtras6 = hasDefaultViewModelProviderFactory6 == null ? null : hasDefaultViewModelProviderFactory6.getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras6 == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras6;
            case 12:
                // Kind 12 is a store case and returns the same result as kind 0 for the same
                // owner.
                ViewModelStore viewModelStore7 = ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore7, "owner.viewModelStore");
                return viewModelStore7;
            case 13:
                // Kind 13 is an extras case. For example, an owner whose
                // getDefaultViewModelCreationExtras returns null produces
                // CreationExtras.Empty.INSTANCE here.
                ViewModelStoreOwner viewModelStoreOwner7 = (ViewModelStoreOwner) ((Lazy) owner).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory7 = null;
                if (viewModelStoreOwner7 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory7 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner7;
                }
                CreationExtras defaultViewModelCreationExtras7 = hasDefaultViewModelProviderFactory7 == null ? null : hasDefaultViewModelProviderFactory7.getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras7 == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras7;
            case 14:
                // Kind 14 is a store case. The returned store comes straight from
                // getViewModelStore and is not wrapped or copied here.
                ViewModelStore viewModelStore8 = ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore8, "owner.viewModelStore");
                return viewModelStore8;
            case 15:
                // Kind 15 is an extras case and is handled exactly like kind 1.
                ViewModelStoreOwner viewModelStoreOwner8 = (ViewModelStoreOwner) ((Lazy) owner).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory8 = null;
                if (viewModelStoreOwner8 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory8 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner8;
                }
                CreationExtras defaultViewModelCreationExtras8 = hasDefaultViewModelProviderFactory8 == null ? null : hasDefaultViewModelProviderFactory8.getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras8 == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras8;
            case 16:
                // Kind 16 is a store case. A ClassCastException from the casts above surfaces
                // before the null check runs.
                ViewModelStore viewModelStore9 = ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore9, "owner.viewModelStore");
                return viewModelStore9;
            case 17:
                // Kind 17 is an extras case. The result is typed as Object, so the caller must
                // treat it as CreationExtras.
                ViewModelStoreOwner viewModelStoreOwner9 = (ViewModelStoreOwner) ((Lazy) owner).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory9 = null;
                if (viewModelStoreOwner9 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory9 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner9;
                }
                CreationExtras defaultViewModelCreationExtras9 = hasDefaultViewModelProviderFactory9 == null ? null : hasDefaultViewModelProviderFactory9.getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras9 == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras9;
            case 18:
                // Kind 18 is a store case and is handled exactly like kind 0.
                ViewModelStore viewModelStore10 = ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore10, "owner.viewModelStore");
                return viewModelStore10;
            case 19:
                // Kind 19 is an extras case. Empty extras are one shared instance, so every
                // fallback in this class returns the same object.
                ViewModelStoreOwner viewModelStoreOwner10 = (ViewModelStoreOwner) ((Lazy) owner).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory10 = null;
                if (viewModelStoreOwner10 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory10 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner10;
                }
                CreationExtras defaultViewModelCreationExtras10 = hasDefaultViewModelProviderFactory10 == null ? null : hasDefaultViewModelProviderFactory10.getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras10 == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras10;
            case 20:
                // Kind 20 is a store case. The Lazy is not reset, so repeated invokes keep asking
                // the same resolved owner.
                ViewModelStore viewModelStore11 = ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore11, "owner.viewModelStore");
                return viewModelStore11;
            case 21:
                // Kind 21 is an extras case and is handled exactly like kind 1.
                ViewModelStoreOwner viewModelStoreOwner11 = (ViewModelStoreOwner) ((Lazy) owner).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory11 = null;
                if (viewModelStoreOwner11 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory11 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner11;
                }
                CreationExtras defaultViewModelCreationExtras11 = hasDefaultViewModelProviderFactory11 == null ? null : hasDefaultViewModelProviderFactory11.getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras11 == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras11;
            case 22:
                // Kind 22 is a store case and is handled exactly like kind 0.
                ViewModelStore viewModelStore12 = ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore12, "owner.viewModelStore");
                return viewModelStore12;
            case 23:
                // Kind 23 is an extras case and is handled exactly like kind 1.
                ViewModelStoreOwner viewModelStoreOwner12 = (ViewModelStoreOwner) ((Lazy) owner).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory12 = null;
                if (viewModelStoreOwner12 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory12 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner12;
                }
                CreationExtras defaultViewModelCreationExtras12 = hasDefaultViewModelProviderFactory12 == null ? null : hasDefaultViewModelProviderFactory12.getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras12 == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras12;
            case 24:
                // Kind 24 is a store case. A null Lazy value fails here on getViewModelStore
                // rather than falling back, unlike the extras cases.
                ViewModelStore viewModelStore13 = ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore13, "owner.viewModelStore");
                return viewModelStore13;
            case 25:
                // Kind 25 is an extras case and is handled exactly like kind 1.
                ViewModelStoreOwner viewModelStoreOwner13 = (ViewModelStoreOwner) ((Lazy) owner).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory13 = null;
                if (viewModelStoreOwner13 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory13 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner13;
                }
                CreationExtras defaultViewModelCreationExtras13 = hasDefaultViewModelProviderFactory13 == null ? null : hasDefaultViewModelProviderFactory13.getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras13 == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras13;
            case 26:
                // Kind 26 is a store case and is handled exactly like kind 0.
                ViewModelStore viewModelStore14 = ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore14, "owner.viewModelStore");
                return viewModelStore14;
            case 27:
                // Kind 27 is an extras case and is handled exactly like kind 1.
                ViewModelStoreOwner viewModelStoreOwner14 = (ViewModelStoreOwner) ((Lazy) owner).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory14 = null;
                if (viewModelStoreOwner14 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory14 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner14;
                }
                CreationExtras defaultViewModelCreationExtras14 = hasDefaultViewModelProviderFactory14 == null ? null : hasDefaultViewModelProviderFactory14.getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras14 == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras14;
            case 28:
                // Kind 28 is the last explicit case and a store case. Any larger value skips it.
                ViewModelStore viewModelStore15 = ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore15, "owner.viewModelStore");
                return viewModelStore15;
            default:
                // default handles kind 29 and every value outside 0 to 28. For example, kind 30 or
                // kind -1 returns extras here even though it is even.
                ViewModelStoreOwner viewModelStoreOwner15 = (ViewModelStoreOwner) ((Lazy) owner).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory15 = null;
                if (viewModelStoreOwner15 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory15 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner15;
                }
                CreationExtras defaultViewModelCreationExtras15 = hasDefaultViewModelProviderFactory15 == null ? null : hasDefaultViewModelProviderFactory15.getDefaultViewModelCreationExtras();
                // Like every extras case, this never returns null: either the owner's extras or
                // CreationExtras.Empty.INSTANCE.
                return defaultViewModelCreationExtras15 == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras15;
        }
    }
}
