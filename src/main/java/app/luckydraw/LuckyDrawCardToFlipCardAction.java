/*
 * Holds a lucky-draw card type and prize and packs them into a Bundle from a(), with b() returning
 * a fixed id. Equality, hash and string form are all derived from the same two fields.
 */
package app.luckydraw;

import android.os.Bundle;
import android.os.Parcelable;

import com.mivara.data.api.response.DrawPrizeResponse;
import com.mivara.data.model.enumeration.LuckyDrawCardType;

import java.io.Serializable;

import o0.B_2;

import kotlin.jvm.internal.Intrinsics;

public final class LuckyDrawCardToFlipCardAction implements B_2 {

    public final LuckyDrawCardType cardType;
    public final DrawPrizeResponse prize;

    public LuckyDrawCardToFlipCardAction(LuckyDrawCardType cardType, DrawPrizeResponse prize) {
        this.cardType = cardType;
        this.prize = prize;
    }

    @Override
    public final Bundle a() {
        Bundle result = new Bundle();
        // The branch is chosen by the declared class, not the value, so a null cardType is still
        // stored under its key; if the type were neither Parcelable nor Serializable, the key
        // would simply be absent.
        if (Parcelable.class.isAssignableFrom(LuckyDrawCardType.class)) {
            result.putParcelable("cardType", this.cardType);
        } else if (Serializable.class.isAssignableFrom(LuckyDrawCardType.class)) {
            result.putSerializable("cardType", (Serializable) (Object) this.cardType);
        }
        // prize uses the same class-based choice, stored under the key "prize".
        if (Parcelable.class.isAssignableFrom(DrawPrizeResponse.class)) {
            result.putParcelable("prize", this.prize);
        } else if (Serializable.class.isAssignableFrom(DrawPrizeResponse.class)) {
            result.putSerializable("prize", (Serializable) (Object) this.prize);
        }
        return result;
    }

    @Override
    public final int b() {
        return 2131230799;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LuckyDrawCardToFlipCardAction)) {
            return false;
        }
        LuckyDrawCardToFlipCardAction action = (LuckyDrawCardToFlipCardAction) other;
        if (!Intrinsics.areEqual(this.cardType, action.cardType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prize, action.prize)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null fields hash as 0; for example, a null cardType and a prize hashing to 5 give 0 * 31
        // + 5 = 5. It uses the same fields as equals, so equal actions hash alike.
        return ((this.cardType == null ? 0 : this.cardType.hashCode()) * 31) + (this.prize == null ? 0 : this.prize.hashCode());
    }

    @Override
    public final String toString() {
        return "ActionFragLuckyDrawCardToFragLuckyDrawFlipCard(cardType=" + this.cardType + ", prize=" + this.prize + ")";
    }

}
