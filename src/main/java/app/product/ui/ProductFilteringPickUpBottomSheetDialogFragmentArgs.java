/*
 * Navigation arguments holding one pick-up date as a long, read from a Bundle with 0 as the
 * default, with value equality on that long.
 */
package app.product.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import checks.BundleArgsChecker;

public final class ProductFilteringPickUpBottomSheetDialogFragmentArgs implements NavArgs {
    public final long pickUpDate;

    public ProductFilteringPickUpBottomSheetDialogFragmentArgs(long pickUpDate) {
        this.pickUpDate = pickUpDate;
    }

    public static final ProductFilteringPickUpBottomSheetDialogFragmentArgs fromBundle(Bundle bundle) {
        // When hasArgument returns false the date is 0L, the same value ProductFilteringActions
        // puts in the bundle when no date is chosen, so the two cases cannot be told apart.
        if (BundleArgsChecker.hasArgument(bundle, "bundle", ProductFilteringPickUpBottomSheetDialogFragmentArgs.class, "pickUpDate")) {
            return new ProductFilteringPickUpBottomSheetDialogFragmentArgs(bundle.getLong("pickUpDate"));
        }
        return new ProductFilteringPickUpBottomSheetDialogFragmentArgs(0L);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductFilteringPickUpBottomSheetDialogFragmentArgs) || this.pickUpDate != ((ProductFilteringPickUpBottomSheetDialogFragmentArgs) obj).pickUpDate) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses Long.hashCode, so equal dates give equal hashes, as equals requires.
        return Long.hashCode(this.pickUpDate);
    }

    public final String toString() {
        return "ProductFilteringPickUpBottomSheetDialogFragmentArgs(pickUpDate=" + this.pickUpDate + ")";
    }
}
