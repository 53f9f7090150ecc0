package span

import android.text.SpannableString
import android.text.Spanned

/**
 * Text whose ranges can be marked by index. Spans given to the constructor cover the whole text.
 */
class SpannableBuilder(text: CharSequence, vararg spans: Any) : SpannableString(text) {
    init {
        spans.forEach { setSpan(it, 0, length) }
    }

    /** Marks [fromIndex] until [toIndex] with [span]. */
    fun setSpan(span: Any, fromIndex: Int, toIndex: Int) {
        setSpan(span, fromIndex, toIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
