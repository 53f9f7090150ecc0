package app.ui.text

import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * Text built from plain and styled parts: the constructor text is plain, and each [append] adds a
 * part that carries its own span.
 */
class StyledTextBuilder(text: CharSequence) : SpannableStringBuilder(text) {

    /**
     * Adds [part] styled with [span]. A null part adds nothing.
     */
    fun append(part: CharSequence?, span: Any): StyledTextBuilder {
        if (part != null) {
            append(part, span, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return this
    }
}
