/*
 * Shows a row of sub-category chips and, in a separate group, a chip for the currently chosen
 * category. bindCategories fills the view: it records the chosen category and listener, empties
 * both groups and the chips list, then builds one checkable chip per category through createChip.
 * The chip whose alias matches the chosen category starts checked. Sub-category chips report check
 * changes through SubCategoryCheckListener, tied to this view and their category, while the
 * chosen-category chip uses ChipCheckedListener. The singleSelection flag comes from the view's
 * styled attributes.
 */
package com.mivara.ui.custom.product

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ChipGroupBinding
import app.ui.bindings.ClickActionHandler
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.mivara.R
import com.mivara.data.api.response.ShowCategoriesResponse
import androidx.viewbinding.ViewBindings
import productview.ChipCheckedListener
import app.product.callback.SubCategoryCheckListener
import app.product.callback.SubCategoryListener

class SubCategoryChipGroupView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attributeSet, defStyleAttr) {

    val binding: ChipGroupBinding

    var singleSelection: Boolean = false
    /**
     * Holds only the sub-category chips, in dataList order; the chosen-category chip is never
     * added here.
     */
    val chips = ArrayList<Chip>()
    var categoryListener: SubCategoryListener? = null
    /**
     * Read by createChip to set each chip's initial check state; assigned only in bindCategories.
     */
    private var selectedCategory: ShowCategoriesResponse.Data.Category? = null
    var currentCategory: ShowCategoriesResponse.Data.Category? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_sub_category_chip_group, this, false)
        this.addView(view)
        val group = ViewBindings.findChildViewById(view, R.id.chipGroupSelected) as ChipGroup?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.chipGroupSelected)
            )
        val subCategoryGroup = ViewBindings.findChildViewById(view, R.id.chipGroupSubCategory) as ChipGroup?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.chipGroupSubCategory)
            )
        val root = view as ConstraintLayout
        val chip = ViewBindings.findChildViewById(view, R.id.chipAction) as Chip?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.chipAction)
            )
        // Looked up only to confirm it exists: a layout without it fails here, but the view is not
        // kept in the binding.
        ViewBindings.findChildViewById(view, R.id.scrollSubCategory) as HorizontalScrollView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.scrollSubCategory)
            )
        val tvTitle = ViewBindings.findChildViewById(view, R.id.tvTitle) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.tvTitle)
            )
        val viewDivider = ViewBindings.findChildViewById<View>(view, R.id.viewDivider)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.viewDivider)
            )
        binding = ChipGroupBinding(root, group, subCategoryGroup, chip, tvTitle, viewDivider)

        attributeSet?.let { attr ->
            context.obtainStyledAttributes(attr, R.styleable.SubCategoryChipGroupView).apply {
                // Index 0 of the SubCategoryChipGroupView styleable; stays false when the
                // attribute is absent or no attributes were given.
                singleSelection = getBoolean(0, false)
                recycle()
            }
        }
    }

    fun bindCategories(
        dataList: List<ShowCategoriesResponse.Data.Category>,
        category: ShowCategoriesResponse.Data.Category?,
        listener: SubCategoryListener?
    ) {
        // Must be set before any chip is created, since createChip compares each category's alias
        // against it.
        this.selectedCategory = category
        this.currentCategory = category
        this.categoryListener = listener

        // This is used to clear(remove all views) list in chip group before binding.
        binding.group.removeAllViews()
        binding.subCategoryGroup.removeAllViews()

        // This is used to clear(remove all views) categories list before binding.
        chips.clear()
        // Chips appear in dataList order; an empty list leaves the sub-category group empty, but
        // the chosen chip below is still added.
        dataList.forEach { category ->
            createChip(category, false).apply {
                chips.add(this)
                binding.subCategoryGroup.addView(this)
            }
        }
        currentCategory?.let { category ->
            createChip(category, true).apply {
                // createChip has already checked it, as selectedCategory is this same category;
                // the assignment keeps it checked in any case.
                isChecked = true
                binding.group.addView(this)
            }
        }

        // setOnClickListener replaces any earlier handler, so repeated binds leave exactly one
        // handler on the action chip.
        binding.chip.setOnClickListener(ClickActionHandler(2, this))

    }

    fun createChip(category: ShowCategoriesResponse.Data.Category, fromChipGroup: Boolean): Chip {
        return Chip(context).apply {
            // The category is kept in the tag so it can be read back from the chip later.
            this.tag = category
            isCheckable = true
            isClickable = true
            checkedIcon = null
            chipStartPadding = 0f
            chipEndPadding = 0f
            gravity = Gravity.CENTER
            // Checked only when the aliases match, and unchecked when no category is selected. It
            // is set before the listener below is attached, so this initial state triggers no
            // callback.
            isChecked = selectedCategory?.let { category.alias == it.alias } ?: false
            // For title Shoes and productCount 12 the label reads Shoes(12), with no space before
            // the bracket.
            text = "${category.title}(${category.productCount})"
            setChipBackgroundColorResource(R.color.chip_background_color_selector)
            setTextAppearanceResource(R.style.ChipTextAppearance)
            setChipStrokeColorResource(R.color.chip_stroke_color_selector)
            chipStrokeWidth = resources.getDimension(R.dimen.chip_stroke_width)
            // Applied after the text appearance, so 13sp takes effect over any size that style
            // sets.
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            // Stops Material from enlarging the chip to the minimum touch target, so chips keep
            // their compact size.
            setEnsureMinTouchTargetSize(false)
            if (fromChipGroup) {
                setOnCheckedChangeListener(ChipCheckedListener())
            } else {
                setOnCheckedChangeListener(SubCategoryCheckListener(this@SubCategoryChipGroupView, category))
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
