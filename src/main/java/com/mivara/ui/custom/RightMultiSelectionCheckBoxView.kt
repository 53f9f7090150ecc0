/*
 * Wraps a RecyclerView of checkbox rows backed by a CheckboxAdapter, whose listItem holds the
 * current OptionModel entries. setDataList passes a list to the adapter, setCheckList swaps
 * listItem's contents in place, and checkDataList returns a copy of it. refresh redraws the rows
 * after such in-place changes.
 */
package com.mivara.ui.custom

import adapters.CheckboxAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings.findChildViewById
import com.mivara.data.model.OptionModel
import com.mivara.helper.decoration.CustomDividerItemDecorator
import com.mivara.helper.extension.initLinearLayout

class RightMultiSelectionCheckBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    /**
     * Property initialisers run before the init block below, so the adapter already exists when
     * init replaces its listItem and attaches it to the RecyclerView.
     */
    private val adapter = CheckboxAdapter(2131427513, null)

    val checkDataList: List<OptionModel>
        get() = adapter.listItem.toMutableList()

    fun setCheckList(dataList: List<OptionModel>) {
        // Replaces the contents without notifying the adapter, so refresh must be called for the
        // rows to update.
        adapter.listItem.clear()
        adapter.listItem.addAll(dataList)
    }

    fun setDataList(dataList: List<OptionModel>) {
        adapter.setList(dataList)
    }

    fun refresh() {
        adapter.notifyDataSetChanged()
        // requestLayout is posted to the UI thread's message queue instead of being called
        // immediately.
        post { requestLayout() }
    }

    init {
        adapter.listItem = ArrayList()
        val view = LayoutInflater.from(context).inflate(2131427672, this, false)
        addView(view)
        val rvCheckBox = findChildViewById<RecyclerView>(view, 2131231597)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131231597))
        val dividerDrawable = ContextCompat.getDrawable(context, 2131165420)!!
        rvCheckBox.initLinearLayout(adapter, decoration = arrayListOf(CustomDividerItemDecorator(dividerDrawable)))
        adapter.listener = { _, _ -> }
    }
}
