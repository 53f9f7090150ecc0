package adapters

import app.adapter.BaseItemAdapter
import android.widget.TextView
import cn.refactor.library.SmoothCheckBox
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivara.R
import com.mivara.data.model.OptionModel

/**
 * Options of GridOptionSelectionView. [dataList] holds the checked options; without
 * [isMultiSelect] it holds at most one, [selectedOption].
 */
class SelectionAdapter(private val isMultiSelect: Boolean) :
    BaseItemAdapter<OptionModel>(R.layout.view_check_box_text_view) {

    /** The checked options, in the order they were checked. */
    @JvmField val dataList: MutableList<OptionModel> = ArrayList()
    /** The option checked last; null when none is checked. */
    @JvmField var selectedOption: OptionModel? = null

    /** Shows [list] as the options; the checked options are kept. */
    fun setItemList(list: List<OptionModel>) {
        setList(list)
    }

    /** Unchecks every option and redraws the rows. */
    fun clearItem() {
        dataList.clear()
        selectedOption = null
        notifyDataSetChanged()
    }

    /**
     * Checks the option at [position]; in single-choice mode the other options are unchecked
     * first.
     */
    fun setSelectedPosition(position: Int) {
        val option = data[position]
        if (!isMultiSelect) {
            dataList.clear()
        }
        if (!dataList.contains(option)) {
            dataList.add(option)
        }
        selectedOption = option
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: OptionModel) {
        holder.getView<TextView>(2131231947).text = item.displayText
        holder.getView<SmoothCheckBox>(2131230944).setChecked(dataList.contains(item), false)
    }
}
