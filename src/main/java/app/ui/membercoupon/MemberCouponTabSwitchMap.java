/*
 * Maps each MemberCouponTab ordinal to a switch case index: AVAILABLE gets 1, and every other
 * constant keeps 0.
 */
package app.ui.membercoupon;

import com.mivara.data.model.enumeration.MemberCouponTab;

/**
 * Switch case indexes for {@link MemberCouponTab} constants.
 */
public abstract class MemberCouponTabSwitchMap {
    public static final int[] $SwitchMap$com$mivara$data$model$enumeration$MemberCouponTab;

    static {
        int[] mapping = new int[MemberCouponTab.values().length];
        // If the constant is missing at run time, NoSuchFieldError is caught and its slot stays 0.
        try {
            mapping[MemberCouponTab.AVAILABLE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$mivara$data$model$enumeration$MemberCouponTab = mapping;
    }
}
