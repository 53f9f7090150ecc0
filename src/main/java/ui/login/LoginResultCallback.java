/*
 * Handles values delivered to the login dialog under five index values. These are text changes
 * that refresh the login button, an error response spread over the email, mobile and password
 * fields, and the MainActivity hand-off that reports the login source. Every branch returns Unit
 * and works on the one fragment given at construction.
 */
package ui.login;

import kotlin.reflect.KProperty;

import com.google.gson.Gson;
import com.mivara.data.api.error.CommonErrorModel;
import com.mivara.data.api.response.BaseErrorResponse;
import com.mivara.helper.extension.ViewExtensionsKt;
import com.mivara.ui.activity.MainActivity;
import com.mivara.ui.custom.AppTextInputView;
import com.mivara.ui.dialog.login.LoginDialogFragment;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import kotlin.Unit;

import p6.k_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class LoginResultCallback implements Function1 {
    public final int index;
    public final LoginDialogFragment fragment;

    public LoginResultCallback(LoginDialogFragment loginDialogFragment, int index) {
        this.index = index;
        this.fragment = loginDialogFragment;
    }

    @Override
    public final Object invoke(Object value) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        LoginDialogFragment loginDialogFragment = this.fragment;
        switch (index) {
            // Indices 0 and 3 and the default branch cast the value to String but leave it unused;
            // they only call updateLoginButtonState.
            case 0: {
                String text = (String) value;
                loginDialogFragment.updateLoginButtonState();
                return unit;
            }
            case 1: {
                BaseErrorResponse baseErrorResponse = (BaseErrorResponse) value;
                // The errors object is serialized back to JSON and parsed as CommonErrorModel,
                // reshaping whatever type getErrors returns. A null response gives Gson the JSON
                // null, which parses to null, so every field below is cleared or hidden.
                Object fromJson = new Gson().fromJson(new Gson().toJson(baseErrorResponse != null ? baseErrorResponse.getErrors() : null), new TypeToken<CommonErrorModel>() {}.getType());
                String errorText = null;
                // In email mode (email field VISIBLE), the identifier error goes on the email
                // field. errorText is still null here, so when there is no identifier error the
                // field's error is cleared.
                if (loginDialogFragment.getBinding().viewAuthEmail.getVisibility() == 0) {
                    AppTextInputView appTextInputView = loginDialogFragment.getBinding().viewAuthEmail;
                    List<String> emailError = fromJson != null ? ((CommonErrorModel) fromJson).getLoginIdentifier() : null;
                    appTextInputView.setError(emailError != null ? (String) k_2.d0(emailError) : errorText, false);
                }
                else if ((CommonErrorModel) fromJson != null) {
                    List<String> phoneError = ((CommonErrorModel) fromJson).getLoginIdentifier();
                    if (phoneError != null) {
                        String it = (String) k_2.d0(phoneError);
                        if (it != null) {
                            ViewExtensionsKt.toVisible(loginDialogFragment.getBinding().tvMobileError);
                            loginDialogFragment.getBinding().tvMobileError.setText(it);
                            loginDialogFragment.getBinding().viewAuthMobile.clearFocus();
                            loginDialogFragment.getBinding().viewAuthMobile.requestFocus();
                        }
                        else {
                            ViewExtensionsKt.toGone(loginDialogFragment.getBinding().tvMobileError);
                        }
                    }
                    else {
                        ViewExtensionsKt.toGone(loginDialogFragment.getBinding().tvMobileError);
                    }
                }
                else {
                    ViewExtensionsKt.toGone(loginDialogFragment.getBinding().tvMobileError);
                }

                // The password field is updated in both modes, and a null errorText clears its
                // error.
                AppTextInputView appTextInputView2 = loginDialogFragment.getBinding().viewAuthPassword;
                if ((CommonErrorModel) fromJson != null) {
                    List<String> passwordError = ((CommonErrorModel) fromJson).getPassword();
                    errorText = passwordError != null ? (String) k_2.d0(passwordError) : null;
                }
                appTextInputView2.setError(errorText, false);
                return unit;
            }
            case 2: {
                MainActivity mainActivity = (MainActivity) value;
                // Throws if the activity is null. The login source comes from the fragment's
                // navigation args, so those args must carry loginSrc.
                Intrinsics.checkNotNullParameter(mainActivity, "$this$runAsMainActivity");
                mainActivity.getMainViewModel().updateLoginCompleteSrc(((LoginDialogFragmentArgs) loginDialogFragment.getArgs()).loginSrc);
                return unit;
            }
            case 3: {
                String text = (String) value;
                loginDialogFragment.updateLoginButtonState();
                return unit;
            }
            default: {
                String text = (String) value;
                loginDialogFragment.updateLoginButtonState();
                return unit;
            }
        }
    }
}
