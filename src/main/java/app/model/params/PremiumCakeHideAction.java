package app.model.params;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.mivara.data.viewmodel.news.PremiumCakeViewModel;
import com.mivara.ui.fragment.product.PremiumCakeFragment;

/**
 * Kind 0 hides the loading layout; every other kind retries the premium cake request.
 */
public final class PremiumCakeHideAction implements y6.a_2 {
    public final int kind;
    public final PremiumCakeFragment fragment;

    public PremiumCakeHideAction(PremiumCakeFragment premiumCakeFragment, int kind) {
        this.kind = kind;
        this.fragment = premiumCakeFragment;
    }

    @Override
    public final Object invoke() {
        o6.o_2 unit = o6.o_2.a;
        PremiumCakeFragment premiumCakeFragment = this.fragment;
        switch (this.kind) {
            case 0:
                F6.u_2[] properties = PremiumCakeFragment.bindingProperties;
                // The exit animation is tried only when l() is non-null, t() holds and Q is false.
                // Otherwise the layout is hidden at once.
                if (premiumCakeFragment.l() != null && premiumCakeFragment.t() && !premiumCakeFragment.Q) {
                    try {
                        Animation loadAnimation = AnimationUtils.loadAnimation(premiumCakeFragment.l(), 2130772000);
                        premiumCakeFragment.getBinding38().loadingLayout.startAnimation(loadAnimation);
                        // 8 is View.GONE. It is set right after the animation starts.
                        premiumCakeFragment.getBinding38().loadingLayout.setVisibility(8);
                    } catch (Exception ignored) {
                        // If the animation cannot be loaded or started, the layout is still
                        // hidden, so the loading layer never stays on screen.
                        premiumCakeFragment.getBinding38().loadingLayout.setVisibility(8);
                    }
                } else {
                    premiumCakeFragment.getBinding38().loadingLayout.setVisibility(8);
                }
                return unit;
            default:
                F6.u_2[] properties2 = PremiumCakeFragment.bindingProperties;
                ((PremiumCakeViewModel) premiumCakeFragment.premiumCakeViewModel.getValue()).getPremiumCaleResponse().retryRequest();
                return unit;
        }
    }
}
