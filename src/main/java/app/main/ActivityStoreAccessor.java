/*
 * Returns one of three ViewModel ingredients from a MainActivity, picked by a kind code fixed at
 * construction. Kinds 0, 4 and 7 give the ViewModelStore, and kinds 3 and 6 give the default
 * ViewModelProvider.Factory. Kinds 1, 2 and 5, and every other value, give the default creation
 * extras. As a zero-argument Kotlin Lambda it can be passed wherever a Function0 supplier is
 * wanted, and nothing is read from the activity until invoke runs.
 */
package app.main;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.mivara.ui.activity.MainActivity;

public final class ActivityStoreAccessor extends Lambda implements Function0 {
    /**
     * Never changes after construction; a value such as 8 or -1 reaches the default branch and so
     * yields the creation extras.
     */
    public final int kind;
    public final MainActivity activity;

    public ActivityStoreAccessor(final MainActivity activity, final int kind) {
        // Arity 0 tells the Kotlin Lambda base that this function takes no arguments, matching
        // Function0.
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final MainActivity activity = this.activity;
        switch (kind) {
            case 0: {
                final ViewModelStore viewModelStore = activity.getViewModelStore();
                // Throws NullPointerException naming viewModelStore if the activity hands back
                // null; the extras branches return their value with no such check.
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                return viewModelStore;
            }
            case 1: {
                return activity.getDefaultViewModelCreationExtras();
            }
            case 2: {
                return activity.getDefaultViewModelCreationExtras();
            }
            case 3: {
                final ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 4: {
                final ViewModelStore viewModelStore2 = activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore2, "viewModelStore");
                return viewModelStore2;
            }
            case 5: {
                return activity.getDefaultViewModelCreationExtras();
            }
            case 6: {
                final ViewModelProvider.Factory defaultViewModelProviderFactory2 = activity.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory2, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory2;
            }
            case 7: {
                final ViewModelStore viewModelStore3 = activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore3, "viewModelStore");
                return viewModelStore3;
            }
            default: {
                return activity.getDefaultViewModelCreationExtras();
            }
        }
    }
}
