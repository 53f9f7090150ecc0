/*
 * Produces, on demand, either the ViewModelStore or the default CreationExtras of a
 * ViewModelStoreOwner held behind a Kotlin Lazy, with caseIndex fixed at construction choosing
 * which. The Lazy is forced only when invoke runs, not when the lambda is built, so the owner need
 * not exist yet at construction time. Every branch reads the owner through the same casts and
 * differs only in which of the two values it returns. Two instances sharing one Lazy with indices
 * 2k and 2k+1 therefore hand out the store and the extras of the same owner.
 */
package app.ui.dialog;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/* Even cases supply the owner's ViewModelStore, odd cases its default CreationExtras. */
public final class ViewModelOwnerLambda extends Lambda implements Function0 {
    /**
     * Read once per invoke and matched against 0 to 28; every other value, including negatives,
     * falls through to the default branch.
     */
    public final int caseIndex;
    /**
     * Typed as Object although the constructor only accepts a Lazy; every branch casts it back to
     * Lazy and casts its value to ViewModelStoreOwner, so a value of the wrong type fails with
     * ClassCastException at invoke time, not at construction.
     */
    public final Object ownerLazy;

    public ViewModelOwnerLambda(Lazy ownerLazy, int caseIndex) {
        // Arity 0 matches Function0: invoke takes no arguments and draws everything from the two
        // fields.
        super(0);
        this.caseIndex = caseIndex;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        // Assigned by exactly one branch; because the switch has a default, it is always set
        // before the return.
        Object result;
        int index = this.caseIndex;
        Object lazy = this.ownerLazy;
        // The default also catches 29, negative indices and anything above 29, so an index such as
        // 30 or -2 yields CreationExtras even though it is even.
        switch (index) {
            case 0:
                // Forces the Lazy and asks the owner for its store; with caseIndex 0 the result is
                // that owner's ViewModelStore itself, not a copy made here.
                result = ((ViewModelStoreOwner) ((Lazy) lazy).getValue()).getViewModelStore();
                // Kotlin null check on a platform-typed return: a null store throws here, with a
                // message naming owner.viewModelStore, rather than surfacing later as a bare
                // NullPointerException.
                Intrinsics.checkNotNullExpressionValue(result, "owner.viewModelStore");
                break;
            case 1:
                // Same owner lookup as case 0; here the owner does not have to implement
                // HasDefaultViewModelProviderFactory.
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((Lazy) lazy).getValue();
                // Conditional cast: an owner without the interface becomes null instead of
                // throwing.
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                // The owner is only asked for extras when it offers defaults; otherwise null
                // carries on to the fallback.
                CreationExtras defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
                // Two paths reach this fallback, an owner lacking the interface or one returning
                // null extras; either way the result is CreationExtras.Empty.INSTANCE, so this
                // branch never returns null.
                if (defaultViewModelCreationExtras == null) {
                    defaultViewModelCreationExtras = CreationExtras.Empty.INSTANCE;
                }
                result = defaultViewModelCreationExtras;
                break;
            case 2:
                // Same body as case 0; indices 0 and 2 differ only in the number the caller passed
                // in.
                result = ((ViewModelStoreOwner) ((Lazy) lazy).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(result, "owner.viewModelStore");
                break;
            // Same fallback logic as case 1, repeated per index; changing how extras are chosen
            // means editing every odd branch and the default alike.
            case 3:
                ViewModelStoreOwner viewModelStoreOwner2 = (ViewModelStoreOwner) ((Lazy) lazy).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory2 = viewModelStoreOwner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner2 : null;
                CreationExtras defaultViewModelCreationExtras2 = hasDefaultViewModelProviderFactory2 != null ? hasDefaultViewModelProviderFactory2.getDefaultViewModelCreationExtras() : null;
                if (defaultViewModelCreationExtras2 == null) {
                    defaultViewModelCreationExtras2 = CreationExtras.Empty.INSTANCE;
                }
                result = defaultViewModelCreationExtras2;
                break;
            // Worked case: caseIndex 4 with an owner whose store is S returns S; each invoke
            // forces the Lazy again, and whether the owner is recomputed depends on the Lazy
            // implementation passed in.
            case 4:
                result = ((ViewModelStoreOwner) ((Lazy) lazy).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(result, "owner.viewModelStore");
                break;
            // Worked case: caseIndex 5 with an owner that is a ViewModelStoreOwner but not a
            // HasDefaultViewModelProviderFactory returns CreationExtras.Empty.INSTANCE.
            case 5:
                ViewModelStoreOwner viewModelStoreOwner3 = (ViewModelStoreOwner) ((Lazy) lazy).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory3 = viewModelStoreOwner3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner3 : null;
                CreationExtras defaultViewModelCreationExtras3 = hasDefaultViewModelProviderFactory3 != null ? hasDefaultViewModelProviderFactory3.getDefaultViewModelCreationExtras() : null;
                if (defaultViewModelCreationExtras3 == null) {
                    defaultViewModelCreationExtras3 = CreationExtras.Empty.INSTANCE;
                }
                result = defaultViewModelCreationExtras3;
                break;
            // Store branch with the same null check and message as case 0; nothing here depends on
            // the index value itself.
            case 6:
                result = ((ViewModelStoreOwner) ((Lazy) lazy).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(result, "owner.viewModelStore");
                break;
            // Worked case: caseIndex 7 with an owner that implements the interface and returns
            // non-null extras E yields E unchanged; nothing is merged or copied here.
            case 7:
                ViewModelStoreOwner viewModelStoreOwner4 = (ViewModelStoreOwner) ((Lazy) lazy).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory4 = viewModelStoreOwner4 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner4 : null;
                CreationExtras defaultViewModelCreationExtras4 = hasDefaultViewModelProviderFactory4 != null ? hasDefaultViewModelProviderFactory4.getDefaultViewModelCreationExtras() : null;
                if (defaultViewModelCreationExtras4 == null) {
                    defaultViewModelCreationExtras4 = CreationExtras.Empty.INSTANCE;
                }
                result = defaultViewModelCreationExtras4;
                break;
            case 8:
                result = ((ViewModelStoreOwner) ((Lazy) lazy).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(result, "owner.viewModelStore");
                break;
            case 9:
                ViewModelStoreOwner viewModelStoreOwner5 = (ViewModelStoreOwner) ((Lazy) lazy).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory5 = viewModelStoreOwner5 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner5 : null;
                CreationExtras defaultViewModelCreationExtras5 = hasDefaultViewModelProviderFactory5 != null ? hasDefaultViewModelProviderFactory5.getDefaultViewModelCreationExtras() : null;
                if (defaultViewModelCreationExtras5 == null) {
                    defaultViewModelCreationExtras5 = CreationExtras.Empty.INSTANCE;
                }
                result = defaultViewModelCreationExtras5;
                break;
            // From here to 28 the branches add no new behaviour; each body matches case 0 or case
            // 1 exactly, so edits to one pattern must be repeated in all of its copies.
            case 10:
                result = ((ViewModelStoreOwner) ((Lazy) lazy).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(result, "owner.viewModelStore");
                break;
            case 11:
                ViewModelStoreOwner viewModelStoreOwner6 = (ViewModelStoreOwner) ((Lazy) lazy).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory6 = viewModelStoreOwner6 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner6 : null;
                CreationExtras defaultViewModelCreationExtras6 = hasDefaultViewModelProviderFactory6 != null ? hasDefaultViewModelProviderFactory6.getDefaultViewModelCreationExtras() : null;
                if (defaultViewModelCreationExtras6 == null) {
                    defaultViewModelCreationExtras6 = CreationExtras.Empty.INSTANCE;
                }
                result = defaultViewModelCreationExtras6;
                break;
            // Store branch; a null store again throws through the Kotlin check rather than being
            // returned.
            case 12:
                result = ((ViewModelStoreOwner) ((Lazy) lazy).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(result, "owner.viewModelStore");
                break;
            case 13:
                ViewModelStoreOwner viewModelStoreOwner7 = (ViewModelStoreOwner) ((Lazy) lazy).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory7 = viewModelStoreOwner7 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner7 : null;
                CreationExtras defaultViewModelCreationExtras7 = hasDefaultViewModelProviderFactory7 != null ? hasDefaultViewModelProviderFactory7.getDefaultViewModelCreationExtras() : null;
                if (defaultViewModelCreationExtras7 == null) {
                    defaultViewModelCreationExtras7 = CreationExtras.Empty.INSTANCE;
                }
                result = defaultViewModelCreationExtras7;
                break;
            case 14:
                result = ((ViewModelStoreOwner) ((Lazy) lazy).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(result, "owner.viewModelStore");
                break;
            case 15:
                ViewModelStoreOwner viewModelStoreOwner8 = (ViewModelStoreOwner) ((Lazy) lazy).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory8 = viewModelStoreOwner8 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner8 : null;
                CreationExtras defaultViewModelCreationExtras8 = hasDefaultViewModelProviderFactory8 != null ? hasDefaultViewModelProviderFactory8.getDefaultViewModelCreationExtras() : null;
                if (defaultViewModelCreationExtras8 == null) {
                    defaultViewModelCreationExtras8 = CreationExtras.Empty.INSTANCE;
                }
                result = defaultViewModelCreationExtras8;
                break;
            // Store branch; the owner still has to be a ViewModelStoreOwner, or the cast throws
            // before getViewModelStore runs.
            case 16:
                result = ((ViewModelStoreOwner) ((Lazy) lazy).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(result, "owner.viewModelStore");
                break;
            case 17:
                ViewModelStoreOwner viewModelStoreOwner9 = (ViewModelStoreOwner) ((Lazy) lazy).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory9 = viewModelStoreOwner9 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner9 : null;
                CreationExtras defaultViewModelCreationExtras9 = hasDefaultViewModelProviderFactory9 != null ? hasDefaultViewModelProviderFactory9.getDefaultViewModelCreationExtras() : null;
                if (defaultViewModelCreationExtras9 == null) {
                    defaultViewModelCreationExtras9 = CreationExtras.Empty.INSTANCE;
                }
                result = defaultViewModelCreationExtras9;
                break;
            case 18:
                result = ((ViewModelStoreOwner) ((Lazy) lazy).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(result, "owner.viewModelStore");
                break;
            case 19:
                ViewModelStoreOwner viewModelStoreOwner10 = (ViewModelStoreOwner) ((Lazy) lazy).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory10 = viewModelStoreOwner10 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner10 : null;
                CreationExtras defaultViewModelCreationExtras10 = hasDefaultViewModelProviderFactory10 != null ? hasDefaultViewModelProviderFactory10.getDefaultViewModelCreationExtras() : null;
                if (defaultViewModelCreationExtras10 == null) {
                    defaultViewModelCreationExtras10 = CreationExtras.Empty.INSTANCE;
                }
                result = defaultViewModelCreationExtras10;
                break;
            // Store branch; calling invoke twice on this instance returns whatever the owner
            // reports each time, and no value is cached in this object.
            case 20:
                result = ((ViewModelStoreOwner) ((Lazy) lazy).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(result, "owner.viewModelStore");
                break;
            case 21:
                ViewModelStoreOwner viewModelStoreOwner11 = (ViewModelStoreOwner) ((Lazy) lazy).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory11 = viewModelStoreOwner11 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner11 : null;
                CreationExtras defaultViewModelCreationExtras11 = hasDefaultViewModelProviderFactory11 != null ? hasDefaultViewModelProviderFactory11.getDefaultViewModelCreationExtras() : null;
                if (defaultViewModelCreationExtras11 == null) {
                    defaultViewModelCreationExtras11 = CreationExtras.Empty.INSTANCE;
                }
                result = defaultViewModelCreationExtras11;
                break;
            case 22:
                result = ((ViewModelStoreOwner) ((Lazy) lazy).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(result, "owner.viewModelStore");
                break;
            case 23:
                ViewModelStoreOwner viewModelStoreOwner12 = (ViewModelStoreOwner) ((Lazy) lazy).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory12 = viewModelStoreOwner12 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner12 : null;
                CreationExtras defaultViewModelCreationExtras12 = hasDefaultViewModelProviderFactory12 != null ? hasDefaultViewModelProviderFactory12.getDefaultViewModelCreationExtras() : null;
                if (defaultViewModelCreationExtras12 == null) {
                    defaultViewModelCreationExtras12 = CreationExtras.Empty.INSTANCE;
                }
                result = defaultViewModelCreationExtras12;
                break;
            // Store branch; identical to every other even-indexed body up to 28.
            case 24:
                result = ((ViewModelStoreOwner) ((Lazy) lazy).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(result, "owner.viewModelStore");
                break;
            case 25:
                ViewModelStoreOwner viewModelStoreOwner13 = (ViewModelStoreOwner) ((Lazy) lazy).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory13 = viewModelStoreOwner13 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner13 : null;
                CreationExtras defaultViewModelCreationExtras13 = hasDefaultViewModelProviderFactory13 != null ? hasDefaultViewModelProviderFactory13.getDefaultViewModelCreationExtras() : null;
                if (defaultViewModelCreationExtras13 == null) {
                    defaultViewModelCreationExtras13 = CreationExtras.Empty.INSTANCE;
                }
                result = defaultViewModelCreationExtras13;
                break;
            case 26:
                result = ((ViewModelStoreOwner) ((Lazy) lazy).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(result, "owner.viewModelStore");
                break;
            case 27:
                ViewModelStoreOwner viewModelStoreOwner14 = (ViewModelStoreOwner) ((Lazy) lazy).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory14 = viewModelStoreOwner14 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner14 : null;
                CreationExtras defaultViewModelCreationExtras14 = hasDefaultViewModelProviderFactory14 != null ? hasDefaultViewModelProviderFactory14.getDefaultViewModelCreationExtras() : null;
                if (defaultViewModelCreationExtras14 == null) {
                    defaultViewModelCreationExtras14 = CreationExtras.Empty.INSTANCE;
                }
                result = defaultViewModelCreationExtras14;
                break;
            // Highest explicit index; 28 is the last even value that returns a store.
            case 28:
                result = ((ViewModelStoreOwner) ((Lazy) lazy).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(result, "owner.viewModelStore");
                break;
            // Catch-all that serves 29 and every unlisted index with the extras body; a new even
            // index needs its own explicit case above, or it will land here and return extras.
            default:
                ViewModelStoreOwner viewModelStoreOwner15 = (ViewModelStoreOwner) ((Lazy) lazy).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory15 = viewModelStoreOwner15 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner15 : null;
                CreationExtras defaultViewModelCreationExtras15 = hasDefaultViewModelProviderFactory15 != null ? hasDefaultViewModelProviderFactory15.getDefaultViewModelCreationExtras() : null;
                // Same Empty fallback as the odd cases, so the default branch never returns null
                // either.
                if (defaultViewModelCreationExtras15 == null) {
                    defaultViewModelCreationExtras15 = CreationExtras.Empty.INSTANCE;
                }
                result = defaultViewModelCreationExtras15;
                break;
        }
        // Returned as Object because Function0 is used without type arguments; callers must cast
        // to ViewModelStore or CreationExtras to match the index they chose, and a mismatch fails
        // on their side with ClassCastException.
        return result;
    }
}
