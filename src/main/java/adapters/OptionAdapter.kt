package adapters

import app.adapter.BaseItemAdapter
import app.ui.bindings.OptionToggleListener
import android.widget.TextView
import cn.refactor.library.SmoothCheckBox
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivara.R
import com.mivara.data.model.OptionModel

/**
 * Single-choice list of LeftSingleSelectionCheckBoxView: each row is a check box with the option's
 * text, and at most one row ([checkedItem]) is checked. Tapping an unchecked row checks it and
 * tells [listener].
 */
class OptionAdapter(val listener: OptionToggleListener?) :
    BaseItemAdapter<OptionModel>(R.layout.view_check_box_text_view) {

    /** The checked option; null when none is checked. Setting it does not redraw the rows. */
    var checkedItem: OptionModel? = null

    /**
     * Checks [item], redraws the list and tells the listener; a null item clears the check.
     */
    @JvmName("checkItem")
    fun setCheckedItem(item: OptionModel?) {
        checkedItem = item
        notifyDataSetChanged()
        if (item != null) {
            listener?.onOptionToggled(item, true)
        }
    }

    override fun convert(holder: BaseViewHolder, item: OptionModel) {
        val checkBox = holder.getView<SmoothCheckBox>(2131230944)
        holder.getView<TextView>(2131231947).text = item.displayText
        checkBox.setChecked(item == checkedItem, false)
        holder.itemView.setOnClickListener {
            if (item != checkedItem) {
                setCheckedItem(item)
            }
        }
    }
}
