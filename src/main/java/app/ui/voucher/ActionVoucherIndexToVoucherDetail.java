/*
 * Carries a voucher and its tab as the navigation action to the voucher detail destination.
 * getActionId names the destination, and getArguments packs both values into a Bundle under the
 * keys voucherData and voucherTab. equals, hashCode and toString work from those two fields, so
 * two actions with equal values are interchangeable.
 */
package app.ui.voucher;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.mivara.R;
import com.mivara.data.api.response.VoucherIndexResponse;
import com.mivara.data.model.enumeration.VoucherTab;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation from the voucher index to the voucher detail screen.
 */
public final class ActionVoucherIndexToVoucherDetail implements NavDirections {

    public final VoucherIndexResponse.Data voucherData;

    public final VoucherTab voucherTab;

    public ActionVoucherIndexToVoucherDetail(VoucherIndexResponse.Data data, VoucherTab voucherTab) {
        this.voucherData = data;
        this.voucherTab = voucherTab;
    }

    @Override
    public Bundle getArguments() {
        // Each value is stored only if its class is Parcelable or Serializable, tested in that
        // order; a class that is neither leaves its key out of the Bundle.
        Bundle result = new Bundle();

        if (Parcelable.class.isAssignableFrom(VoucherIndexResponse.Data.class)) {
            VoucherIndexResponse.Data data = this.voucherData;
            result.putParcelable("voucherData", (Parcelable) data);

        } else if (Serializable.class.isAssignableFrom(VoucherIndexResponse.Data.class)) {
            VoucherIndexResponse.Data data = this.voucherData;
            result.putSerializable("voucherData", (Serializable) (Object) data);
        }

        // The tab gets the same test, so a tab type that is Parcelable is written with
        // putParcelable rather than as a Serializable.
        if (Parcelable.class.isAssignableFrom(VoucherTab.class)) {
            VoucherTab tab = this.voucherTab;
            result.putParcelable("voucherTab", tab);

        } else if (Serializable.class.isAssignableFrom(VoucherTab.class)) {
            VoucherTab tab = this.voucherTab;
            result.putSerializable("voucherTab", (Serializable) (Object) tab);
        }
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.actionVoucherIndexToVoucherDetail;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        ActionVoucherIndexToVoucherDetail desireAction = (ActionVoucherIndexToVoucherDetail) object;

        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so null fields
        // compare without throwing.
        if (!Intrinsics.areEqual(this.voucherData, desireAction.voucherData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.voucherTab, desireAction.voucherTab)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode;
        hashCode = voucherData == null ? 0 : voucherData.hashCode();
        // Combines as 31 times the data hash plus the tab hash, with 0 for a null field; for
        // example, a data hash of 2 and a tab hash of 5 give 67.
        hashCode = 31 * hashCode;
        int tabHashCode = (voucherTab == null ? 0 : voucherTab.hashCode());

        return hashCode + tabHashCode;
    }

    @Override
    public String toString() {
        return "ActionFragVoucherIndexToFragVoucherDetail(voucherData=" + voucherData + ", voucherTab=" + voucherTab + ")";
    }
}
