/*
 * Navigation arguments for the register screen, holding one optional referral code read from a
 * Bundle. Equality, hash code and text form all depend on that single field.
 */
package app.ui.register;

import android.os.Bundle;

import checks.BundleArgsChecker;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;
import navigation.StringFormatter;

public final class RegisterFragmentArgs implements NavArgs {

    public final String referralCode;

    public RegisterFragmentArgs(String str) {
        this.referralCode = str;
    }

    public static final RegisterFragmentArgs fromBundle(Bundle bundle) {
        String referralCode;
        // A missing key yields null instead of an error. A present key is read with getString,
        // which can also return null.
        if (BundleArgsChecker.containsArgument(bundle, "bundle", RegisterFragmentArgs.class, "referralCode")) {
            referralCode = bundle.getString("referralCode");
        } else {
            referralCode = null;
        }
        return new RegisterFragmentArgs(referralCode);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterFragmentArgs)) {
            return false;
        }
        // Intrinsics.areEqual treats two null codes as equal.
        if (!Intrinsics.areEqual(this.referralCode, ((RegisterFragmentArgs) obj).referralCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.referralCode;
        // A null code hashes to 0, which is consistent with equals treating two nulls as equal.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        // The text form wraps the code in the class and field name.
        return StringFormatter.appendAndBuild(new StringBuilder("RegisterFragmentArgs(referralCode="), this.referralCode, ")");
    }
}
