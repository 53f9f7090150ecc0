/*
 * Binds ValbeFenOptionModel items into rows of the provider_cake_design layout. For each item, r
 * loads the thumbnail, sets the title and rebuilds a note TextView. It then sets up the row's
 * EditText from the item: input type, localized hint, current value, focus listener, and row and
 * character limits from fieldMeta. The callback given to addFieldMeta creates a FunctionAdapter
 * over this provider, the holder and the field.
 */
package app.valbefen

import android.text.InputType.TYPE_CLASS_NUMBER
import android.text.InputType.TYPE_CLASS_TEXT
import android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE
import android.util.TypedValue
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.bindings.ActionLambda
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivara.R
import com.mivara.data.api.model.ValbeFenOptionModel
import com.mivara.data.model.enumeration.Language
import com.mivara.helper.LangPreferences
import com.mivara.helper.extension.addFieldMeta
import com.mivara.helper.extension.loadImage
import G1.e_2

class ValbeFenOptionProvider(val listener: ActionLambda) :
    e_2(R.layout.provider_cake_design, null) {

    /** The options shown, in list order. */
    @Suppress("UNCHECKED_CAST")
    val options: List<ValbeFenOptionModel>
        get() = data as List<ValbeFenOptionModel>

    /** Shows [options] in place of the current list; null shows an empty list. */
    fun updateOptions(options: MutableList<ValbeFenOptionModel>?) {
        A(options)
    }

    override fun r(baseViewHolder: BaseViewHolder, any: Any) {
        val item = any as ValbeFenOptionModel
        baseViewHolder.getView<ImageView>(R.id.im_cake_design_option).loadImage(
            item.thumbnail,
        )

        baseViewHolder.setText(R.id.tv_cake_design_option, item.title)

        val rootView = baseViewHolder.getView<LinearLayout>(R.id.ll_content)
        // Rows are reused, so old note views are removed first; without this, each rebind would
        // stack another note.
        rootView.removeAllViews()

        val textView = TextView(t()).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            text = item.note
        }
        rootView.addView(textView)

        val inputTextView = baseViewHolder.getView<EditText>(R.id.et_txt_name)

        // "number" gets a numeric input type; any other field type gets back the EditText's
        // default multi-line text input type.
        when (item.fieldType) {
            "number" -> inputTextView.inputType = TYPE_CLASS_NUMBER
            else -> inputTextView.inputType = TYPE_CLASS_TEXT or TYPE_TEXT_FLAG_MULTI_LINE
        }

        item.placeholder?.let {
            // Language.EN takes the en text and every other language takes the hk text; a null
            // placeholder leaves the field's current hint unchanged.
            inputTextView.hint = if (LangPreferences.appLanguage == Language.EN) it.en else it.hk
        }

        // Resets the text on each bind, so a reused field shows this item's stored value rather
        // than the previous item's.
        inputTextView.setText(item.value)
        inputTextView.setOnFocusChangeListener(
            ValbeFenFocusListener(item, inputTextView)
        )

        // A missing or zero row count falls back to a single line
        var inputLine = if (item.fieldMeta?.maxRows != null) item.fieldMeta.maxRows else 1
        // For example, maxRows 3 keeps 3 lines; only 0 is replaced, so negative counts reach
        // addFieldMeta unchanged.
        if (inputLine == 0)
            inputLine = 1

        val halfWidthMaxLength = item.fieldMeta?.maxHalfwidthCharacters
        // Either limit may be null and is passed to addFieldMeta as is.
        val fullWidthMaxLength  = item.fieldMeta?.maxFullwidthCharacters

        // A new FunctionAdapter built with 0 is created each time the callback is invoked.
        inputTextView.addFieldMeta(
            inputLine, halfWidthMaxLength, fullWidthMaxLength,
            { FunctionAdapter(this, baseViewHolder, inputTextView, 0).invoke(it) }
        )
    }
}
