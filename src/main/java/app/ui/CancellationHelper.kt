package app.ui

import com.mivara.data.model.enumeration.fa.FirebaseEvent
import com.mivara.helper.extension.logFAEvent
import com.mivara.ui.custom.AppDropDownView

/**
 * The hook a dropdown of the store locator list runs before it opens ([kind] 1 the area, any other
 * the district): it logs the matching store locator event.
 */
class CancellationHelper(val dropDown: AppDropDownView, val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 1) {
            dropDown.logFAEvent(FirebaseEvent.StoreLocatorRegion)
        } else {
            dropDown.logFAEvent(FirebaseEvent.StoreLocatorDistrict)
        }
    }
}
