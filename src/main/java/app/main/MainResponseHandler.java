/*
 * Runs MainActivity's follow-up for a finished API call whose result sits in a Resources object,
 * with the branch chosen by kind. Kind 0 syncs the stored push setting with a
 * RegisterDeviceResponse and refreshes the menu's push item. Kind 1 stores a customer token from a
 * CreateCustomerResponse and then acts on the create-customer view model's pending event. Kind 2
 * hands the resources to handleProfileSuccess, and any other kind may open the full-screen popups
 * dialog from a PopupsResponse. Each branch casts getResponse() to the type its kind expects, so
 * pairing a kind with another response type throws ClassCastException for a non-null response.
 */
package app.main;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentManager;

import com.mivara.data.api.Resources;
import com.mivara.data.api.response.CreateCustomerResponse;
import com.mivara.data.api.response.PopupsResponse;
import com.mivara.data.api.response.RegisterDeviceResponse;
import com.mivara.data.model.CustomerTokenEvent;
import com.mivara.data.model.enumeration.fa.FirebaseEvent;
import com.mivara.helper.AppPreferences;
import com.mivara.helper.extension.ExtensionsKt;
import com.mivara.helper.extension.ViewExtensionsKt;
import com.mivara.ui.activity.MainActivity;
import com.mivara.ui.dialog.FullScreenPopupsDialogFragment;

import app.drawer.MenuAdapter;

import java.util.Calendar;
import java.util.Collection;
import java.util.List;

public final class MainResponseHandler implements Function0 {
    /**
     * Fixed per instance; 0, 1 and 2 select their branches, and any other value selects the popups
     * branch.
     */
    public final int kind;
    public final Resources resources;
    public final MainActivity activity;

    public MainResponseHandler(Resources resources, MainActivity activity, int kind) {
        this.kind = kind;
        this.resources = resources;
        this.activity = activity;
    }

