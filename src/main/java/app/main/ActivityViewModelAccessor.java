/*
 * Supplies ViewModel ingredients from a MainActivity by a kind code: each invoke asks the activity
 * afresh for its ViewModelStore, its default ViewModelProvider.Factory or its default creation
 * extras. Kinds 1, 4, 7, 11, 14, 17, 20, 21, 24 and 27 give the store. Kinds 2, 5, 8, 12, 15, 18,
 * 22, 25 and 28 give the extras. Kinds 0, 3, 6, 9, 10, 13, 16, 19, 23 and 26, and any code not
 * listed, give the factory. Store and factory results pass a non-null check before return; extras
 * do not.
 */
package app.main;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.mivara.ui.activity.MainActivity;

public final class ActivityViewModelAccessor extends Lambda implements Function0 {
    /**
     * Picks the branch on every invoke; codes from 29 up and all negative codes fall to default
     * and yield the factory, so an unlisted code returns a factory instead of throwing.
     */
    public final int kind;
    /**
     * Held for the lifetime of this object and queried on each call, so two invokes with the same
     * kind each go back to the activity instead of reusing an earlier result.
     */
    public final MainActivity activity;

    public ActivityViewModelAccessor(final MainActivity activity, final int kind) {
        // Arity 0 for the Kotlin Lambda base, as Function0 requires.
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final MainActivity activity = this.activity;
        switch (kind) {
            // Codes 0 to 8 repeat factory, store, extras in that order, so kind 3 is factory, 4
            // store and 5 extras.
            case 0: {
                final ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
                // Throws NullPointerException naming defaultViewModelProviderFactory if the
                // activity returns null, so a factory kind never yields null from invoke.
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 1: {
                final ViewModelStore viewModelStore = activity.getViewModelStore();
                // The same guard applies to the store: a null store becomes a NullPointerException
                // naming viewModelStore instead of a null return.
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                return viewModelStore;
            }
            case 2: {
                // Extras are returned exactly as the activity gives them, with no null check,
                // unlike the store and factory branches.
                return activity.getDefaultViewModelCreationExtras();
            }
            case 3: {
                final ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 4: {
                final ViewModelStore viewModelStore = activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                return viewModelStore;
            }
            case 5: {
                return activity.getDefaultViewModelCreationExtras();
            }
            case 6: {
                final ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 7: {
                final ViewModelStore viewModelStore = activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                return viewModelStore;
            }
            case 8: {
                return activity.getDefaultViewModelCreationExtras();
            }
            case 9: {
                final ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            // Kinds 9 and 10 are adjacent codes that both yield the factory; editing one case
            // leaves the other unchanged.
            case 10: {
                final ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 11: {
                final ViewModelStore viewModelStore = activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                return viewModelStore;
            }
            case 12: {
                return activity.getDefaultViewModelCreationExtras();
            }
            case 13: {
                final ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 14: {
                final ViewModelStore viewModelStore = activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                return viewModelStore;
            }
            case 15: {
                return activity.getDefaultViewModelCreationExtras();
            }
            case 16: {
                // From 13 to 18 the factory, store, extras order resumes: 13 factory, 14 store, 15
                // extras, 16 factory, 17 store, 18 extras.
                final ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 17: {
                final ViewModelStore viewModelStore = activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                return viewModelStore;
            }
            case 18: {
                return activity.getDefaultViewModelCreationExtras();
            }
            case 19: {
                final ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 20: {
                final ViewModelStore viewModelStore = activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                return viewModelStore;
            }
            // Kinds 20 and 21 likewise both yield the store: 19 is factory, 20 and 21 are store,
            // and 22 is extras.
            case 21: {
                final ViewModelStore viewModelStore = activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                return viewModelStore;
            }
            case 22: {
                return activity.getDefaultViewModelCreationExtras();
            }
            // From 22 to 27 the order runs extras, factory, store, and it ends with extras at 28.
            case 23: {
                final ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 24: {
                final ViewModelStore viewModelStore = activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                return viewModelStore;
            }
            case 25: {
                return activity.getDefaultViewModelCreationExtras();
            }
            case 26: {
                final ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 27: {
                final ViewModelStore viewModelStore = activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                return viewModelStore;
            }
            case 28: {
                // Kind 28 is the last explicit code; the next one, 29, is handled by default.
                return activity.getDefaultViewModelCreationExtras();
            }
            default: {
                // Reached by any code not matched above, for example 29 or -1, and returns the
                // factory with the same null check as the numbered factory cases.
                final ViewModelProvider.Factory defaultViewModelProviderFactory2 = activity.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory2, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory2;
            }
        }
    }
}
