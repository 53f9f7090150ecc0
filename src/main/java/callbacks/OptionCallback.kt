package callbacks

import app.ui.bindings.OptionToggleListener
import com.mivara.data.model.OptionModel
import com.mivara.ui.custom.checkout.section.CheckOutMemberReceiverSectionView

/**
 * Option listener chosen by [kind]; kind 16 (the only one) hands a checked receiver option to
 * its CheckOutMemberReceiverSectionView. Unchecking changes nothing.
 */
class OptionCallback(val kind: Int, val target: Any) : OptionToggleListener {
    override fun onOptionToggled(option: OptionModel, checked: Boolean) {
        if (checked) {
            (target as CheckOutMemberReceiverSectionView).applySelectedOption(option)
        }
    }
}
