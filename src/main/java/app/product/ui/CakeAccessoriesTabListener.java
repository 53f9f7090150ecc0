/*
 * Passes a FirebaseEvent to ExtensionsKt.logFAEvent for the position given to c. Position 0 logs
 * TabGreetingPlate, and position 1 logs TabOtherAccessories only when tabs holds more than one
 * entry; other positions log nothing.
 */
package app.product.ui;

import com.mivara.data.model.enumeration.fa.FirebaseEvent;
import com.mivara.helper.extension.ExtensionsKt;

import java.util.ArrayList;

import N0.k_2;

public final class CakeAccessoriesTabListener extends k_2 {
    public final ArrayList tabs;

    public CakeAccessoriesTabListener(ArrayList arrayList) {
        this.tabs = arrayList;
    }

    @Override // N0.k_2
    public final void c(int i) {
        if (i != 0) {
            if (i == 1 && this.tabs.size() > 1) {
                ExtensionsKt.logFAEvent(this, FirebaseEvent.TabOtherAccessories.INSTANCE);
                return;
            }
            return;
        }
        ExtensionsKt.logFAEvent(this, FirebaseEvent.TabGreetingPlate.INSTANCE);
    }
}
