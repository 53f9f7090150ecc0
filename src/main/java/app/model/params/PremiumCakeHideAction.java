/*
 * Zero-argument action on a PremiumCakeFragment. Kind 0 hides the fragment's loading layout,
 * playing an exit animation first when the fragment can still load one. Any other kind asks the
 * view model's premium-cake response to retry its request. PremiumCakeImageListener runs a kind-0
 * instance, and PremiumCakeLoadObserver passes a kind-1 instance as the retry action for a
 * failure.
 */
package app.model.params;

import kotlin.jvm.functions.Function0;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.mivara.data.viewmodel.news.PremiumCakeViewModel;
import com.mivara.ui.fragment.product.PremiumCakeFragment;

public final class PremiumCakeHideAction implements Function0 {
    public final int kind;
    public final PremiumCakeFragment fragment;

    public PremiumCakeHideAction(PremiumCakeFragment premiumCakeFragment, int kind) {
        this.kind = kind;
        this.fragment = premiumCakeFragment;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        PremiumCakeFragment premiumCakeFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // The exit animation is tried only when getContext() is non-null, isAdded() holds and isDetached() is false.
                // Otherwise the layout is hidden at once.
                if (premiumCakeFragment.getContext() != null && premiumCakeFragment.isAdded() && !premiumCakeFragment.isDetached()) {
                    try {
                        // Any exception while loading or starting the animation is caught, and the
                        // catch still sets the layout to GONE (8).
                        Animation loadAnimation = AnimationUtils.loadAnimation(premiumCakeFragment.getContext(), 2130772000);
                        premiumCakeFragment.getBinding().loadingLayout.startAnimation(loadAnimation);
                        // Visibility is set to GONE right after startAnimation is called on the
                        // same view.
                        premiumCakeFragment.getBinding().loadingLayout.setVisibility(8);
                    } catch (Exception ignored) {
                        premiumCakeFragment.getBinding().loadingLayout.setVisibility(8);
                    }
                } else {
                    premiumCakeFragment.getBinding().loadingLayout.setVisibility(8);
                }
                return unit;
            default:
                ((PremiumCakeViewModel) premiumCakeFragment.getPremiumCakeViewModel()).getPremiumCaleResponse().retryRequest();
                return unit;
        }
    }
}
