/*
 * Common base for the app's activities: it applies the locale from LanguageManager, marks the user
 * logged in when a member token is stored, sets up edge-to-edge window handling on newer Android
 * versions and exposes lazily created loading and create customer view models. handleApiResponse
 * is the main entry for network results: it drives the loading indicator from the LoadingType and
 * status, tracks APIWrapper calls in APIWrapperManager, runs onSuccess on success and passes
 * failures to showApiFailure. showApiFailure picks a dialog, or none, from the exception type and
 * error code, and the isNetworkDialogShown flag keeps this activity to one no-network dialog at a
 * time until ActivityDestroyObserver clears it.
 */
package app.ui.base;

import kotlin.NoWhenBranchMatchedException;

import androidx.core.view.WindowCompat;
import kotlin.jvm.functions.Function0;
import P.G_2;
import P.e0_2;
import P.f0_2;
import P.w_2;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;

import app.model.params.CheckBoxAndInsetsListener;
import app.ui.dialog.NoNetworkDialog;

import com.mivara.data.api.APIException;
import com.mivara.data.api.APIWrapper;
import com.mivara.data.api.APIWrapperManager;
import com.mivara.data.api.LuckyDrawAPIException;
import com.mivara.data.api.Resources;
import com.mivara.data.api.Status;
import com.mivara.data.api.response.BaseErrorResponse;
import com.mivara.data.api.response.LuckyDrawBaseResponse;
import com.mivara.data.model.enumeration.FailureDialogType;
import com.mivara.data.model.enumeration.LoadingType;
import com.mivara.data.model.enumeration.SingleButtonStyle;
import com.mivara.data.viewmodel.CreateCustomerViewModel;
import com.mivara.data.viewmodel.LoadingViewModel;
import com.mivara.helper.AppPreferences;
import com.mivara.helper.AppRuntime;
import com.mivara.helper.LanguageManager;
import com.mivara.helper.extension.ExtensionsKt;
import com.mivara.helper.extension.ViewExtensionsKt;
import com.mivara.ui.activity.MainActivity;
import com.mivara.ui.dialog.APIErrorDialogFragment;
import com.mivara.ui.dialog.SingleButtonDialogFragment;

import dismiss.DismissCallback;

import forgetpassword.ActionDispatcher;

import h.e_2;

import retry.RetryAction;

