/*
 * Reads the coupon list's tab from a navigation Bundle under the key "tab" and gives the args
 * value semantics: equals, hashCode and toString all follow the single tab, which may be null.
 */
package membercoupon;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.mivara.data.model.enumeration.MemberCouponTab;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation arguments of {@link com.mivara.ui.fragment.profile.coupon.MemberCouponListFragment}.
 */
public final class MemberCouponListFragmentArgs implements NavArgs {

    public final MemberCouponTab tab;

    /**
     * tab may be null, as fromBundle passes when the key is absent.
     */
    public MemberCouponListFragmentArgs(MemberCouponTab tab) {
        this.tab = tab;
    }

    /**
     * Without a "tab" key the tab stays null, so the list matches none of the known tabs.
     */
    public static final MemberCouponListFragmentArgs fromBundle(Bundle bundle) {
        MemberCouponTab tab = null;
        // Setting the class loader first lets the Bundle deserialize the stored tab value.
        bundle.setClassLoader(MemberCouponListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("tab")) {
            // This test depends only on the type, not on the bundle; for an enum, which is
            // Serializable, the cast branch is taken.
            if (Parcelable.class.isAssignableFrom(MemberCouponTab.class) || Serializable.class.isAssignableFrom(MemberCouponTab.class)) {
                // A stored null leaves tab null; a value of another type throws
                // ClassCastException.
                tab = (MemberCouponTab) bundle.get("tab");
            } else {
                throw new UnsupportedOperationException(MemberCouponTab.class.getName() + " must implement Parcelable or Serializable or must"
                        + " be an Enum.");
            }
        }
        return new MemberCouponListFragmentArgs(tab);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        // areEqual treats two null tabs as equal, which matches the hashCode of 0 for null.
        return Intrinsics.areEqual(this.tab, ((MemberCouponListFragmentArgs) object).tab);
    }

    @Override
    public int hashCode() {
        return tab == null ? 0 : tab.hashCode();
    }

    @Override
    public String toString() {
        return "MemberCouponListFragmentArgs(tab=" + tab + ")";
    }
}
