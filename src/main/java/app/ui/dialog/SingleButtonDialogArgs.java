/*
 * Navigation arguments for the single-button dialog: message text, button text, an icon int and a
 * button style, built from a Bundle by fromBundle and compared field by field. fromBundle checks
 * each key in turn and throws IllegalArgumentException at the first missing required key or
 * forbidden null. No partial object is ever returned.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.os.Parcelable;

import com.mivara.data.model.enumeration.SingleButtonStyle;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import checks.BundleArgsChecker;

import kotlin.jvm.internal.Intrinsics;

public final class SingleButtonDialogArgs implements NavArgs {
    /**
     * May be null: fromBundle requires the key but accepts a null value for it.
     */
    public final String message;
    /**
     * Never null when built by fromBundle, which rejects a null value.
     */
    public final String buttonText;
    public final int icon;
    /**
     * Never null, because the constructor's null check throws for a null style.
     */
    public final SingleButtonStyle buttonStyle;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingleButtonDialogArgs)) {
            return false;
        }
        SingleButtonDialogArgs singleButtonDialogArgs = (SingleButtonDialogArgs) obj;
        // The strings use null-aware equality, while the style is compared by reference.
        return Intrinsics.areEqual(this.message, singleButtonDialogArgs.message) && Intrinsics.areEqual(this.buttonText, singleButtonDialogArgs.buttonText) && this.icon == singleButtonDialogArgs.icon && this.buttonStyle == singleButtonDialogArgs.buttonStyle;
    }

    @Override
    public final int hashCode() {
        String str = this.message;
        // A null message contributes 0, so hashing never fails on it.
        return this.buttonStyle.hashCode() + ((Integer.hashCode(this.icon) + androidx.datastore.preferences.protobuf.O_2.j(this.buttonText, (str == null ? 0 : str.hashCode()) * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        // The text names SingleButtonDialogFragmentArgs, not this class.
        return "SingleButtonDialogFragmentArgs(message=" + this.message + ", buttonText=" + this.buttonText + ", icon=" + this.icon + ", buttonStyle=" + this.buttonStyle + ")";
    }

    // buttonStyle defaults to Gray; the other arguments are required.
    public static final SingleButtonDialogArgs fromBundle(Bundle bundle) {
        SingleButtonStyle singleButtonStyle;
        // Checks run in a fixed order (message, buttonText, icon, buttonStyle), so a bundle
        // missing several keys reports only the first.
        if (!BundleArgsChecker.hasArgument(bundle, "bundle", SingleButtonDialogArgs.class, "message")) {
            throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("message");
        if (!bundle.containsKey("buttonText")) {
            throw new IllegalArgumentException("Required argument \"buttonText\" is missing and does not have an android:defaultValue");
        }
        String string2 = bundle.getString("buttonText");
        if (string2 == null) {
            throw new IllegalArgumentException("Argument \"buttonText\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("icon")) {
            throw new IllegalArgumentException("Required argument \"icon\" is missing and does not have an android:defaultValue");
        }
        int i = bundle.getInt("icon");
        if (!bundle.containsKey("buttonStyle")) {
            singleButtonStyle = SingleButtonStyle.Gray;
        } else {
            // The style type must be Parcelable or Serializable to be read back with bundle.get;
            // otherwise UnsupportedOperationException is thrown even though the key is present.
            if (!Parcelable.class.isAssignableFrom(SingleButtonStyle.class) && !Serializable.class.isAssignableFrom(SingleButtonStyle.class)) {
                throw new UnsupportedOperationException(SingleButtonStyle.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // A key that is present with a null value is rejected rather than falling back to
            // Gray.
            singleButtonStyle = (SingleButtonStyle) bundle.get("buttonStyle");
            if (singleButtonStyle == null) {
                throw new IllegalArgumentException("Argument \"buttonStyle\" is marked as non-null but was passed a null value.");
            }
        }
        return new SingleButtonDialogArgs(string, string2, i, singleButtonStyle);
    }

    public SingleButtonDialogArgs(String str, String str2, int i, SingleButtonStyle singleButtonStyle) {
        // A null style throws here before any field is set.
        Intrinsics.checkNotNullParameter(singleButtonStyle, "buttonStyle");
        this.message = str;
        this.buttonText = str2;
        this.icon = i;
        this.buttonStyle = singleButtonStyle;
    }
}
