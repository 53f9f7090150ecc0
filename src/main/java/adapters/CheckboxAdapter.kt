package adapters

import app.adapter.BaseItemAdapter
import app.eventstore.EventStoreOperation
import android.widget.TextView
import cn.refactor.library.SmoothCheckBox
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivara.data.model.OptionModel

/**
 * Multi-choice rows of RightMultiSelectionCheckBoxView, inflated from [layoutResId] (a text and a
 * check box). [listItem] holds the checked options; tapping a row checks or unchecks its box, which
 * updates [listItem], and tells [listener] the option and its new state.
 */
class CheckboxAdapter(layoutResId: Int, data: MutableList<OptionModel>?) :
    BaseItemAdapter<OptionModel>(layoutResId, data) {

    /** The checked options. */
    var listItem: MutableList<OptionModel> = ArrayList()
    var listener: ((OptionModel, Boolean) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: OptionModel) {
        holder.getView<TextView>(2131231947).text = item.displayText
        val checkBox = holder.getView<SmoothCheckBox>(2131230944)
        // A recycled row's listener is dropped first, so restoring the state changes no selection.
        checkBox.setOnCheckedChangeListener(null)
        checkBox.setChecked(listItem.contains(item), false)
        // The box keeps listItem in step, with the "all" option's rule (EventStoreOperation kind 7).
        checkBox.setOnCheckedChangeListener(EventStoreOperation(this, holder, checkBox))
        holder.itemView.setOnClickListener {
            val checked = !listItem.contains(item)
            checkBox.setChecked(checked, true)
            listener?.invoke(item, checked)
        }
    }
}
