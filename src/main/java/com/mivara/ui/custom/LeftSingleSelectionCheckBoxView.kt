/*
 * Hosts an OptionAdapter list in the layout's secondList RecyclerView. setupList must run first:
 * it creates the adapter with the toggle listener, registers an OptionsChangeObserver that holds
 * both the adapter and this view, and installs the list with a 10dp margin decoration. Until then
 * adapter is null, so getDataList returns null and setCheckedItem and setNewInstance do nothing.
 */
package com.mivara.ui.custom

import adapters.OptionAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.mivara.R
import com.mivara.data.model.OptionModel
import com.mivara.helper.decoration.MarginItemDecoration
import com.mivara.helper.extension.dpToPx
import com.mivara.helper.extension.initLinearLayout
import app.ui.bindings.OptionToggleListener
import app.ui.bindings.OptionsChangeObserver
import app.ui.binding.DualListBinding

class LeftSingleSelectionCheckBoxView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    RelativeLayout(context, attrs, defStyleAttr) {

    val binding: DualListBinding
    var adapter: OptionAdapter? = null
    init {
        val root = LayoutInflater.from(context).inflate(R.layout.dual_list, this, false)
        addView(root)
        binding = DualListBinding.bind(root)
    }

    fun setupList(observer: OptionToggleListener) {
        val optionAdapter = OptionAdapter(observer)
        adapter = optionAdapter
        optionAdapter.registerAdapterDataObserver(OptionsChangeObserver(optionAdapter, this))
        binding.secondList.apply {
            // 10dp is converted to pixels and truncated, e.g. 27.5px at density 2.75 becomes 27.
            val marginInPx = 10.dpToPx(context).toInt()
            initLinearLayout(
                optionAdapter,
                decoration = listOf<RecyclerView.ItemDecoration>(MarginItemDecoration(marginInPx, true))
            )
        }
    }

    fun getDataList(): List<OptionModel>? {
        return adapter?.data
    }

    /**
     * A null model is ignored, so the current checked item is left unchanged.
     */
    fun setCheckedItem(model:OptionModel?){
        model?.let { adapter?.setCheckedItem(it) }
    }

    fun setNewInstance(dataList:List<OptionModel>){
        adapter?.setList(dataList)
    }
}
