/*
 * Holds the single message argument of a navigation destination, read from a Bundle by fromBundle,
 * with value equality so instances with the same message compare and hash alike.
 */
package app.ui.dialog;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class ApiErrorDialogFragmentArgs implements NavArgs {
    public final String message;

    public ApiErrorDialogFragmentArgs(String message) {
        this.message = message;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Intrinsics.areEqual treats two null messages as equal, so two args whose message is
            // null are equal.
            if (!(other instanceof ApiErrorDialogFragmentArgs) || !Intrinsics.areEqual(message, ((ApiErrorDialogFragmentArgs) other).message)) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        // A null message hashes to 0, which matches equals treating two nulls as equal.
        return message == null ? 0 : message.hashCode();
    }

    public String toString() {
        return o0.F_2.f(new StringBuilder("APIErrorDialogFragmentArgs(message="), message, ")");
    }

    public static final ApiErrorDialogFragmentArgs fromBundle(Bundle bundle) {
        // The argument is required, so a failed check throws instead of falling back to a default.
        if (!checks.BundleArgsChecker.hasArgument(bundle, "bundle", ApiErrorDialogFragmentArgs.class, "message")) {
            throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
        } else {
            // getString still returns null when the stored value is null or is not a String, so
            // message may be null.
            String message = bundle.getString("message");
            return new ApiErrorDialogFragmentArgs(message);
        }
    }
}
