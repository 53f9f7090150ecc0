/*
 * Observer callbacks for a PremiumCakeFragment, chosen by kind. Kind 0 only reads the scroll
 * view's hit rectangle into a local Rect. Any other kind takes a Resources update, maps its Status
 * through StatusMapHolder and hides the loading indicator. On success it then hands the result to
 * BaseFragment.handleResponse; on failure it reports the error through the activity's
 * showApiFailureWithDefaults, with a retry action.
 */
package app.model.params;

import kotlin.jvm.functions.Function1;
import android.graphics.Rect;

import com.mivara.data.api.Resources;
import com.mivara.data.api.Status;
import com.mivara.data.viewmodel.news.PremiumCakeViewModel;
import com.mivara.ui.activity.MainActivity;
import com.mivara.ui.fragment.product.PremiumCakeFragment;

import errors.UnreachableError;
import app.ui.action.ActionTask;
import app.ui.base.BaseActivity;
import app.ui.base.BaseFragment;

public final class PremiumCakeLoadObserver implements Function1 {
    public final int kind;
    public final PremiumCakeFragment fragment;

    public PremiumCakeLoadObserver(PremiumCakeFragment premiumCakeFragment, int kind) {
        this.kind = kind;
        this.fragment = premiumCakeFragment;
    }

    @Override
    public final Object invoke(Object value) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        PremiumCakeFragment premiumCakeFragment = this.fragment;
        switch (this.kind) {
            case 0:
                Rect rect = new Rect();
                premiumCakeFragment.getBinding().scrollView.getHitRect(rect);
                return unit;
            default:
                Resources resources = (Resources) value;
                Status status = resources != null ? resources.getStatus() : null;
                // A null Resources or null status maps to -1 and throws. Otherwise the table gives
                // 1 for LOADING, 2 for SUCCESS, 3 for FAILURE and 0 for any unlisted status, which
                // reaches UnreachableError.
                switch (status == null ? -1 : StatusMapHolder.$EnumSwitchMapping$0[status.ordinal()]) {
                    case -1:
                        throw new o6.g_2();
                    case 1:
                        premiumCakeFragment.hideLoading2();
                        return unit;
                    case 2:
                        premiumCakeFragment.hideLoading2();
                        // Passes the Resources, the view model's retryable response wrapper and an
                        // ActionTask built from the result and the fragment.
                        BaseFragment.handleResponse(premiumCakeFragment, resources, null, ((PremiumCakeViewModel) premiumCakeFragment.getPremiumCakeViewModel()).getPremiumCaleResponse(), null, null, new ActionTask(resources, 28, premiumCakeFragment), 58);
                        return unit;
                    case 3:
                        premiumCakeFragment.hideLoading2();
                        MainActivity mainActivity = premiumCakeFragment.mainActivity;
                        // With no MainActivity set, the failure is not shown.
                        if (mainActivity == null) {
                            return unit;
                        }
                        // The retry action is a kind-1 PremiumCakeHideAction, which re-issues the
                        // premium-cake request.
                        BaseActivity.showApiFailureWithDefaults(mainActivity, resources.getError(), new PremiumCakeHideAction(premiumCakeFragment, 1));
                        return unit;
                    default:
                        throw new UnreachableError(0);
                }
        }
    }
}
