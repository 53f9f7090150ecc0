/*
 * Drives the splash-screen startup sequence one request at a time. Each step runs after a
 * successful response, stores what it needs and starts the next request or leaves the splash
 * screen. The config step picks the route: maintenance screen, forced update, legacy token
 * exchange, token renewal, new customer creation, or straight to announcements. Exchange, renewal
 * and customer steps continue to announcements, which continues to the profile step only for a
 * logged-in user. State passes between steps through AppPreferences, AppRuntime and fields on the
 * activity.
 */
package app.main;

import android.content.Intent;

import com.mivara.data.api.APITag;
import com.mivara.data.api.Resources;
import com.mivara.data.api.response.AnnouncementsResponse;
import com.mivara.data.api.response.ConfigResponse;
import com.mivara.data.api.response.CreateCustomerResponse;
import com.mivara.data.api.response.ExchangeTokenResponse;
import com.mivara.data.api.response.RenewTokenResponse;
import com.mivara.data.api.response.ShowProfileResponse;
import com.mivara.data.model.CustomerTokenEvent;
import com.mivara.data.viewmodel.ExchangeTokenViewModel;
import com.mivara.data.viewmodel.profile.ShowProfileViewModel;
import com.mivara.helper.AppPreferences;
import com.mivara.helper.AppRuntime;
import com.mivara.helper.Version;
import com.mivara.helper.extension.ExtensionsKt;
import com.mivara.helper.legacy.LegacySharedPreferences;
import com.mivara.ui.activity.MaintenanceActivity;
import com.mivara.ui.activity.SplashActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SplashStepAction implements Function0 {
    public final SplashActivity activity;
    public final int kind;
    /**
     * This is the completed request's wrapper, and each branch casts its response to the type that
     * kind expects.
     */
    public final Resources resources;

    public SplashStepAction(Resources resources, SplashActivity splashActivity, int i) {
        this.kind = i;
        this.resources = resources;
        this.activity = splashActivity;
    }

    // Runs the next splash step after a successful response; kind selects the request.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String str;
        List list;
        ExchangeTokenResponse.Data data;
        ExchangeTokenResponse.Data data2;
        Object responseDefaults;
        SplashActivity splashActivity = this.activity;
        Resources resources = this.resources;
        Unit unit = Unit.INSTANCE;
        // The locals are shared across branches: z is the exchange step's login flag, and str2,
        // str3 and membership start null so a missing field stays null.
        boolean z = false;
        ShowProfileResponse.MemberShip membership = null;
        String str2 = null;
        String str3 = null;
        switch (this.kind) {
            case 0:
                ExchangeTokenResponse exchangeTokenResponse = (ExchangeTokenResponse) resources.getResponse();
                // This null-safe read of the exchanged token is used only for logging, and the
                // response is read again below for storing.
                String token = (exchangeTokenResponse == null || (data = exchangeTokenResponse.getData()) == null) ? null : data.getToken();
                ExtensionsKt.logEmptyOrNullMemberToken(token, APITag.ExchangeToken.INSTANCE.getTag());
                AppPreferences appPreferences = AppPreferences.INSTANCE;
                ExchangeTokenResponse exchangeTokenResponse2 = (ExchangeTokenResponse) resources.getResponse();
                appPreferences.setMemberToken((exchangeTokenResponse2 == null || (data2 = exchangeTokenResponse2.getData()) == null) ? null : data2.getToken());
                // Any stored customer token is cleared, even when the exchanged token is null.
                appPreferences.setCustomerToken(null);
                AppRuntime appRuntime = AppRuntime.INSTANCE;
                ExchangeTokenResponse exchangeTokenResponse3 = (ExchangeTokenResponse) resources.getResponse();
                if (exchangeTokenResponse3 != null) {
                    ExchangeTokenResponse.Data exchangeData = exchangeTokenResponse3.getData();
                    if (exchangeData != null) {
                        String exchangedToken = exchangeData.getToken();
                        // Login is true only for a non-empty token, so a null response, null data,
                        // null token or "" all leave z false.
                        if (exchangedToken != null && exchangedToken.length() > 0) {
                            z = true;
                        }
                    }
                }
                appRuntime.updateIsLogin(z);
                // The migration flag is set whether or not a token came back, so the config step
                // will not start another exchange on later launches.
                appPreferences.setMigrateFromV1Complete(true);
                splashActivity.appMigrated = true;
                splashActivity.getAnnouncementsViewModel().startAnnouncementsRequest();
                return unit;
            case 1:
                CreateCustomerResponse createCustomerResponse = (CreateCustomerResponse) resources.getResponse();
                if (createCustomerResponse != null) {
                    CreateCustomerResponse.Data customerData = createCustomerResponse.getData();
                    if (customerData != null) {
                        // A missing response or missing data stores null as the customer token.
                        str3 = customerData.getToken();
                    }
                }
                AppPreferences.INSTANCE.setCustomerToken(str3);
                splashActivity.getAnnouncementsViewModel().startAnnouncementsRequest();
                return unit;
            case 2:
                RenewTokenResponse renewTokenResponse = (RenewTokenResponse) resources.getResponse();
                String token2 = (renewTokenResponse == null || (responseDefaults = renewTokenResponse.getData()) == null) ? null : ((RenewTokenResponse.Data) responseDefaults).getToken();
                // This logs under the RenewToken tag when the renewed token is null or empty, and
                // the token is still stored below either way.
                ExtensionsKt.logEmptyOrNullMemberToken(token2, APITag.RenewToken.INSTANCE.getTag());
                AppPreferences appPreferences2 = AppPreferences.INSTANCE;
                RenewTokenResponse renewTokenResponse2 = (RenewTokenResponse) resources.getResponse();
                if (renewTokenResponse2 != null) {
                    RenewTokenResponse.Data renewData = renewTokenResponse2.getData();
                    if (renewData != null) {
                        str3 = renewData.getToken();
                    }
                }
                // A failed read overwrites the member token with null instead of keeping the old
                // one.
                appPreferences2.setMemberToken(str3);
                splashActivity.getAnnouncementsViewModel().startAnnouncementsRequest();
                return unit;
            case 3:
                ShowProfileResponse showProfileResponse = (ShowProfileResponse) resources.getResponse();
                // Member data is stored even when null, replacing whatever was saved before.
                AppPreferences.INSTANCE.setMemberData(showProfileResponse != null ? showProfileResponse.getData() : null);
                ShowProfileResponse showProfileResponse2 = (ShowProfileResponse) resources.getResponse();
                if (showProfileResponse2 != null) {
                    ShowProfileResponse.Data data3 = showProfileResponse2.getData();
                    if (data3 != null) {
                        ShowProfileResponse.MemberShip membership2 = data3.getMembership();
                        AppPreferences appPreferences3 = AppPreferences.INSTANCE;
                        // Only non-empty cart popup text is saved, and otherwise this code leaves
                        // the stored popup value untouched; the response is read a second time to
                        // fetch the same text.
                        if (membership2 != null && (str = membership2.getCartPopupContent()) != null && str.length() > 0) {
                            ShowProfileResponse showProfileResponse3 = (ShowProfileResponse) resources.getResponse();
                            if (showProfileResponse3 != null) {
                                ShowProfileResponse.Data data4 = showProfileResponse3.getData();
                                if (data4 != null) {
                                    membership = data4.getMembership();
                                }
                                if (membership != null) {
                                    str3 = membership.getCartPopupContent();
                                }
                            }
                            appPreferences3.setMembershipCartPopUp(str3);
                        }
                    }
                }
                // configCompleted is set before navigating, and every path into toMainActivity in
                // this method sets it first.
                splashActivity.configCompleted = true;
                splashActivity.toMainActivity();
                return unit;
            case 4:
                AnnouncementsResponse announcementsResponse = (AnnouncementsResponse) resources.getResponse();
                // A null response or null list skips both the announcement fields and the profile
                // request, even for a logged-in user.
                if (announcementsResponse == null || (list = (List) announcementsResponse.getData()) == null) {
                    splashActivity.configCompleted = true;
                    splashActivity.toMainActivity();
                    return unit;
                }
                ExtensionsKt.log(splashActivity, "success " + list.size());
                // Only the first announcement is used, and String.valueOf turns a null title or
                // URL into the text "null". For example, with three items only item 0's title, URL
                // and open-in-app flag are stored, and a null flag is stored as false.
                if (list.size() > 0) {
                    AppRuntime appRuntime2 = AppRuntime.INSTANCE;
                    appRuntime2.setAnnouncements(String.valueOf(((AnnouncementsResponse.Data) list.get(0)).getTitle()));
                    appRuntime2.setAnnouncementUrl(String.valueOf(((AnnouncementsResponse.Data) list.get(0)).getUrl()));
                    Boolean openInApp = ((AnnouncementsResponse.Data) list.get(0)).getOpenInApp();
                    appRuntime2.setAnnouncementOpenInApp(openInApp != null ? openInApp.booleanValue() : false);
                }
                // An empty list still reaches this check, so a logged-in user goes on to the
                // profile request and any other user goes straight to the main screen.
                if (!AppRuntime.INSTANCE.getIsLogin()) {
                    splashActivity.configCompleted = true;
                    splashActivity.toMainActivity();
                    return unit;
                }
                splashActivity.getShowProfileViewModel().startShowProfileRequest();
                return unit;
            default:
                ConfigResponse configResponse = (ConfigResponse) resources.getResponse();
                // Only an explicit TRUE maintenance value counts, so a null response, null data or
                // null flag all mean false.
                boolean booleanValue = (configResponse == null || (responseDefaults = configResponse.getData()) == null) ? false : Boolean.TRUE.equals(((ConfigResponse.Data) responseDefaults).getMaintenance());
                if (booleanValue) {
                    // This opens the maintenance screen and finishes the splash activity, which
                    // ends the chain.
                    splashActivity.startActivity(new Intent(splashActivity, MaintenanceActivity.class));
                    splashActivity.finish();
                } else {
                    ConfigResponse configResponse2 = (ConfigResponse) resources.getResponse();
                    if (configResponse2 != null) {
                        ConfigResponse.Data data5 = configResponse2.getData();
                        if (data5 != null) {
                            ConfigResponse.Data.MinSupportVersions minSupportVersions = data5.getMinSupportVersions();
                            if (minSupportVersions != null) {
                                str2 = minSupportVersions.getAndroid();
                            }
                        }
                    }
                    // The minimum supported version is newer than this build
                    if (str2 != null && str2.length() != 0) {
                        // A minimum that compares greater than "3.82" shows the force-update
                        // dialog and stops here. An equal or smaller minimum, or a null or empty
                        // one, falls through to the token checks.
                        Version version = new Version("3.82");
                        if (new Version(str2).compareTo(version) > 0) {
                            splashActivity.showForceUpdateDialog(splashActivity);
                            return unit;
                        }
                    }
                    LegacySharedPreferences legacySharedPreferences = LegacySharedPreferences.INSTANCE;
                    // Legacy exchange runs only when the legacy store holds a non-empty decrypted
                    // token and migration is not yet complete, and the exchange step sets that
                    // flag.
                    if (legacySharedPreferences.containMemberToken(splashActivity)) {
                        String decryptedToken = legacySharedPreferences.getDecryptedToken(splashActivity);
                        if (!(decryptedToken == null || decryptedToken.length() == 0) && !AppPreferences.INSTANCE.getMigrateFromV1Complete()) {
                            ExchangeTokenViewModel exchangeTokenViewModel = splashActivity.getExchangeTokenViewModel();
                            String decryptedToken2 = legacySharedPreferences.getDecryptedToken(splashActivity);
                            // The token is read again, and a null here is sent as an empty string.
                            exchangeTokenViewModel.startExchangeTokenRequest(decryptedToken2 == null ? "" : decryptedToken2);
                            return unit;
                        }
                    }
                    // A logged-in user with a non-empty member token renews it instead of creating
                    // a customer.
                    if (AppRuntime.INSTANCE.getIsLogin()) {
                        String memberToken = AppPreferences.INSTANCE.getMemberToken();
                        if (!(memberToken == null || memberToken.length() == 0)) {
                            splashActivity.getSplashViewModel().startRenewToken();
                            return unit;
                        }
                    }
                    AppPreferences appPreferences4 = AppPreferences.INSTANCE;
                    String customerToken = appPreferences4.getCustomerToken();
                    // str2 is reused here to hold the member token. A new customer is created only
                    // when both tokens are null or empty, so an empty customer token with member
                    // token "abc" goes to announcements.
                    if ((customerToken == null || customerToken.length() == 0) && ((str2 = appPreferences4.getMemberToken()) == null || str2.length() == 0)) {
                        splashActivity.getCreateCustomerViewModel().startCustomerTokenRequest(CustomerTokenEvent.NewUser.INSTANCE);
                        return unit;
                    }
                    // This is reached when a customer or member token already exists but no
                    // earlier branch applied.
                    splashActivity.getAnnouncementsViewModel().startAnnouncementsRequest();
                }
                return unit;
        }
    }
}
