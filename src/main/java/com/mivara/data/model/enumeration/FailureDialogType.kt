/*
 * Failure dialog kinds: one configurable single-button dialog, one fixed API error dialog.
 */
package com.mivara.data.model.enumeration

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.mivara.R

sealed class FailureDialogType() {
    /**
     * Every argument has a default, so SingleButtonDialog() gives the unknown-failure icon, the ok
     * string, no callbacks and a cancellable dialog.
     */
    class SingleButtonDialog(
        @DrawableRes val icon: Int = R.drawable.ic_failure_unknown,
        @StringRes val btnText: Int = R.string.ok,
        val onClick: (() -> Unit)? = null,
        val onShow: (() -> Unit)? = null,
        val cancellable: Boolean = true
    ) : FailureDialogType()

    object APIErrorDialog : FailureDialogType()
}
