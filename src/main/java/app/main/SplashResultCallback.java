/*
 * Takes each splash-screen API result and passes it to BaseActivity's default response handling,
 * together with the view model response it belongs to and a SplashStepAction to run on success.
 * The kind fixed at construction picks both, and the numbering differs between the two classes.
 * Callback kind 0 (config) runs step 5, 1 (announcements) runs step 4 and 2 (exchange token) runs
 * step 0. Kind 3 (renew token) runs step 2, 4 (create customer) runs step 1, and any other kind
 * (profile) runs step 3.
 */
package app.main;

import app.ui.base.BaseActivity;

import com.mivara.data.api.Resources;
import com.mivara.data.viewmodel.ExchangeTokenViewModel;
import com.mivara.data.viewmodel.profile.ShowProfileViewModel;
import com.mivara.ui.activity.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SplashResultCallback implements Function1 {
    public final SplashActivity activity;
    public final int kind;

    public SplashResultCallback(SplashActivity splashActivity, int i) {
        this.kind = i;
        this.activity = splashActivity;
    }

    // Hands the result of one splash request to the default response handling,
    // with the matching follow-up step on success.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Function1 must return a value, so every branch returns Unit.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // The argument is cast without a check, so the observed value must be a Resources
                // or a ClassCastException is thrown.
                Resources resources = (Resources) obj;
                SplashActivity splashActivity = this.activity;
                // The same Resources is handed to the step so it can read the parsed response
                // body, and the null and 58 arguments are forwarded unchanged to the shared
                // handler.
                BaseActivity.handleApiResponseWithDefaults(splashActivity, resources, splashActivity.getSplashViewModel().getConfigResponse(), null, new SplashStepAction(resources, splashActivity, 5), 58);
                return unit;
            case 1:
                Resources resources2 = (Resources) obj;
                SplashActivity splashActivity2 = this.activity;
                BaseActivity.handleApiResponseWithDefaults(splashActivity2, resources2, splashActivity2.getAnnouncementsViewModel().getAnnouncementsResponse(), null, new SplashStepAction(resources2, splashActivity2, 4), 58);
                return unit;
            case 2:
                Resources resources3 = (Resources) obj;
                SplashActivity splashActivity3 = this.activity;
                BaseActivity.handleApiResponseWithDefaults(splashActivity3, resources3, splashActivity3.getExchangeTokenViewModel().getExchangeTokenResponse(), null, new SplashStepAction(resources3, splashActivity3, 0), 58);
                return unit;
            case 3:
                Resources resources4 = (Resources) obj;
                SplashActivity splashActivity4 = this.activity;
                BaseActivity.handleApiResponseWithDefaults(splashActivity4, resources4, splashActivity4.getSplashViewModel().getRenewTokenResponse(), null, new SplashStepAction(resources4, splashActivity4, 2), 58);
                return unit;
            case 4:
                Resources resources5 = (Resources) obj;
                SplashActivity splashActivity5 = this.activity;
                BaseActivity.handleApiResponseWithDefaults(splashActivity5, resources5, splashActivity5.getCreateCustomerViewModel().getCustomerResponse(), null, new SplashStepAction(resources5, splashActivity5, 1), 58);
                return unit;
            // The default branch covers kind 5 and any other value, so an unexpected kind is
            // treated as the profile result.
            default:
                Resources resources6 = (Resources) obj;
                SplashActivity splashActivity6 = this.activity;
                BaseActivity.handleApiResponseWithDefaults(splashActivity6, resources6, splashActivity6.getShowProfileViewModel().getProfileResponse(), null, new SplashStepAction(resources6, splashActivity6, 3), 58);
                return unit;
        }
    }
}