import java.io.Serializable;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.security.cert.CertificateExpiredException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class BaseActivity extends e_2 {
    /**
     * Static, so one value is shared by every activity; onCreate writes it only on API 35 and
     * above, and otherwise it keeps its last value, 0 if it was never set.
     */
    public static int navigationBarHeight;
    /**
     * Set just before showApiFailure shows a no-network dialog and reset by
     * ActivityDestroyObserver; it is public so that observer can write it.
     */
    public boolean isNetworkDialogShown;
    /**
     * ViewModelLazy takes the store, factory and extras producers in that order, so kinds 1, 0 and
     * 2 supply this activity's ViewModelStore, default factory and default creation extras; the
     * model is created on the first getLoadingViewModel call and is scoped to this activity.
     */
    private final ViewModelLazy loadingViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LoadingViewModel.class), new ViewModelOwnerLambda(1, this), new ViewModelOwnerLambda(0, this), new ViewModelOwnerLambda(2, this));
    /**
     * Same wiring with kinds 4, 3 and 5, so the create customer model is also created on first use
     * and scoped to this activity.
     */
    private final ViewModelLazy createCustomerViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CreateCustomerViewModel.class), new ViewModelOwnerLambda(4, this), new ViewModelOwnerLambda(3, this), new ViewModelOwnerLambda(5, this));

    // Shows an API failure with no validation callback and the default single button dialog
    public static void showApiFailureWithDefaults(MainActivity mainActivity, Exception exception, Function0 onNoNetworkAction) {
        mainActivity.showApiFailure(exception, null, new FailureDialogType.SingleButtonDialog(), onNoNetworkAction);
    }

    // Handles a response with one-time loading; bit 32 of the mask selects the default failure dialog
    public static void handleApiResponseWithDefaults(BaseActivity baseActivity, Resources resources, APIWrapper apiWrapper, FailureDialogType.SingleButtonDialog singleButtonDialog, kotlin.jvm.functions.Function0 onSuccess, int mask) {
        // Worked cases: with mask 32, or any mask with that bit set such as 33, the passed
        // singleButtonDialog is ignored and a new one is used; with mask 0 the passed one is used.
        // The no-network and validation callbacks are always null here, so field errors reach no
        // caller and the no-network dialog's action does nothing.
        baseActivity.handleApiResponse(resources, LoadingType.OneTime.INSTANCE, apiWrapper, null, null, (mask & 32) != 0 ? new FailureDialogType.SingleButtonDialog() : singleButtonDialog, onSuccess);
    }

    /**
     * The message goes into the bundle under "message" and may be null; the fragment is shown
     * through the FragmentManager returned by q, using showWithTag.
     */
    public final void showApiErrorDialog(String message) {
        APIErrorDialogFragment aPIErrorDialogFragment = new APIErrorDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("message", message);
        aPIErrorDialogFragment.Z(bundle);
        FragmentManager supportFragmentManager = q();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        ViewExtensionsKt.showWithTag(aPIErrorDialogFragment, supportFragmentManager);
    }

    /**
     * showApiFailure calls this for the SingleButtonDialog failure type and passes the dialog's
     * own cancellable flag.
     */
    public final void showSingleButtonDialog(FailureDialogType.SingleButtonDialog singleButtonDialog, String message, boolean cancellable) {
        Intrinsics.checkNotNullParameter(singleButtonDialog, "dialog");
        // The onShow hook, when present, runs before the fragment is built; its return value is
        // not used.
        kotlin.jvm.functions.Function0 onShow = singleButtonDialog.getOnShow();
        if (onShow != null && onShow.invoke() != null) {
        }
        SingleButtonDialogFragment singleButtonDialogFragment = new SingleButtonDialogFragment();
        int icon = singleButtonDialog.getIcon();
        // getBtnText is resolved as a string resource id here, so the fragment receives the text
        // rather than the id.
        String string = getString(singleButtonDialog.getBtnText());
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The button style is always Gray, whatever the dialog type holds.
        SingleButtonStyle singleButtonStyle = SingleButtonStyle.Gray;
        Intrinsics.checkNotNullParameter(singleButtonStyle, "buttonStyle");
        Bundle bundle = new Bundle();
        bundle.putString("message", message);
        bundle.putString("buttonText", string);
        bundle.putInt("icon", icon);
        // The style is stored as a Parcelable if SingleButtonStyle implements Parcelable,
        // otherwise as a Serializable if it implements that; if it implements neither, no
        // "buttonStyle" entry is written.
        if (Parcelable.class.isAssignableFrom(SingleButtonStyle.class)) {
            bundle.putParcelable("buttonStyle", (Parcelable) (Object) singleButtonStyle);
        } else if (Serializable.class.isAssignableFrom(SingleButtonStyle.class)) {
            bundle.putSerializable("buttonStyle", singleButtonStyle);
        }
        singleButtonDialogFragment.Z(bundle);
        // The callback is attached only when onClick is set, because DialogClickAction invokes
        // onClick without a null check.
        if (singleButtonDialog.getOnClick() != null) {
            singleButtonDialogFragment.setDialogCallback(new DialogClickAction(singleButtonDialog));
        }
        singleButtonDialogFragment.h0(cancellable);
        FragmentManager supportFragmentManager = q();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        ViewExtensionsKt.showWithTag(singleButtonDialogFragment, supportFragmentManager);
    }

    public BaseActivity() {
    }

    @Override
    public final void attachBaseContext(Context context) {
        // attachBaseContext runs before onCreate, so the context returned by LanguageManager
        // becomes this activity's base context for every later string and resource lookup.
        super.attachBaseContext(LanguageManager.INSTANCE.setLocale(context));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The activity in front, for the helpers that open screens from outside one.
        AppRuntime.INSTANCE.setCurrentActivity(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        com.bumptech.glide.d insetsController;
        super.onCreate(bundle);
        // A non-empty stored token marks the user logged in; a null or empty token leaves the
        // login state unchanged rather than setting it to false.
        String memberToken = AppPreferences.INSTANCE.getMemberToken();
        if (memberToken != null && memberToken.length() > 0) {
            AppRuntime.INSTANCE.updateIsLogin(true);
        }
        // From API 35 the decor view no longer fits the system windows, so the bar heights are
        // read from the platform's own "android" dimension resources, and the status bar height
        // goes with this activity into a CheckBoxAndInsetsListener, which is passed with the decor
        // view to w_2.u.
        if (Build.VERSION.SDK_INT >= 35) {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            // getIdentifier looks the name up at runtime; if it were not found the id would be 0,
            // and getDimensionPixelSize throws Resources.NotFoundException for an id it cannot
            // resolve.
            int dimensionPixelSize = getResources().getDimensionPixelSize(getResources().getIdentifier("status_bar_height", "dimen", "android"));
            // The value goes into the static field, so any reader sees the height stored by the
            // most recent activity created on API 35 or above.
            navigationBarHeight = getResources().getDimensionPixelSize(getResources().getIdentifier("navigation_bar_height", "dimen", "android"));
            View decorView = getWindow().getDecorView();
            Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
            WeakHashMap viewMap = G_2.a;
            w_2.u(decorView, new CheckBoxAndInsetsListener(dimensionPixelSize, this));
        }
        Window window = getWindow();
        View decorView2 = getWindow().getDecorView();
        // API 30 and above get f0_2, older versions get e0_2; both are held in the same
        // com.bumptech.glide.d variable, so the two calls below run on either one.
        if (Build.VERSION.SDK_INT >= 30) {
            insetsController = new f0_2(window);
        } else {
            insetsController = new e0_2(window);
        }
        insetsController.I();
        insetsController.H();
    }

    /**
     * Resets the login flag, sets the cart count to 0 and clears the token, member data and
     * membership cart popup in AppPreferences. Only a MainActivity also resets its main view
     * model's cart to 0 and its login completion source to null; for other subclasses only the
     * stored values change, and no screen is opened or closed here.
     */
    public final void logout() {
        AppRuntime.INSTANCE.updateIsLogin(false);
        AppPreferences.INSTANCE.setCartCount(0);
        AppPreferences.INSTANCE.setMemberToken(null);
        AppPreferences.INSTANCE.setMemberData(null);
        AppPreferences.INSTANCE.setMembershipCartPopUp(null);
        if (this instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) this;
            mainActivity.getMainViewModel().updateShoppingCart(0);
            mainActivity.getMainViewModel().updateLoginCompleteSrc(null);
        }
    }

    /**
     * The first call creates the model through the lazy holder; later calls return the same
     * instance for this activity.
     */
    public final CreateCustomerViewModel getCreateCustomerViewModel() {
        return (CreateCustomerViewModel) this.createCustomerViewModel.getValue();
    }

    /**
     * Same lazy creation as the create customer model; every showLoading and hideLoading call in
     * handleApiResponse goes through this instance.
     */
    public final LoadingViewModel getLoadingViewModel() {
        return (LoadingViewModel) this.loadingViewModel.getValue();
    }

    /**
     * Handles one Resources value per call, after logging its status, response and error.
     * onNoNetworkAction and onValidationError may be null, but onSuccess is invoked without a null
     * check, so it must be non-null whenever a SUCCESS value can arrive.
     */
    public final void handleApiResponse(Resources resources, LoadingType loadingType, APIWrapper apiWrapper, kotlin.jvm.functions.Function0 onNoNetworkAction, kotlin.jvm.functions.Function1 onValidationError, FailureDialogType failureDialogType, kotlin.jvm.functions.Function0 onSuccess) {
        Intrinsics.checkNotNullParameter(resources, "response");
        Intrinsics.checkNotNullParameter(loadingType, "loadingType");
        Intrinsics.checkNotNullParameter(failureDialogType, "failureDialogType");
        Status status = resources.getStatus();
        Object response = resources.getResponse();
        Exception error = resources.getError();
        ExtensionsKt.log(this, "handleAPIResponse called , status : " + status + " , response : " + response + " , error : " + error);
        Status status2 = resources.getStatus();
        // Loading indicator by case: Silent always hides it, whatever the status; OneTime shows it
        // on LOADING and hides it on SUCCESS or FAILURE; any other LoadingType calls showLoading
        // for all three statuses.
        if (loadingType.equals(LoadingType.Silent.INSTANCE)) {
            getLoadingViewModel().hideLoading();
        } else {
            switch (status2) {
                case LOADING:
                        getLoadingViewModel().showLoading();
                    break;
                case SUCCESS:
                        if (loadingType.equals(LoadingType.OneTime.INSTANCE)) {
                        getLoadingViewModel().hideLoading();
                    } else {
                        getLoadingViewModel().showLoading();
                    }
                    break;
                case FAILURE:
                        if (loadingType.equals(LoadingType.OneTime.INSTANCE)) {
                        getLoadingViewModel().hideLoading();
                    } else {
                        getLoadingViewModel().showLoading();
                    }
                    break;
            default:
                    // Reached only for a Status value that none of the listed cases covers.
                    throw new NoWhenBranchMatchedException();
            }
        }
        // APIWrapperManager bookkeeping: the wrapper is added on LOADING and added again on
        // FAILURE, and it is removed only on SUCCESS; a null apiWrapper skips this step in every
        // case.
        switch (resources.getStatus()) {
            case LOADING:
                    if (apiWrapper != null) {
                    APIWrapperManager.INSTANCE.addToList(apiWrapper);
                }
                break;
            case SUCCESS:
                    if (apiWrapper != null) {
                    APIWrapperManager.INSTANCE.removeFromList(apiWrapper);
                }
                // The full-screen no-network flag in AppRuntime is cleared before onSuccess runs,
                // so the success callback already sees it as false.
                AppRuntime.INSTANCE.setShowFullScreenNoNetworkDialog(false);
                onSuccess.invoke();
                break;
            case FAILURE:
                    if (apiWrapper != null) {
                    APIWrapperManager.INSTANCE.addToList(apiWrapper);
                }
                // The error is passed unchanged; a null error matches none of the type checks in
                // showApiFailure and ends in the generic error dialog.
                showApiFailure(resources.getError(), onValidationError, failureDialogType, onNoNetworkAction);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Chooses one dialog, or none, from the exception: an APIException by its error code, a
     * LuckyDrawAPIException with a lucky draw dialog, timeout, unknown host and connection
     * failures with the no-network dialog, certificate and SSL errors with showSslErrorDialog, a
     * CancellationException with nothing, and anything else, null included, with the generic error
     * dialog built from a string resource.
     */
    public final void showApiFailure(Exception exception, kotlin.jvm.functions.Function1 onValidationError, FailureDialogType failureDialogType, kotlin.jvm.functions.Function0 onNoNetworkAction) {
        String message = null;
        Intrinsics.checkNotNullParameter(failureDialogType, "failureDialogType");
        if (exception instanceof APIException) {
            APIException apiException = (APIException) exception;
            BaseErrorResponse errorResponse = apiException.getErrorResponse();
            int errorCode = apiException.getErrorCode();
            String errorMessage = apiException.getErrorMessage();
            BaseErrorResponse errorResponse2 = apiException.getErrorResponse();
            ExtensionsKt.log(this, "error.errorCode : " + errorCode + " , error.errorMessage : " + errorMessage + " , error.errorResponse?.errors != null : " + ((errorResponse2 != null ? errorResponse2.getErrors() : null) != null) + " , mErrorResponse : " + errorResponse + " , validationDialogType : " + failureDialogType + " ");
            int errorCode2 = apiException.getErrorCode();
            // Code routing: 401 shows its own dialog and returns; 400, 403, 404 and 422 fall
            // through to the shared handling below; any other code, such as 500, shows the API
            // error dialog with the exception's message and returns.
            if (errorCode2 != 400) {
                if (errorCode2 == 401) {
                    String errorMessage2 = apiException.getErrorMessage();
                    // ActionDispatcher kind 16, wrapped in a DismissCallback, runs when this 401
                    // dialog is dismissed.
                    ActionDispatcher actionDispatcher = new ActionDispatcher(16, this);
                    SingleButtonDialogFragment singleButtonDialogFragment = new SingleButtonDialogFragment();
                    String string = getString(2131820799);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    SingleButtonStyle singleButtonStyle = SingleButtonStyle.Gray;
                    Intrinsics.checkNotNullParameter(singleButtonStyle, "buttonStyle");
                    Bundle bundle = new Bundle();
                    bundle.putString("message", errorMessage2);
                    bundle.putString("buttonText", string);
                    bundle.putInt("icon", 2131165360);
                    if (Parcelable.class.isAssignableFrom(SingleButtonStyle.class)) {
                        bundle.putParcelable("buttonStyle", (Parcelable) (Object) singleButtonStyle);
                    } else if (Serializable.class.isAssignableFrom(SingleButtonStyle.class)) {
                        bundle.putSerializable("buttonStyle", singleButtonStyle);
                    }
                    singleButtonDialogFragment.Z(bundle);
                    singleButtonDialogFragment.h0(false);
                    singleButtonDialogFragment.setDismissCallback(new DismissCallback(actionDispatcher));
                    FragmentManager supportFragmentManager = q();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                    ViewExtensionsKt.showWithTag(singleButtonDialogFragment, supportFragmentManager);
                    return;
                }
                if (errorCode2 != 403 && errorCode2 != 404 && errorCode2 != 422) {
                    showApiErrorDialog(apiException.getErrorMessage());
                    return;
                }
            }
            // 400, 403, 404 and 422: field errors go to the caller, otherwise a dialog is shown
            BaseErrorResponse errorResponse3 = apiException.getErrorResponse();
            // Example: a 422 whose error response has a non-null errors list is passed to
            // onValidationError and shows no dialog, and nothing happens at all if
            // onValidationError is null. Without an errors list, a SingleButtonDialog type goes to
            // showSingleButtonDialog, APIErrorDialog goes to showApiErrorDialog and any other
            // FailureDialogType shows nothing.
            if ((errorResponse3 != null ? errorResponse3.getErrors() : null) != null) {
                if (onValidationError != null) {
                    // The response passed is the one read at the start of this branch from the
                    // same exception's getErrorResponse, whose errors were just checked.
                    onValidationError.invoke(errorResponse);
                }
            } else if (failureDialogType instanceof FailureDialogType.SingleButtonDialog) {
                FailureDialogType.SingleButtonDialog singleButtonDialog = (FailureDialogType.SingleButtonDialog) failureDialogType;
                showSingleButtonDialog(singleButtonDialog, apiException.getErrorMessage(), singleButtonDialog.getCancellable());
            } else if (failureDialogType instanceof FailureDialogType.APIErrorDialog) {
                showApiErrorDialog(apiException.getErrorMessage());
            }
        } else if (exception instanceof LuckyDrawAPIException) {
            SingleButtonDialogFragment singleButtonDialogFragment2 = new SingleButtonDialogFragment();
            // The message comes from the exception's status and stays null when there is no
            // status.
            LuckyDrawBaseResponse.Status status = ((LuckyDrawAPIException) exception).getStatus();
            if (status != null) {
                message = status.getMessage();
            }
            String string2 = getString(2131820799);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            SingleButtonStyle singleButtonStyle2 = SingleButtonStyle.Gray;
            Intrinsics.checkNotNullParameter(singleButtonStyle2, "buttonStyle");
            Bundle bundle2 = new Bundle();
            bundle2.putString("message", message);
            bundle2.putString("buttonText", string2);
            bundle2.putInt("icon", 2131165360);
            if (Parcelable.class.isAssignableFrom(SingleButtonStyle.class)) {
                bundle2.putParcelable("buttonStyle", (Parcelable) (Object) singleButtonStyle2);
            } else if (Serializable.class.isAssignableFrom(SingleButtonStyle.class)) {
                bundle2.putSerializable("buttonStyle", singleButtonStyle2);
            }
            singleButtonDialogFragment2.Z(bundle2);
            // LuckyDrawErrorAction receives the exception and this fragment, so that when the
            // button is pressed it can read the return code and navigate from this fragment.
            singleButtonDialogFragment2.setDialogCallback(new LuckyDrawErrorAction(exception, singleButtonDialogFragment2));
            singleButtonDialogFragment2.h0(false);
            FragmentManager supportFragmentManager2 = q();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "getSupportFragmentManager(...)");
            ViewExtensionsKt.showWithTag(singleButtonDialogFragment2, supportFragmentManager2);
        } else if (!(exception instanceof SocketTimeoutException) && !(exception instanceof UnknownHostException) && !(exception instanceof ConnectException)) {
            // A CancellationException shows no dialog at all.
            if (!(exception instanceof CancellationException)) {
                if (!(exception instanceof CertificateExpiredException) && !(exception instanceof SSLHandshakeException) && !(exception instanceof SSLPeerUnverifiedException)) {
                    showApiErrorDialog(getString(2131820812));
                } else {
                    showSslErrorDialog(this);
                }
            }
        } else if (!this.isNetworkDialogShown) {
            // Only one no-network dialog at a time; the flag is reset when it is destroyed
            this.isNetworkDialogShown = true;
            // The dialog's action runs onNoNetworkAction through InvokeCallbackAction, which does
            // nothing when that function is null.
            NoNetworkDialog noNetworkDialog = new NoNetworkDialog();
            noNetworkDialog.setDialogState(new InvokeCallbackAction(onNoNetworkAction));
            // The ActivityDestroyObserver registered here resets isNetworkDialogShown on
            // ON_DESTROY; until that event arrives, later network failures in this activity show
            // no dialog.
            noNetworkDialog.e0.addObserver(new ActivityDestroyObserver(this));
            FragmentManager supportFragmentManager3 = q();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager3, "getSupportFragmentManager(...)");
            ViewExtensionsKt.showWithTag(noNetworkDialog, supportFragmentManager3);
        }
    }

    /**
     * The message and button texts come from the activity argument, while the FragmentManager from
     * q and the RetryAction callback use this activity; showApiFailure passes this, so on that
     * path the two are the same object.
     */
    public final void showSslErrorDialog(e_2 activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        SingleButtonDialogFragment singleButtonDialogFragment = new SingleButtonDialogFragment();
        String string = activity.getString(2131820799);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = activity.getString(2131820804);
        SingleButtonStyle singleButtonStyle = SingleButtonStyle.Gray;
        Intrinsics.checkNotNullParameter(singleButtonStyle, "buttonStyle");
        Bundle bundle = new Bundle();
        bundle.putString("message", string2);
        bundle.putString("buttonText", string);
        bundle.putInt("icon", 2131165360);
        if (Parcelable.class.isAssignableFrom(SingleButtonStyle.class)) {
            bundle.putParcelable("buttonStyle", (Parcelable) (Object) singleButtonStyle);
        } else if (Serializable.class.isAssignableFrom(SingleButtonStyle.class)) {
            bundle.putSerializable("buttonStyle", singleButtonStyle);
        }
        singleButtonDialogFragment.Z(bundle);
        singleButtonDialogFragment.h0(false);
        singleButtonDialogFragment.setDialogCallback(new RetryAction(this));
        FragmentManager supportFragmentManager = q();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        ViewExtensionsKt.showWithTag(singleButtonDialogFragment, supportFragmentManager);
    }

}
