/*
 * Defines input checks, each carrying its message; Equals also holds the AppTextInputView to
 * compare against.
 */
package com.mivara.data.model

import com.mivara.ui.custom.AppTextInputView

sealed class Rule {
    class NotEmpty(val message: String) : Rule()
    class Equals(
        val message: String,
        val compareView: AppTextInputView
    ) : Rule()
}
