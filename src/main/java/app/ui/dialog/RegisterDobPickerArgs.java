/*
 * Navigation arguments for the date-of-birth picker dialog: a month and a day read from a Bundle,
 * then compared and hashed by value.
 */
package app.ui.dialog;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import checks.BundleArgsChecker;

public final class RegisterDobPickerArgs implements NavArgs {
    public final int month;
    public final int day;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterDobPickerArgs)) {
            return false;
        }
        RegisterDobPickerArgs registerDobPickerArgs = (RegisterDobPickerArgs) obj;
        return this.month == registerDobPickerArgs.month && this.day == registerDobPickerArgs.day;
    }

    @Override
    public final int hashCode() {
        // Equals month * 31 + day, since Integer.hashCode returns the value itself: month 3 and
        // day 5 give 98.
        return Integer.hashCode(this.day) + (Integer.hashCode(this.month) * 31);
    }

    @Override
    public final String toString() {
        // The text names RegisterDobPickerDialogFragmentArgs rather than this class.
        return "RegisterDobPickerDialogFragmentArgs(month=" + this.month + ", day=" + this.day + ")";
    }

    // Missing arguments default to -1.
    public static final RegisterDobPickerArgs fromBundle(Bundle bundle) {
        // The presence of month is tested through BundleArgsChecker.hasArgument and the presence
        // of day with containsKey; any key present is read with getInt.
        return new RegisterDobPickerArgs(BundleArgsChecker.hasArgument(bundle, "bundle", RegisterDobPickerArgs.class, "month") ? bundle.getInt("month") : -1, bundle.containsKey("day") ? bundle.getInt("day") : -1);
    }

    public RegisterDobPickerArgs(int i, int i2) {
        this.month = i;
        this.day = i2;
    }
}
