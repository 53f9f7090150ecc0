/*
 * Carries the membership upgrade dialog's two optional navigation arguments, a popup type and
 * popup content text, and rebuilds them from a Bundle. A missing key leaves its field null.
 * equals, hashCode and toString compare, hash and print both fields.
 */
package app.ui.dialog;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.mivara.data.model.enumeration.MemberShipPopUpType;

import java.io.Serializable;

import checks.BundleArgsChecker;

public final class MembershipUpgradeDialogArgs implements NavArgs {
    public final MemberShipPopUpType type;
    public final String popupContent;

    public MembershipUpgradeDialogArgs(MemberShipPopUpType memberShipPopUpType, String str) {
        this.type = memberShipPopUpType;
        this.popupContent = str;
    }

    public static final MembershipUpgradeDialogArgs fromBundle(Bundle bundle) {
        String string;
        // Starts null and is replaced only when the type argument is reported present.
        MemberShipPopUpType memberShipPopUpType = null;
        if (BundleArgsChecker.containsArgument(bundle, "bundle", MembershipUpgradeDialogArgs.class, "type")) {
            // Class-level check with a fixed outcome; an enum type passes since Java enums are
            // Serializable.
            if (!Parcelable.class.isAssignableFrom(MemberShipPopUpType.class) && !Serializable.class.isAssignableFrom(MemberShipPopUpType.class)) {
                throw new UnsupportedOperationException(MemberShipPopUpType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // A value of another type stored under type throws ClassCastException here.
            memberShipPopUpType = (MemberShipPopUpType) bundle.get("type");
        }
        // popupContent is read with getString, which returns null for a non-String value rather
        // than throwing, so a wrongly typed entry ends as a null field.
        if (bundle.containsKey("popupContent")) {
            string = bundle.getString("popupContent");
        } else {
            string = null;
        }
        return new MembershipUpgradeDialogArgs(memberShipPopUpType, string);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MembershipUpgradeDialogArgs)) {
            return false;
        }
        MembershipUpgradeDialogArgs membershipUpgradeDialogArgs = (MembershipUpgradeDialogArgs) obj;
        return Intrinsics.areEqual(this.type, membershipUpgradeDialogArgs.type) && Intrinsics.areEqual(this.popupContent, membershipUpgradeDialogArgs.popupContent);
    }

    @Override
    public final int hashCode() {
        MemberShipPopUpType memberShipPopUpType = this.type;
        // Null fields hash as 0; e.g. a null type with content "a" gives 0*31 + "a".hashCode() = 0
        // + 97 = 97.
        int iHashCode = (memberShipPopUpType == null ? 0 : memberShipPopUpType.hashCode()) * 31;
        String str = this.popupContent;
        return iHashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MembershipUpgradeDialogArgs(type=" + this.type + ", popupContent=" + this.popupContent + ")";
    }
}
