/*
 * Holds the voucher tab passed as a navigation argument to the voucher list fragment, and rebuilds
 * it from a Bundle in fromBundle. equals and hashCode depend only on the tab, and a missing
 * argument gives an instance whose tab is null.
 */
package app.ui.voucher;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.mivara.data.model.enumeration.VoucherTab;

import java.io.Serializable;

import checks.BundleArgsChecker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation arguments of {@link com.mivara.ui.fragment.profile.voucher.VoucherListFragment}.
 */
public final class VoucherListFragmentArgs implements NavArgs {

    public final VoucherTab voucherTab;

    public VoucherListFragmentArgs(VoucherTab voucherTab) {
        this.voucherTab = voucherTab;
    }

    /**
     * Reads the tab stored under voucherTab when the bundle checker reports that key as present;
     * otherwise the tab stays null. A value of another type in the bundle fails the cast with a
     * ClassCastException.
     */
    public static final VoucherListFragmentArgs fromBundle(Bundle bundle) {
        VoucherTab tab = null;
        if (BundleArgsChecker.hasArgument(bundle, "bundle", VoucherListFragmentArgs.class, "voucherTab")) {

            // Bundle.get serves both Parcelable and Serializable types; a tab class that is
            // neither throws UnsupportedOperationException, but only once the key is present.
            if (Parcelable.class.isAssignableFrom(VoucherTab.class) || Serializable.class.isAssignableFrom(VoucherTab.class)) {
                tab = (VoucherTab) bundle.get("voucherTab");

            } else {
                throw new UnsupportedOperationException(VoucherTab.class.getName() + " must implement Parcelable or Serializable or must"
                        + " be an Enum.");
            }
        }
        return new VoucherListFragmentArgs(tab);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        VoucherListFragmentArgs voucherListAction = (VoucherListFragmentArgs) object;

        if (!Intrinsics.areEqual(this.voucherTab, voucherListAction.voucherTab)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null tab hashes to 0, consistent with equals, where two null tabs compare equal.
        int hashCode = (voucherTab == null ? 0 : voucherTab.hashCode());
        return hashCode;
    }

    @Override
    public String toString() {
        return "VoucherListFragmentArgs(voucherTab=" + voucherTab + ")";
    }
}
