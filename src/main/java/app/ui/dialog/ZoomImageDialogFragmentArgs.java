/*
 * Holds the url argument of a navigation destination, read from a Bundle by fromBundle, with
 * equality, hashing and string form all based on that one field.
 */
package app.ui.dialog;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class ZoomImageDialogFragmentArgs implements NavArgs {

    public final String url;

    public ZoomImageDialogFragmentArgs(String url) {
        this.url = url;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Two args with null urls are equal, since Intrinsics.areEqual treats null as equal to
            // null.
            if (!(other instanceof ZoomImageDialogFragmentArgs) || !Intrinsics.areEqual(url, ((ZoomImageDialogFragmentArgs) other).url)) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        // A null url hashes to 0, consistent with equals.
        return url == null ? 0 : url.hashCode();
    }

    public String toString() {
        return o0.F_2.f(new StringBuilder("ZoomImageDialogFragmentArgs(url="), url, ")");
    }

    public static final ZoomImageDialogFragmentArgs fromBundle(Bundle bundle) {
        // The url key is required, so a failed check throws rather than using a default.
        if (!checks.BundleArgsChecker.hasArgument(bundle, "bundle", ZoomImageDialogFragmentArgs.class, "url")) {
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        } else {
            // getString may still return null, when the stored value is null or is not a String.
            String url = bundle.getString("url");
            return new ZoomImageDialogFragmentArgs(url);
        }
    }
}
