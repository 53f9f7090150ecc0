package lazy

import android.util.Log
import enums.EnumOrdinals
import errors.UnreachableError
import exceptions.VerificationException

/**
 * Holds a value that failed validation. Depending on the verification mode, [getValue] throws
 * the prepared exception, logs the failure or ignores it, and returns null otherwise.
 */
public class InvalidValidator<T : Any>(
    private val value: T,
    private val tag: String,
    valueFactory: ValueFactory,
    verificationMode: Int
) : ValueHolder<T>() {

    // drop the top two frames from the exception's stack trace
    private val error: VerificationException = run {
        // Built in the constructor, so the stack trace shows where this holder was created, not
        // where getValue is called.
        val content = describeValue(tag, value)
        VerificationException(content).apply {
            stackTrace = stackTrace
                .drop(2)
                .toTypedArray()
        }
    }

    private val kind = verificationMode

    override fun getValue(): T? {
        when (EnumOrdinals.ordinal(kind)) {
            // The same exception instance is thrown on every call.
            0 -> throw error
            1 -> Log.d("o", describeValue(tag, value))
            2 -> {}
            else -> throw UnreachableError(0)
        }
        // Returns null whenever it does not throw.
        return null
    }

    override fun filter(
        message: String,
        condition: (T?) -> Boolean
    ): ValueHolder<T> {
        // The value already failed, so the condition is never evaluated and the message is
        // ignored.
        return this
    }

}
