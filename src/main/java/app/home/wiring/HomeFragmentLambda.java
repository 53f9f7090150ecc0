/*
 * Wraps the home fragment as a zero-argument function whose invoke returns that fragment.
 */
package app.home.wiring;

import com.mivara.ui.fragment.home.HomeFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeFragmentLambda extends Lambda implements Function0 {
    public final int caseIndex;
    public final HomeFragment fragment;

    public HomeFragmentLambda(HomeFragment homeFragment, int index) {
        super(0);
        this.caseIndex = index;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke() {
        // Every branch, default included, returns the same fragment, so caseIndex never changes
        // the result and any int is accepted.
        switch (this.caseIndex) {
            case 0:
                return this.fragment;
            case 1:
                return this.fragment;
            case 2:
                return this.fragment;
            case 3:
                return this.fragment;
            case 4:
                return this.fragment;
            case 5:
                return this.fragment;
            default:
                return this.fragment;
        }
    }
}
