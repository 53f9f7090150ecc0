/*
 * Maps each Status ordinal to the case number PremiumCakeLoadObserver switches on: LOADING 1,
 * SUCCESS 2, FAILURE 3, any other status 0. A constant missing at run time is skipped through
 * NoSuchFieldError.
 */
package app.model.params;

import com.mivara.data.api.Status;

public abstract class StatusMapHolder {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Status.values().length];
        try {
            mapping[Status.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[Status.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored2) {
        }
        try {
            mapping[Status.FAILURE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored3) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
