/*
 * Holds the prize argument for the lucky-draw pick-card screen and rebuilds it from a navigation
 * Bundle, failing fast when the argument is absent.
 */
package app.luckydraw;

import android.os.Bundle;
import android.os.Parcelable;

import com.mivara.data.api.response.DrawPrizeResponse;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import checks.BundleArgsChecker;

import kotlin.jvm.internal.Intrinsics;

public final class LuckyDrawPickCardFragmentArgs implements NavArgs {

    public final DrawPrizeResponse prize;

    public LuckyDrawPickCardFragmentArgs(DrawPrizeResponse prize) {
        this.prize = prize;
    }

    public static final LuckyDrawPickCardFragmentArgs fromBundle(Bundle bundle) {
        // A missing "prize" entry is an error because, unlike showStartBtn in
        // LuckyDrawIntroFragmentArgs, this argument has no default.
        if (!BundleArgsChecker.hasArgument(bundle, "bundle", LuckyDrawPickCardFragmentArgs.class, "prize")) {
            throw new IllegalArgumentException("Required argument \"prize\" is missing and does not have an android:defaultValue");
        }
        // Checked against the class, not the value, so it passes or fails the same way for every
        // Bundle.
        if (!Parcelable.class.isAssignableFrom(DrawPrizeResponse.class) && !Serializable.class.isAssignableFrom(DrawPrizeResponse.class)) {
            throw new UnsupportedOperationException(DrawPrizeResponse.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // A stored null yields a null prize; a value of another type fails the cast with
        // ClassCastException.
        DrawPrizeResponse response = (DrawPrizeResponse) bundle.get("prize");
        return new LuckyDrawPickCardFragmentArgs(response);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LuckyDrawPickCardFragmentArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prize, ((LuckyDrawPickCardFragmentArgs) other).prize)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null-safe like equals: a null prize hashes to 0.
        return this.prize == null ? 0 : this.prize.hashCode();
    }

    @Override
    public final String toString() {
        return "LuckyDrawPickCardFragmentArgs(prize=" + this.prize + ")";
    }

}