    /**
     * The two-argument form pins kind to 2, so it always runs the profile branch.
     */
    public MainResponseHandler(MainActivity activity, Resources resources) {
        this.kind = 2;
        this.activity = activity;
        this.resources = resources;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        Resources resources = this.resources;
        switch (this.kind) {
            case 0: {
                int i = MainActivity.DEFAULT_INT;
                RegisterDeviceResponse registerDeviceResponse = (RegisterDeviceResponse) resources.getResponse();
                RegisterDeviceResponse.Data data;
                boolean pushUnchanged;
                if (registerDeviceResponse != null && (data = registerDeviceResponse.getData()) != null) {
                    // Boolean.equals is false against a null push_allowed. So stored true with
                    // server true counts as unchanged, while stored true with server false, or a
                    // missing response, data or flag, counts as changed.
                    pushUnchanged = Boolean.valueOf(AppPreferences.INSTANCE.getPushIsOn()).equals(data.getPush_allowed());
                } else {
                    pushUnchanged = false;
                }
                // Log the toggle only when the server state differs from the stored one
                if (!pushUnchanged) {
                    RegisterDeviceResponse registerDeviceResponse2 = (RegisterDeviceResponse) resources.getResponse();
                    RegisterDeviceResponse.Data data2;
                    boolean pushOn;
                    if (registerDeviceResponse2 != null && (data2 = registerDeviceResponse2.getData()) != null) {
                        pushOn = Intrinsics.areEqual(data2.getPush_allowed(), Boolean.TRUE);
                    } else {
                        pushOn = false;
                    }
                    // Example: stored false with server true is a change with pushOn true and logs
                    // MenuPushNotificationOn; a change caused by a missing or null flag always
                    // logs MenuPushNotificationOff.
                    if (pushOn) {
                        ExtensionsKt.logFAEvent(mainActivity, FirebaseEvent.MenuPushNotificationOn.INSTANCE);
                    } else {
                        ExtensionsKt.logFAEvent(mainActivity, FirebaseEvent.MenuPushNotificationOff.INSTANCE);
                    }
                }
                AppPreferences appPreferences = AppPreferences.INSTANCE;
                RegisterDeviceResponse registerDeviceResponse3 = (RegisterDeviceResponse) resources.getResponse();
                boolean pushAllowed = false;
                if (registerDeviceResponse3 != null) {
                    RegisterDeviceResponse.Data data3 = registerDeviceResponse3.getData();
                    if (data3 != null) {
                        pushAllowed = Intrinsics.areEqual(data3.getPush_allowed(), Boolean.TRUE);
                    }
                }
                // Only an explicit TRUE stores true; a missing response, missing data or null flag
                // stores false, whatever was stored before.
                appPreferences.setPushIsOn(pushAllowed);
                MenuAdapter menuAdapter = mainActivity.menuAdapter;
                // menuAdapter must be initialised before this branch runs; if it is null, the
                // Kotlin uninitialized-property exception naming menuAdapter is thrown after the
                // preference has already been saved.
                if (menuAdapter != null) {
                    menuAdapter.refreshPushItem();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("menuAdapter");
                    throw null;
                }
                break;
            }
            case 1: {
                int i2 = MainActivity.DEFAULT_INT;
                AppPreferences appPreferences = AppPreferences.INSTANCE;
                CreateCustomerResponse createCustomerResponse = (CreateCustomerResponse) resources.getResponse();
                String token = null;
                if (createCustomerResponse != null) {
                    CreateCustomerResponse.Data data = createCustomerResponse.getData();
                    if (data != null) {
                        token = data.getToken();
                    }
                }
                // The token is saved first and becomes null when the response or its data is
                // absent, so every event path below runs after the new value is stored.
                appPreferences.setCustomerToken(token);
                CustomerTokenEvent event = mainActivity.getCreateCustomerViewModel().getEvent();
                if (Intrinsics.areEqual(event, CustomerTokenEvent.Logout.INSTANCE)) {
                    mainActivity.getCreateCustomerViewModel().clearEvent();
                    mainActivity.restartActivity();
                } else if (Intrinsics.areEqual(event, CustomerTokenEvent.InvalidToken.INSTANCE)) {
                    mainActivity.getCreateCustomerViewModel().clearEvent();
                    // InvalidToken reuses the intent that started this activity, adds
                    // BUNDLE_KEY_SHOW_LOGIN as true, finishes this instance and starts a new one
                    // with that intent. clearEvent runs first, as it does for Logout.
                    Intent intent = mainActivity.getIntent();
                    intent.putExtra("BUNDLE_KEY_SHOW_LOGIN", true);
                    mainActivity.finish();
                    mainActivity.startActivity(intent);
                } else if (Intrinsics.areEqual(event, CustomerTokenEvent.NewUser.INSTANCE)) {
                    // NewUser and a null event both end in o6.g_2 being thrown after the token is
                    // stored; an event of any other type throws NoWhenBranchMatchedException.
                    throw new o6.g_2();
                } else if (event == null) {
                    throw new o6.g_2();
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                break;
            }
            case 2: {
                int i3 = MainActivity.DEFAULT_INT;
                // A null resources throws NullPointerException here, before handleProfileSuccess
                // is reached.
                Intrinsics.checkNotNull(resources);
                mainActivity.handleProfileSuccess(resources);
                break;
            }
            default: {
                int i4 = MainActivity.DEFAULT_INT;
                PopupsResponse popupsResponse = (PopupsResponse) resources.getResponse();
                if (popupsResponse != null) {
                    List popups = popupsResponse.getData();
                    // Show the popups only once and only if no popup dialog is already attached
                    if (popups != null && popups.size() > 0 && !mainActivity.getHasPopupBeenShown() && !mainActivity.isPopupVisible()
                            && mainActivity.getSupportFragmentManager().findFragmentByTag(Reflection.getOrCreateKotlinClass(FullScreenPopupsDialogFragment.class).getSimpleName()) == null) {
                        // The open time (Calendar milliseconds) and the visible and shown flags
                        // are all set before the dialog is created, so they are recorded even if
                        // building or showing it throws afterwards.
                        AppPreferences.INSTANCE.setPopUpLastOpenTime(Calendar.getInstance().getTimeInMillis());
                        mainActivity.setPopupVisible(true);
                        mainActivity.setHasPopupBeenShown(true);
                        FullScreenPopupsDialogFragment fullScreenPopupsDialogFragment = new FullScreenPopupsDialogFragment();
                        // The list is copied into a PopupsResponse.Data array and passed as the
                        // dialog's arguments under the key dataList; for three popups the bundle
                        // holds a three-element array.
                        PopupsResponse.Data[] dataArr = (PopupsResponse.Data[]) ((Collection) popups).toArray(new PopupsResponse.Data[0]);
                        Intrinsics.checkNotNullParameter(dataArr, "dataList");
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArray("dataList", (Parcelable[]) dataArr);
                        fullScreenPopupsDialogFragment.setArguments(bundle);
                        FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                        ViewExtensionsKt.showWithTag(fullScreenPopupsDialogFragment, fragmentManager);
                    }
                }
                break;
            }
        }
        return unit;
    }
}
