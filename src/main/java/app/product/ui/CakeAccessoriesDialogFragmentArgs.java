/*
 * Navigation arguments for the cake accessories dialog: seven values read from a Bundle under
 * fixed keys, with value equality, hashing and a readable string. fromBundle is the entry point.
 * It fills absent keys with defaults (false, null, 0 and null, then true for each of the three
 * flags) and passes the values to the constructor in its parameter order.
 */
package app.product.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.mivara.data.api.response.CartResponse;

import java.io.Serializable;

import androidx.navigation.NavArgs;
import checks.BundleArgsChecker;
import kotlin.jvm.internal.Intrinsics;

public final class CakeAccessoriesDialogFragmentArgs implements NavArgs {
    public final boolean editMode;
    public final boolean hasAccessoryCategories;
    public final boolean hasDigitalBlessingGreetingPlates;
    public final boolean hasGreetingPlates;
    /**
     * Null when the bundle has no "item" key.
     */
    public final CartResponse.Data.Item item;
    /**
     * 0 when the bundle has no "tabPosition" key.
     */
    public final int tabPosition;
    /**
     * Null when the bundle has no "variantId" key, or when that key maps to null.
     */
    public final String variantId;

    /**
     * Parameter order differs from field declaration order, and fromBundle depends on this order,
     * so any reordering must be matched there.
     */
    public CakeAccessoriesDialogFragmentArgs(boolean editMode, CartResponse.Data.Item item, int tabPosition, String variantId, boolean hasGreetingPlates, boolean hasDigitalBlessingGreetingPlates, boolean hasAccessoryCategories) {
        this.editMode = editMode;
        this.item = item;
        this.tabPosition = tabPosition;
        this.variantId = variantId;
        this.hasGreetingPlates = hasGreetingPlates;
        this.hasDigitalBlessingGreetingPlates = hasDigitalBlessingGreetingPlates;
        this.hasAccessoryCategories = hasAccessoryCategories;
    }

    public static final CakeAccessoriesDialogFragmentArgs fromBundle(Bundle bundle) {
        String variantId;
        CartResponse.Data.Item item;
        // The key is "editmode" with a lower-case m, and it is read only when
        // BundleArgsChecker.hasArgument returns true; otherwise editMode is false.
        boolean editMode = BundleArgsChecker.hasArgument(bundle, "bundle", CakeAccessoriesDialogFragmentArgs.class, "editmode") ? bundle.getBoolean("editmode") : false;
        if (bundle.containsKey("item")) {
            // The check is made against the declared class, so it gives the same answer on every
            // call. If Item were neither Parcelable nor Serializable, every bundle holding "item"
            // would fail with UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(CartResponse.Data.Item.class) && !Serializable.class.isAssignableFrom(CartResponse.Data.Item.class)) {
                throw new UnsupportedOperationException(CartResponse.Data.Item.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            } else {
                // bundle.get returns an untyped object, so this cast throws ClassCastException if
                // the key holds another type.
                item = (CartResponse.Data.Item) bundle.get("item");
            }
        } else {
            item = null;
        }
        // getInt also yields 0 if the key holds a value that is not an int.
        int tabPosition = bundle.containsKey("tabPosition") ? bundle.getInt("tabPosition") : 0;
        if (bundle.containsKey("variantId")) {
            variantId = bundle.getString("variantId");
        } else {
            variantId = null;
        }
        // The three flags default to true, unlike editMode, so an empty bundle yields true for all
        // three.
        boolean hasDigitalBlessingGreetingPlates = true;
        boolean hasGreetingPlates = bundle.containsKey("hasGreetingPlates") ? bundle.getBoolean("hasGreetingPlates") : true;
        if (bundle.containsKey("hasDigitalBlessingGreetingPlates")) {
            hasDigitalBlessingGreetingPlates = bundle.getBoolean("hasDigitalBlessingGreetingPlates");
        }
        boolean hasAccessoryCategories = true;
        if (bundle.containsKey("hasAccessoryCategories")) {
            hasAccessoryCategories = bundle.getBoolean("hasAccessoryCategories");
        }
        return new CakeAccessoriesDialogFragmentArgs(editMode, item, tabPosition, variantId, hasGreetingPlates, hasDigitalBlessingGreetingPlates, hasAccessoryCategories);
    }

    /**
     * All seven fields are compared; item and variantId use Intrinsics.areEqual, which accepts
     * nulls.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CakeAccessoriesDialogFragmentArgs)) {
            return false;
        }
        CakeAccessoriesDialogFragmentArgs cakeAccessoriesDialogFragmentArgs = (CakeAccessoriesDialogFragmentArgs) obj;
        if (this.editMode != cakeAccessoriesDialogFragmentArgs.editMode || !Intrinsics.areEqual(this.item, cakeAccessoriesDialogFragmentArgs.item) || this.tabPosition != cakeAccessoriesDialogFragmentArgs.tabPosition || !Intrinsics.areEqual(this.variantId, cakeAccessoriesDialogFragmentArgs.variantId) || this.hasGreetingPlates != cakeAccessoriesDialogFragmentArgs.hasGreetingPlates || this.hasDigitalBlessingGreetingPlates != cakeAccessoriesDialogFragmentArgs.hasDigitalBlessingGreetingPlates || this.hasAccessoryCategories != cakeAccessoriesDialogFragmentArgs.hasAccessoryCategories) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode;
        // Fields are combined with multiplier 31 in the order editMode, item, tabPosition,
        // variantId, then the three flags, with 0 standing for a null item or variantId; equal
        // args therefore always hash equally.
        int hashCode2 = Boolean.hashCode(this.editMode) * 31;
        int i = 0;
        CartResponse.Data.Item item = this.item;
        if (item == null) {
            hashCode = 0;
        } else {
            hashCode = item.hashCode();
        }
        int m = (Integer.hashCode(this.tabPosition) + ((hashCode2 + hashCode) * 31)) * 31;
        String str = this.variantId;
        if (str != null) {
            i = str.hashCode();
        }
        return Boolean.hashCode(this.hasAccessoryCategories) + ((Boolean.hashCode(this.hasDigitalBlessingGreetingPlates) + ((Boolean.hashCode(this.hasGreetingPlates) + ((m + i) * 31)) * 31)) * 31);
    }

    public final String toString() {
        // editMode is labelled "editmode", matching the bundle key rather than the field name.
        StringBuilder sb = new StringBuilder("CakeAccessoriesDialogFragmentArgs(editmode=");
        sb.append(this.editMode);
        sb.append(", item=");
        sb.append(this.item);
        sb.append(", tabPosition=");
        sb.append(this.tabPosition);
        sb.append(", variantId=");
        sb.append(this.variantId);
        sb.append(", hasGreetingPlates=");
        sb.append(this.hasGreetingPlates);
        sb.append(", hasDigitalBlessingGreetingPlates=");
        sb.append(this.hasDigitalBlessingGreetingPlates);
        sb.append(", hasAccessoryCategories=");
        sb.append(this.hasAccessoryCategories);
        sb.append(")");
        return sb.toString();
    }
}
