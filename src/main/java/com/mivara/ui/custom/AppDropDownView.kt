/*
 * Turns an AppCompatAutoCompleteTextView into a pick-from-list control whose popup is anchored to
 * the root layout. setOptions keeps the OptionModel list and a parallel list of display strings in
 * the ArrayAdapter, so a click position from DropDownItemClickListener indexes both.
 * selectedOption stores the choice and writes its text with filtering turned off, so the popup
 * list is not narrowed. Touches and popup dismissal go through TouchActionHandler and
 * DropDownDismissListener, and animateArrow rotates the arrow between the open and closed states.
 */
package com.mivara.ui.custom

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.viewbinding.ViewBindings
import app.ui.bindings.DropDownDismissListener
import app.ui.bindings.DropDownItemClickListener
import app.ui.bindings.TouchActionHandler
import com.mivara.R
import com.mivara.data.model.OptionModel
import com.mivara.helper.extension.dpToPx
import com.mivara.helper.extension.log
import databinding.AppDropDownBinding

class AppDropDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RelativeLayout(context, attrs) {

    val binding: AppDropDownBinding
    private val options = ArrayList<OptionModel>()
    /**
     * Returns the backing list itself, typed as read-only, so it reflects every later setOptions
     * call.
     */
    val optionList: List<OptionModel>
        get() = options
    private val adapter: ArrayAdapter<String>

    private var textSize: Float = DEFAULT_VALUE.toFloat()
    private var fullWidth: Boolean = true
    private var iconDrawable: Drawable? = null
    private var keepMinHeight: Boolean = true
    private var verticalPadding: Float = DEFAULT_VALUE.toFloat()
    private var horizontalPadding: Float = DEFAULT_VALUE.toFloat()

    private var currentOption: OptionModel? = null

    var selectedOption: OptionModel?
        get() {
            log("getSelectedOption() , selectedOption : $currentOption")
            return currentOption
        }
        set(value) {
            currentOption = value
            log("setSelectedOption , selectedOption : $value")
            // Passing false to setText stops the adapter filter from running on the new text; a
            // null option clears the field.
            binding.input.setText(value?.displayText,false)

        }

    var touchAction:(()->Unit)? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.app_drop_down, this, false)
        addView(view)
        val layout = view as LinearLayout
        val arrow = ViewBindings.findChildViewById<ImageView>(view, R.id.arrow)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.arrow))
        val input = ViewBindings.findChildViewById<AppCompatAutoCompleteTextView>(view, R.id.tvValue)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvValue))
        binding = AppDropDownBinding(layout, layout, arrow, input)

        fullWidth = true
        keepMinHeight = true
        if (attrs != null) {
            val attributes = context.obtainStyledAttributes(attrs, R.styleable.AppDropDownView)
            textSize = attributes.getDimension(1, DEFAULT_VALUE.toFloat())
            fullWidth = attributes.getBoolean(4, true)
            iconDrawable = attributes.getDrawable(3)
            keepMinHeight = attributes.getBoolean(0, true)
            // The 10dp and 16dp padding defaults apply only when attributes are supplied; a view
            // built without attrs keeps zero padding on all sides.
            verticalPadding =
                attributes.getDimension(5, 10.dpToPx(context))
            horizontalPadding =
                attributes.getDimension(2, 16.dpToPx(context))
            attributes.recycle()
        }
        // the drop-down list is anchored to the root layout, which needs an id for that
        layout.id = ViewCompat.generateViewId()
        binding.input.dropDownAnchor = layout.id
        binding.input.setOnTouchListener(TouchActionHandler(1,this))
        layout.setOnTouchListener(TouchActionHandler(1,this))

        if(textSize > 0f){
            // getDimension already returns pixels, so the size is set in px to avoid scaling
            // twice. A zero or absent size keeps the layout's own text size.
            binding.input.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }
        if(!fullWidth){
            // The inflated root received RelativeLayout params from this parent, so the params
            // type in updateLayoutParams matches.
            layout.updateLayoutParams<LayoutParams> {
                width = LayoutParams.WRAP_CONTENT
            }
        }
        iconDrawable?.let {
            binding.arrow.setImageDrawable(it)
        }
        if(!keepMinHeight){
            layout.minimumHeight = 0
            layout.invalidate()
        }

        binding.input.setPadding(
            horizontalPadding.toInt(),
            verticalPadding.toInt(),
            horizontalPadding.toInt(),
            verticalPadding.toInt()
        )
        binding.input.setOnDismissListener(DropDownDismissListener(this))

        // The adapter starts empty and is filled only by setOptions. Each row uses item_drop_down,
        // with its text in the view with id text.
        adapter = ArrayAdapter(
            context,
            R.layout.item_drop_down,
            R.id.text,
            ArrayList()
        )
        binding.input.setAdapter(adapter)
        isClickable = true
        binding.input.dropDownVerticalOffset = 0
        isSaveEnabled = true
    }

    fun animateArrow(isExpanded: Boolean) {
        // Opening rotates the arrow from -180 to 0 degrees and closing from 0 to -180, each over
        // 400 ms. Each run starts from a fixed angle, not from the arrow's current rotation.
        val (fromValue, toValue) = if (isExpanded) {
            Pair(-180f, 0f)
        } else {
            Pair(0f, -180f)
        }

        val rotateAnimator = ObjectAnimator.ofFloat(binding.arrow, "rotation", fromValue, toValue)
        rotateAnimator.duration = 400
        rotateAnimator.start()
    }

    fun setOptions(list: List<OptionModel>,isSelectFirst:Boolean = true) {
        options.clear()
        options.addAll(list)
        val stringList = options.map { it.displayText }
        adapter.clear()
        adapter.addAll(stringList)
        // Filtering with an empty string resets any earlier filter, so the popup lists every new
        // option.
        adapter.filter.filter("")
        adapter.notifyDataSetChanged()
        // With isSelectFirst, the first option becomes selected, or null for an empty list.
        // Otherwise the previous selection's text is shown again, even if that option is not in
        // the new list.
        if(isSelectFirst) selectedOption = options.firstOrNull() else binding.input.setText(currentOption?.displayText,false)

    }


    fun setHints(hint: String) {
        binding.input.hint = hint
    }

    fun setOnItemClickListener(action: (position: Int) -> Unit) {
        binding.input.onItemClickListener = DropDownItemClickListener(this, action)
    }

    fun setOnTouchAction(action: () -> Unit) {
        touchAction = action
    }


    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
