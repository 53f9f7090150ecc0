/*
 * Carries the four arguments of a left/right button dialog destination: a message, two button
 * texts and an int icon. fromBundle reads them from a Bundle, requires every key to be present,
 * and fails on the first missing one. equals, hashCode and toString give value semantics over all
 * four fields.
 */
package app.ui.dialog;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class LeftRightButtonDialogFragmentArgs implements NavArgs {
    public final String message;
    public final String leftBtnText;
    public final String rightBtnText;
    /**
     * Compared with == in equals and added unchanged as the last term of hashCode.
     */
    public final int icon;

    public LeftRightButtonDialogFragmentArgs(String message, String leftBtnText, String rightBtnText, int icon) {
        this.message = message;
        this.leftBtnText = leftBtnText;
        this.rightBtnText = rightBtnText;
        this.icon = icon;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof LeftRightButtonDialogFragmentArgs)) {
                return false;
            }
            LeftRightButtonDialogFragmentArgs args = (LeftRightButtonDialogFragmentArgs) other;
            // Fields are compared in declaration order, and the first mismatch returns false.
            // areEqual counts two nulls as equal.
            if (!Intrinsics.areEqual(message, args.message)) {
                return false;
            }
            if (!Intrinsics.areEqual(leftBtnText, args.leftBtnText)) {
                return false;
            }
            if (!Intrinsics.areEqual(rightBtnText, args.rightBtnText)) {
                return false;
            }
            if (icon != args.icon) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        // Uses the usual 31-multiplier combination, with null strings counting as 0. Example: if
        // all three strings are null and icon is 7, the result is ((0*31+0)*31+0)*31+7 = 7. Large
        // values wrap around, as int arithmetic does.
        int hashCode = ((((message == null ? 0 : message.hashCode()) * 31) + (leftBtnText == null ? 0 : leftBtnText.hashCode())) * 31) + (rightBtnText == null ? 0 : rightBtnText.hashCode());
        return (hashCode * 31) + icon;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("LeftRightButtonDialogFragmentArgs(message=");
        sb.append(message);
        sb.append(", leftBtnText=");
        sb.append(leftBtnText);
        sb.append(", rightBtnText=");
        sb.append(rightBtnText);
        sb.append(", icon=");
        return o0.F_2.e(sb, icon, ")");
    }

    public static final LeftRightButtonDialogFragmentArgs fromBundle(Bundle bundle) {
        // message is checked through BundleArgsChecker and the other keys with containsKey. Each
        // missing key throws IllegalArgumentException naming that key, checked in the order
        // message, leftBtnText, rightBtnText, icon.
        if (!checks.BundleArgsChecker.hasArgument(bundle, "bundle", LeftRightButtonDialogFragmentArgs.class, "message")) {
            throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
        } else {
            // getString returns null when the key holds null or a non-String value, so the texts
            // can be null even though their keys are required.
            String message = bundle.getString("message");
            if (!bundle.containsKey("leftBtnText")) {
                throw new IllegalArgumentException("Required argument \"leftBtnText\" is missing and does not have an android:defaultValue");
            } else {
                String leftBtnText = bundle.getString("leftBtnText");
                if (!bundle.containsKey("rightBtnText")) {
                    throw new IllegalArgumentException("Required argument \"rightBtnText\" is missing and does not have an android:defaultValue");
                } else {
                    String rightBtnText = bundle.getString("rightBtnText");
                    if (!bundle.containsKey("icon")) {
                        throw new IllegalArgumentException("Required argument \"icon\" is missing and does not have an android:defaultValue");
                    } else {
                        // icon is read only after its key is confirmed, because getInt would
                        // otherwise quietly give 0 for an absent key.
                        return new LeftRightButtonDialogFragmentArgs(message, leftBtnText, rightBtnText, bundle.getInt("icon"));
                    }
                }
            }
        }
    }
}
