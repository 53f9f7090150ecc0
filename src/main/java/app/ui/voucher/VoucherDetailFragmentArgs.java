package app.ui.voucher;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.mivara.data.api.response.VoucherIndexResponse;
import com.mivara.data.model.enumeration.VoucherTab;

import checks.BundleArgsChecker;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation arguments of the voucher detail screen, holding optional voucher data and tab.
 * fromBundle reads each key if present and leaves it null otherwise; equals, hashCode and toString
 * cover both fields, so two instances with the same values compare equal.
 */
public final class VoucherDetailFragmentArgs implements NavArgs {
    public final VoucherIndexResponse.Data voucherData;
    public final VoucherTab voucherTab;

    public VoucherDetailFragmentArgs(VoucherIndexResponse.Data data, VoucherTab voucherTab) {
        this.voucherData = data;
        this.voucherTab = voucherTab;
    }

    /**
     * voucherData is checked through BundleArgsChecker while voucherTab uses containsKey directly;
     * an absent key gives a null field rather than an error.
     */
    public static final VoucherDetailFragmentArgs fromBundle(Bundle bundle) {
        VoucherIndexResponse.Data data;
        VoucherTab voucherTab;
        if (BundleArgsChecker.containsArgument(bundle, "bundle", VoucherDetailFragmentArgs.class, "voucherData")) {
            // The check tests the declared class, not the stored value; if Data were neither
            // Parcelable nor Serializable the read would throw UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(VoucherIndexResponse.Data.class) || Serializable.class.isAssignableFrom(VoucherIndexResponse.Data.class)) {
                data = (VoucherIndexResponse.Data) bundle.get("voucherData");
            } else {
                throw new UnsupportedOperationException(VoucherIndexResponse.Data.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            data = null;
        }
        // A key stored with a null value passes containsKey and is read back as null.
        if (bundle.containsKey("voucherTab")) {
            if (Parcelable.class.isAssignableFrom(VoucherTab.class) || Serializable.class.isAssignableFrom(VoucherTab.class)) {
                voucherTab = (VoucherTab) bundle.get("voucherTab");
            } else {
                throw new UnsupportedOperationException(VoucherTab.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            voucherTab = null;
        }
        return new VoucherDetailFragmentArgs(data, voucherTab);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoucherDetailFragmentArgs)) {
            return false;
        }
        VoucherDetailFragmentArgs voucherDetailFragmentArgs = (VoucherDetailFragmentArgs) obj;
        // Intrinsics.areEqual treats two nulls as equal, so args built from an empty bundle equal
        // each other.
        return Intrinsics.areEqual(this.voucherData, voucherDetailFragmentArgs.voucherData) && Intrinsics.areEqual(this.voucherTab, voucherDetailFragmentArgs.voucherTab);
    }

    @Override
    public final int hashCode() {
        VoucherIndexResponse.Data data = this.voucherData;
        // Hash is 31 times the data hash plus the tab hash, with 0 for each null; e.g. both null
        // gives 0.
        int hashCode = (data == null ? 0 : data.hashCode()) * 31;
        VoucherTab voucherTab = this.voucherTab;
        return hashCode + (voucherTab != null ? voucherTab.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "VoucherDetailFragmentArgs(voucherData=" + this.voucherData + ", voucherTab=" + this.voucherTab + ")";
    }
}
