/*
 * Returns one of three SplashActivity view model sources, chosen by kind: the default provider
 * factory, the view model store, or the default creation extras. Kinds repeat in groups of three.
 * Kinds 0, 3, 6 and 9 return the factory, 1, 4, 7 and 10 return the store, and 2, 5, 8 and every
 * other value return the extras.
 */
package app.main;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.mivara.ui.activity.SplashActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the activity's view model factory, store or creation extras to its view model delegates.
public final class ViewModelDefaults extends Lambda implements Function0 {
    public final SplashActivity activity;
    public final int kind;

    public ViewModelDefaults(SplashActivity splashActivity, int i) {
        // Lambda is given arity 0 to match the no-argument invoke of Function0.
        super(0);
        this.kind = i;
        this.activity = splashActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Each call reads from the activity when invoked instead of caching, so the value
                // reflects the activity at the moment the delegate asks for it.
                ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 1:
                ViewModelStore viewModelStore = this.activity.getViewModelStore();
                return viewModelStore;
            case 2:
                return this.activity.getDefaultViewModelCreationExtras();
            case 3:
                ViewModelProvider.Factory defaultViewModelProviderFactory2 = this.activity.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory2;
            case 4:
                ViewModelStore viewModelStore2 = this.activity.getViewModelStore();
                return viewModelStore2;
            case 5:
                return this.activity.getDefaultViewModelCreationExtras();
            case 6:
                ViewModelProvider.Factory defaultViewModelProviderFactory3 = this.activity.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory3;
            case 7:
                ViewModelStore viewModelStore3 = this.activity.getViewModelStore();
                return viewModelStore3;
            case 8:
                return this.activity.getDefaultViewModelCreationExtras();
            case 9:
                ViewModelProvider.Factory defaultViewModelProviderFactory4 = this.activity.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory4;
            case 10:
                ViewModelStore viewModelStore4 = this.activity.getViewModelStore();
                return viewModelStore4;
            // The default branch also catches kind 11 and any out-of-range kind, returning the
            // creation extras.
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
