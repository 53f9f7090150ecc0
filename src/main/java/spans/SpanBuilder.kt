package spans

import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * Text built piece by piece, where a piece may carry a style span covering only that piece.
 */
class SpanBuilder : SpannableStringBuilder() {
    /** Appends [text] with [span] over exactly the appended characters. */
    fun appendWithSpan(text: CharSequence, span: Any): SpanBuilder {
        append(text, span, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    /** Appends [text] with no span. */
    fun appendText(text: CharSequence): SpanBuilder {
        append(text)
        return this
    }
}
