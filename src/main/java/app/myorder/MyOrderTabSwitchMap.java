/*
 * The table is indexed by ordinal: PROCESSING holds 1, COMPLETED holds 2, and any other constant
 * keeps 0. Each NoSuchFieldError catch lets the table still load if that constant is absent at
 * runtime.
 */
package app.myorder;

import com.mivara.data.model.enumeration.MyOrderTab;

// Maps MyOrderTab ordinals to switch case labels.
public abstract class MyOrderTabSwitchMap {
    public static final int[] $SwitchMap$com$mivara$data$model$enumeration$MyOrderTab;

    static {
        int[] caseLabels = new int[MyOrderTab.values().length];
        try {
            caseLabels[MyOrderTab.PROCESSING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            caseLabels[MyOrderTab.COMPLETED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mivara$data$model$enumeration$MyOrderTab = caseLabels;
    }
}
