package com.mivara.ui.custom

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import app.ui.binding.DobPickerLabelBinding
import app.ui.bindings.ClickActionHandler
import app.ui.bindings.StringSelectionListener
import com.mivara.R
import com.mivara.data.model.Rule

/**
 * Labelled text field with an error line under it. The text is checked by an optional validator
 * after every change; the password toggle icon and the birthday picker write into the same fields.
 */
class AppTextInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    @JvmField
    val binding: DobPickerLabelBinding

    /**
     * Answer of the last validation. With no validator every text counts as valid.
     */
    @JvmField
    var isValid: Boolean = true

    @JvmField
    var validator: Validator? = null

    /**
     * Note shown under the field in binding.helperTextView; whoever sets one sets both.
     */
    @JvmField
    var helperText: String? = null

    /**
     * Flipped by the toggle icon; true shows the password as typed.
     */
    @JvmField
    var passwordVisible: Boolean = false

    /**
     * Month and day picked in the birthday dialog, or null before a pick.
     */
    @JvmField
    var monthDay: Pair<Int, Int>? = null

    /**
     * Told the new text after every change, and the formatted date after a birthday pick.
     */
    @JvmField
    var selectionListener: StringSelectionListener? = null

    private var textChangedListener: ((String) -> Any?)? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.app_text_input, this, false)
        addView(view)
        binding = DobPickerLabelBinding.bind(view)

        (binding.inputField as EditText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val ruleResponse = validator?.startValidation()
                isValid = ruleResponse.isNullOrEmpty()
                // Set even when valid, so an empty response clears an earlier message.
                binding.errorText.text = ruleResponse
                val text = s?.toString() ?: ""
                selectionListener?.onSelected(text)
                textChangedListener?.invoke(text)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.toggleIcon.setOnClickListener(ClickActionHandler(0, this))
        // A password field (android:inputType="textPassword" in its layout) starts masked, with
        // the toggle shown.
        if (attrs?.getAttributeIntValue(ANDROID, "inputType", 0) == InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD) {
            (binding.inputField as EditText).transformationMethod = PasswordTransformationMethod()
            binding.toggleIcon.visibility = VISIBLE
        }
    }

    fun getText(): String = (binding.inputField as EditText).text.toString()

    /**
     * Null clears the field.
     */
    fun setText(text: String?) {
        (binding.inputField as EditText).setText(text)
    }

    fun setHint(hint: String) {
        (binding.inputField as EditText).hint = hint
    }

    /**
     * A field that is not editable also ignores taps, so the birthday picker does not open.
     */
    fun setEditable(editable: Boolean) {
        isEnabled = editable
        (binding.inputField as EditText).isEnabled = editable
    }

    /**
     * Shows a message from outside the validator, e.g. a server error. Null clears the line.
     */
    fun setError(message: String?, isValid: Boolean) {
        // A field without a message keeps its own validity, so it blocks nothing.
        if (message != null) this.isValid = isValid
        binding.errorText.text = message
    }

    fun setListener(listener: StringSelectionListener) {
        selectionListener = listener
    }

    fun setTextChangedListener(listener: (String) -> Any?) {
        textChangedListener = listener
    }

    /**
     * Checks the text against the rules in order and answers the first broken rule's message, or
     * null when all hold.
     */
    inner class Validator(private val rules: List<Rule>) {
        fun startValidation(): CharSequence? {
            val text = getText()
            for (rule in rules) {
                when (rule) {
                    is Rule.NotEmpty -> if (text.isEmpty()) return rule.message
                    is Rule.Equals -> if (text != rule.compareView.getText()) return rule.message
                }
            }
            return null
        }
    }

    private companion object {
        const val ANDROID = "http://schemas.android.com/apk/res/android"
    }
}
