/*
 * Supplies the voucher tab pages. a() returns 3, and r turns a position into a new
 * VoucherListFragment whose arguments carry the matching VoucherTab under the key voucherTab.
 */
package app.list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.mivara.data.model.enumeration.VoucherTab;
import com.mivara.ui.fragment.profile.voucher.VoucherListFragment;

import java.io.Serializable;

import M0.i_2;

public final class VoucherPagerAdapter extends i_2 {
    /** Position of the tab in front, kept up to date by VoucherIndexFragment. */
    public int selectedIndex;

    @Override
    public final int a() {
        return 3;
    }

    public VoucherPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public final Fragment r(int i) {
        VoucherTab usedExpired;
        // Positions 0, 1 and 2 map to Available, Transferred and UsedExpired; any other position
        // yields a null tab.
        if (i == 0) {
            usedExpired = VoucherTab.Available.INSTANCE;
        } else if (i == 1) {
            usedExpired = VoucherTab.Transferred.INSTANCE;
        } else if (i != 2) {
            usedExpired = null;
        } else {
            usedExpired = VoucherTab.UsedExpired.INSTANCE;
        }
        VoucherListFragment voucherListFragment = new VoucherListFragment();
        Bundle bundle = new Bundle();
        // Chooses putParcelable or putSerializable by what VoucherTab implements, checked at run
        // time. If it implements neither, the bundle stays empty and the fragment gets no tab.
        if (Parcelable.class.isAssignableFrom(VoucherTab.class)) {
            bundle.putParcelable("voucherTab", usedExpired);
        } else if (Serializable.class.isAssignableFrom(VoucherTab.class)) {
            bundle.putSerializable("voucherTab", (Serializable) (Object) usedExpired);
        }
        voucherListFragment.setArguments(bundle);
        return voucherListFragment;
    }
}
