/*
 * Shows a grid of selectable options whose span count, spacing and select mode are read once from
 * XML in init. The mode fixes how the adapter is built, and setupRecyclerView then wires that
 * adapter, a GridLayoutManager and a spacing decoration from the same spanCount and itemSpacing.
 * Callers fill and read the options through setCheckList and getCheckDataList, which both work on
 * the adapter's dataList.
 */
package com.mivara.ui.custom

import app.listeners.ListenerDispatcher
import app.adapter.BaseItemAdapter
import adapters.SelectionAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.mivara.R
import com.mivara.data.model.OptionModel
import com.mivara.helper.decoration.GridSpacingItemDecoration
import com.mivara.helper.extension.dpToPx
import app.ui.bindings.ValueToggleListener
import databinding.OptionGridBinding

class GridOptionSelectionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding: OptionGridBinding
    @JvmField val adapter: SelectionAdapter?
    @JvmField var listener: ValueToggleListener? = null
    /**
     * Stays null when the view is built without attributes, so the adapter is created in
     * single-select mode; with attributes but no multi_select value it becomes true.
     */
    private var isMultiSelect: Boolean? = null
    var spanCount: Int = 4
    private var itemSpacing = 0f

    companion object {
        const val ZERO_CONSTANT = 0
    }

    init {
        spanCount = 4
        val root = LayoutInflater.from(context).inflate(R.layout.option_grid, this, false)
        addView(root)
        binding = OptionGridBinding.bind(root)

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ValueToggleStyle)
            isMultiSelect = typedArray.getBoolean(R.styleable.ValueToggleStyle_multi_select, true)
            spanCount = typedArray.getInt(R.styleable.ValueToggleStyle_span_count, 4)
            // Defaults to 10dp in pixels when the attribute is absent; setupRecyclerView truncates
            // it to whole pixels.
            itemSpacing = typedArray.getDimension(
                R.styleable.ValueToggleStyle_spacing,
                10.dpToPx(context)
            )
            typedArray.recycle()
        }
        adapter = SelectionAdapter(isMultiSelect == true)
        setupRecyclerView()
        // Tapping flips that option's checked flag and redraws only its row; the lambda's adapter
        // parameter shadows the field. The selection then moves to the option and the listener is
        // told (ListenerDispatcher kind 2).
        adapter?.setOnItemClickListener { adapter, view, position ->
            (adapter.data[position] as OptionModel).apply {
                isChecked = !isChecked
                adapter.notifyItemChanged(position)
            }
            ListenerDispatcher(2, this).onItemLongClick(adapter as BaseItemAdapter<*>, view, position)
        }
    }

    /**
     * Safe to call again after changing spanCount: old decorations are removed first so spacing
     * doesn't stack, and a fresh layout manager and decoration use the current value.
     */
    fun setupRecyclerView() {
        binding.recyclerView.apply {
            while (itemDecorationCount > 0) {
                removeItemDecorationAt(0)
            }
            setAdapter(this@GridOptionSelectionView.adapter)
            layoutManager = GridLayoutManager(context, spanCount)
            val horizontalSpacing: Int = itemSpacing.toInt()
            addItemDecoration(GridSpacingItemDecoration(spanCount, horizontalSpacing, false))
        }
    }

    /**
     * Copies the adapter's dataList into a new list, or returns an empty list when the adapter or
     * its list is null, so callers can't change adapter data through the result.
     */
    fun getCheckDataList(): List<OptionModel> {
        return adapter?.dataList?.toList() ?: ArrayList()
    }

    /**
     * Replaces the contents of the adapter's existing dataList object in place; nothing happens
     * when the adapter or the list is null.
     */
    fun setCheckList(dataList: List<OptionModel>) {
        adapter?.dataList?.apply {
            clear()
            addAll(dataList)
        }
    }

    fun setListener(listener: ValueToggleListener) {
        this.listener = listener
    }

    fun setRecyclerViewFocusable(isFocusable: Boolean) {
        binding.recyclerView.isFocusable = isFocusable
    }
}
