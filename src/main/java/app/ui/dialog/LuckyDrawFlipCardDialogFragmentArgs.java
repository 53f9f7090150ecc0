/*
 * Carries the two navigation arguments of the lucky-draw flip-card dialog, a card type and a
 * prize, and rebuilds them from a Bundle in fromBundle. Each argument is optional: a missing key
 * gives a null field, while a key that is present is cast to the field's type. equals, hashCode
 * and toString all use both fields, so two instances built from bundles holding equal values
 * compare equal and hash alike.
 */
package app.ui.dialog;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.mivara.data.api.response.DrawPrizeResponse;
import com.mivara.data.model.enumeration.LuckyDrawCardType;

import java.io.Serializable;

import checks.BundleArgsChecker;

public final class LuckyDrawFlipCardDialogFragmentArgs implements NavArgs {
    /**
     * Null when the bundle had no cardType entry, or when it held null under that key.
     */
    public final LuckyDrawCardType cardType;
    public final DrawPrizeResponse prize;

    public LuckyDrawFlipCardDialogFragmentArgs(LuckyDrawCardType luckyDrawCardType, DrawPrizeResponse drawPrizeResponse) {
        this.cardType = luckyDrawCardType;
        this.prize = drawPrizeResponse;
    }

    /**
     * Reads the two keys independently, so one can be present without the other; an empty bundle
     * yields an instance with both fields null.
     */
    public static final LuckyDrawFlipCardDialogFragmentArgs fromBundle(Bundle bundle) {
        DrawPrizeResponse drawPrizeResponse;
        LuckyDrawCardType luckyDrawCardType;
        // Presence of cardType is tested through BundleArgsChecker, whereas prize below is tested
        // with bundle.containsKey directly.
        if (BundleArgsChecker.containsArgument(bundle, "bundle", LuckyDrawFlipCardDialogFragmentArgs.class, "cardType")) {
            // Tests the classes, not the stored value, so the outcome is the same on every call;
            // an enum type passes because Java enums implement Serializable.
            if (!Parcelable.class.isAssignableFrom(LuckyDrawCardType.class) && !Serializable.class.isAssignableFrom(LuckyDrawCardType.class)) {
                throw new UnsupportedOperationException(LuckyDrawCardType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // A value of any other type stored under cardType throws ClassCastException at this
            // cast.
            luckyDrawCardType = (LuckyDrawCardType) bundle.get("cardType");
        } else {
            luckyDrawCardType = null;
        }
        if (bundle.containsKey("prize")) {
            if (!Parcelable.class.isAssignableFrom(DrawPrizeResponse.class) && !Serializable.class.isAssignableFrom(DrawPrizeResponse.class)) {
                throw new UnsupportedOperationException(DrawPrizeResponse.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // Same cast rule as cardType: a value of a different type under prize throws
            // ClassCastException here.
            drawPrizeResponse = (DrawPrizeResponse) bundle.get("prize");
        } else {
            drawPrizeResponse = null;
        }
        return new LuckyDrawFlipCardDialogFragmentArgs(luckyDrawCardType, drawPrizeResponse);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LuckyDrawFlipCardDialogFragmentArgs)) {
            return false;
        }
        LuckyDrawFlipCardDialogFragmentArgs luckyDrawFlipCardDialogFragmentArgs = (LuckyDrawFlipCardDialogFragmentArgs) obj;
        return Intrinsics.areEqual(this.cardType, luckyDrawFlipCardDialogFragmentArgs.cardType) && Intrinsics.areEqual(this.prize, luckyDrawFlipCardDialogFragmentArgs.prize);
    }

    @Override
    public final int hashCode() {
        LuckyDrawCardType luckyDrawCardType = this.cardType;
        // Standard 31-multiplier combination with null counted as 0: both fields null gives 0, and
        // a null cardType with a prize hashing to p gives 0*31 + p = p.
        int iHashCode = (luckyDrawCardType == null ? 0 : luckyDrawCardType.hashCode()) * 31;
        DrawPrizeResponse drawPrizeResponse = this.prize;
        return iHashCode + (drawPrizeResponse != null ? drawPrizeResponse.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "LuckyDrawFlipCardDialogFragmentArgs(cardType=" + this.cardType + ", prize=" + this.prize + ")";
    }
}
