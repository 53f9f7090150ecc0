/*
 * Holds the showStartBtn navigation argument for the lucky-draw intro screen and reads it from a
 * Bundle.
 */
package app.luckydraw;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import checks.BundleArgsChecker;

public final class LuckyDrawIntroFragmentArgs implements NavArgs {

    public final boolean showStartBtn;

    public LuckyDrawIntroFragmentArgs(boolean showStartBtn) {
        this.showStartBtn = showStartBtn;
    }

    public static final LuckyDrawIntroFragmentArgs fromBundle(Bundle bundle) {
        // When BundleArgsChecker.hasArgument reports no "showStartBtn" entry, the flag defaults to
        // true, so an empty Bundle gives showStartBtn = true.
        boolean showStartBtn = BundleArgsChecker.hasArgument(bundle, "bundle", LuckyDrawIntroFragmentArgs.class, "showStartBtn") ? bundle.getBoolean("showStartBtn") : true;
        return new LuckyDrawIntroFragmentArgs(showStartBtn);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LuckyDrawIntroFragmentArgs)) {
            return false;
        }
        return this.showStartBtn == ((LuckyDrawIntroFragmentArgs) other).showStartBtn;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, consistent with equals on the
        // single field.
        return Boolean.hashCode(this.showStartBtn);
    }

    @Override
    public final String toString() {
        return "LuckyDrawIntroFragmentArgs(showStartBtn=" + this.showStartBtn + ")";
    }

}
