/*
 * Holds the loginSrc navigation argument of the login dialog and rebuilds it from a Bundle,
 * rejecting a missing key or a null value with an IllegalArgumentException.
 */
package ui.login;

import android.os.Bundle;

import o0.F_2;
import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class LoginDialogFragmentArgs implements NavArgs {
    public final String loginSrc;

    public LoginDialogFragmentArgs(String loginSrc) {
        this.loginSrc = loginSrc;
    }

    public static final LoginDialogFragmentArgs fromBundle(Bundle bundle) {
        // The key check comes first, so an absent key and a present-but-null value produce
        // different messages.
        if (!checks.BundleArgsChecker.hasArgument(bundle, "bundle", LoginDialogFragmentArgs.class, "loginSrc")) {
            throw new IllegalArgumentException("Required argument \"loginSrc\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("loginSrc");
        if (string != null) {
            return new LoginDialogFragmentArgs(string);
        }
        throw new IllegalArgumentException("Argument \"loginSrc\" is marked as non-null but was passed a null value.");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LoginDialogFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.loginSrc, ((LoginDialogFragmentArgs) object).loginSrc);
    }

    @Override
    public int hashCode() {
        // Equal loginSrc strings give equal hashes, which keeps hashCode consistent with equals.
        // loginSrc must be non-null, as fromBundle ensures.
        return this.loginSrc.hashCode();
    }

    @Override
    public String toString() {
        return F_2.f(new StringBuilder("LoginDialogFragmentArgs(loginSrc="), this.loginSrc, ")");
    }
}
