/*
 * Observer for the confirmation screen's LiveData, where type chooses how each new value is
 * handled. Type 0 passes a Resources value to BaseFragment.handleResponse along with the OTP
 * request response and the action that starts the SMS listener. The default does the same for the
 * activation response with its own follow-ups. Type 1 writes a received SMS code into the OTP
 * field.
 */
package app.ui.register;

import android.widget.EditText;

import androidx.lifecycle.Observer;

import app.ui.bindings.ThemeChangeObserver;
import app.ui.base.BaseFragment;
import app.ui.action.ActionTask;

import com.mivara.data.api.Resources;
import com.mivara.helper.extension.ExtensionsKt;
import com.mivara.ui.fragment.login.RegisterConfirmationFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class RegisterConfirmationObserver implements Observer {
    public final int type;

    public final RegisterConfirmationFragment fragment;

    public RegisterConfirmationObserver(RegisterConfirmationFragment registerConfirmationFragment, int i) {
        this.type = i;
        this.fragment = registerConfirmationFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                Resources resources = (Resources) obj;
                // A null value throws here, before handleResponse is reached.
                Intrinsics.checkNotNull(resources);
                RegisterConfirmationFragment registerConfirmationFragment = this.fragment;
                // The action passed is RegisterConfirmationAction type 0, the one that registers
                // the SMS listener.
                BaseFragment.handleResponse(registerConfirmationFragment, resources, null, registerConfirmationFragment.getOtpViewModel().getRegisterOtpResponse(), null, null, new RegisterConfirmationAction(registerConfirmationFragment, 0), 58);
                return;
            case 1:
                String str = (String) obj;
                // the received code is not written to the log
                ExtensionsKt.log(this.fragment, "smsLiveData received");
                ((EditText) this.fragment.getBinding().layoutOtp.etOtp).setText(str);
                return;
            default:
                Resources resources2 = (Resources) obj;
                Intrinsics.checkNotNull(resources2);
                RegisterConfirmationFragment registerConfirmationFragment2 = this.fragment;
                // Passes ThemeChangeObserver(9) and an ActionTask that carries the same response
                // object.
                BaseFragment.handleResponse(registerConfirmationFragment2, resources2, null, registerConfirmationFragment2.getOtpViewModel().getRegisterActivateResponse(), new ThemeChangeObserver(9), null, new ActionTask(registerConfirmationFragment2, 18, resources2), 42);
                return;
        }
    }
}
