/*
 * Navigation arguments of the coupon detail screen, read from a Bundle by fromBundle and compared
 * as a value over their three fields. fromBundle requires the coupon JSON key. It defaults
 * showBottomNavBar to true and tab to AVAILABLE when their keys are absent, and it rejects a tab
 * key that holds null.
 */
package app.ui.membercoupon;

import android.os.Bundle;
import android.os.Parcelable;

import com.mivara.data.model.enumeration.MemberCouponTab;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class MemberCouponDetailFragmentArgs implements NavArgs {
    public final String couponJsonString;
    public final boolean showBottomNavBar;
    public final MemberCouponTab tab;

    public MemberCouponDetailFragmentArgs(String couponJsonString, boolean showBottomNavBar, MemberCouponTab memberCouponTab) {
        // Only tab is checked here; couponJsonString may be null.
        Intrinsics.checkNotNullParameter(memberCouponTab, "tab");
        this.couponJsonString = couponJsonString;
        this.showBottomNavBar = showBottomNavBar;
        this.tab = memberCouponTab;
    }

    public static final MemberCouponDetailFragmentArgs fromBundle(Bundle bundle) {
        boolean bl = true;
        // The stored boolean is read only when the checker reports the key; otherwise the default
        // of true stays.
        if (checks.BundleArgsChecker.hasArgument(bundle, "bundle", MemberCouponDetailFragmentArgs.class, "showBottomNavBar")) {
            bl = bundle.getBoolean("showBottomNavBar");
        }
        // The key must exist, but its value may be null, which is passed on as a null
        // couponJsonString.
        if (!bundle.containsKey("couponJsonString")) throw new IllegalArgumentException("Required argument \"couponJsonString\" is missing and does not have an android:defaultValue");
        String string2 = bundle.getString("couponJsonString");
        if (bundle.containsKey("tab")) {
            // Passes for any Parcelable or Serializable type, so every Java enum passes.
            if (!Parcelable.class.isAssignableFrom(MemberCouponTab.class)) {
                if (!Serializable.class.isAssignableFrom(MemberCouponTab.class)) throw new UnsupportedOperationException(MemberCouponTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A value of another type stored under the tab key would throw ClassCastException
            // here.
            MemberCouponTab memberCouponTab = (MemberCouponTab)bundle.get("tab");
            if (memberCouponTab == null) throw new IllegalArgumentException("Argument \"tab\" is marked as non-null but was passed a null value.");
            return new MemberCouponDetailFragmentArgs(string2, bl, memberCouponTab);
        }
        return new MemberCouponDetailFragmentArgs(string2, bl, MemberCouponTab.AVAILABLE);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MemberCouponDetailFragmentArgs)) {
            return false;
        }
        object = (MemberCouponDetailFragmentArgs)object;
        if (!Intrinsics.areEqual(this.couponJsonString, ((MemberCouponDetailFragmentArgs)object).couponJsonString)) {
            return false;
        }
        if (this.showBottomNavBar != ((MemberCouponDetailFragmentArgs)object).showBottomNavBar) {
            return false;
        }
        // tab is compared by reference.
        if (this.tab == ((MemberCouponDetailFragmentArgs)object).tab) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        int n;
        int n2;
        String string2 = this.couponJsonString;
        if (string2 == null) {
            n2 = 0;
        } else {
            n2 = string2.hashCode();
        }
        n = Boolean.hashCode(this.showBottomNavBar);
        // Example: a null couponJsonString and showBottomNavBar true give (0 * 31 + 1231) * 31 =
        // 38161, plus the hash of tab.
        return (n2 * 31 + n) * 31 + this.tab.hashCode();
    }

    @Override
    public final String toString() {
        return "MemberCouponDetailFragmentArgs(couponJsonString=" + this.couponJsonString + ", showBottomNavBar=" + this.showBottomNavBar + ", tab=" + this.tab + ")";
    }
}
