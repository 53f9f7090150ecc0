/*
 * Maps each MemberCouponTab ordinal to the case number MemberCouponAdapter switches on: AVAILABLE
 * to 1, TRANSFERRED to 2, every other constant to 0.
 */
package app.list;

import com.mivara.data.model.enumeration.MemberCouponTab;

public abstract class MemberCouponTabSwitchMap {
    public static final int[] $SwitchMap$com$mivara$data$model$enumeration$MemberCouponTab;

    static {
        // Sized from values() so any ordinal is a valid index; entries start at 0, which matches
        // no case.
        int[] mapping = new int[MemberCouponTab.values().length];
        try {
            mapping[MemberCouponTab.AVAILABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant absent at runtime, left unmapped
        }
        try {
            mapping[MemberCouponTab.TRANSFERRED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // constant absent at runtime, left unmapped
        }
        $SwitchMap$com$mivara$data$model$enumeration$MemberCouponTab = mapping;
    }
}
