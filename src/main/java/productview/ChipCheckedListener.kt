package productview

import android.widget.CompoundButton

/**
 * Listener of the chip in SubCategoryChipGroupView's selected group. That chip stands for the
 * current category, so a tap that unchecks it puts the check back.
 */
class ChipCheckedListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (!isChecked) {
            buttonView.isChecked = true
        }
    }
}
