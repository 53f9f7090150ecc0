package adapters

import app.adapter.BaseItemAdapter
import android.widget.TextView
import cn.refactor.library.SmoothCheckBox
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivara.data.model.OptionModel

/**
 * Multi-choice rows of RightMultiSelectionCheckBoxView, inflated from [layoutResId] (a text and a
 * check box). [listItem] holds the checked options; tapping a row checks or unchecks it and tells
 * [listener] the option and its new state.
 */
class CheckboxAdapter(layoutResId: Int, data: MutableList<OptionModel>?) :
    BaseItemAdapter<OptionModel>(layoutResId, data) {

    /** The checked options. */
    var listItem: MutableList<OptionModel> = ArrayList()
    var listener: ((OptionModel, Boolean) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: OptionModel) {
        holder.getView<TextView>(2131231947).text = item.displayText
        val checkBox = holder.getView<SmoothCheckBox>(2131230944)
        checkBox.setChecked(listItem.contains(item), false)
        holder.itemView.setOnClickListener {
            val checked = !listItem.contains(item)
            if (checked) listItem.add(item) else listItem.remove(item)
            checkBox.setChecked(checked, true)
            listener?.invoke(item, checked)
        }
    }
}
