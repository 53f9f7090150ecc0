/*
 * Shows a dialog with one button whose icon, message, button label and button style come from the
 * navigation arguments. All setup runs in onActivityCreated, after the base class has made the
 * view. A tap on the button runs an ActionLambda built with this fragment. Closing the dialog by
 * any path calls the optional dismissCallback.
 */
package com.mivara.ui.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseWindowDialogFragment
import com.mivara.R
import com.mivara.data.model.enumeration.SingleButtonStyle
import app.ui.binding.DialogSingleButtonBinding
import com.mivara.helper.extension.setOnDebouncedClickListener
import com.mivara.helper.extension.setRoundedCorner
import com.mivara.helper.extension.viewBinding
import app.ui.action2.ActionLambda
import app.ui.dialog.DialogCallback
import app.ui.dialog.SingleButtonDialogArgs
import dismiss.DismissCallback

class SingleButtonDialogFragment : BaseWindowDialogFragment(R.layout.dialog_single_button) {

    val binding by viewBinding(DialogSingleButtonBinding::bind)
    val viewModel by navArgs<SingleButtonDialogArgs>()

    var dialogCallback: DialogCallback? = null
    var dismissCallback: DismissCallback? = null

    override fun shouldAnimateWindow(): Boolean = false

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs after the base dismiss handling, and nothing happens when dismissCallback or
        // its onDismiss is null.
        dismissCallback?.onDismiss?.invoke()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        with(binding) {
            clContainer.setRoundedCorner(15)

            val icon = ContextCompat.getDrawable(requireActivity(), viewModel.icon)
            // If the lookup gives null, ivIcon keeps whatever image the layout set.
            icon?.let { ivIcon.setImageDrawable(it) }

            tvMessage.text = viewModel.message
            btnContinue.text = viewModel.buttonText

            // Each tap builds a new ActionLambda and invokes it at once.
            btnContinue.setOnDebouncedClickListener { ActionLambda(13, this@SingleButtonDialogFragment).invoke() }

            // Only Blue restyles the button, with a blue tint and white text; any other style
            // keeps the look from the layout.
            when (viewModel.buttonStyle) {
                SingleButtonStyle.Blue -> {
                    btnContinue.backgroundTintList = btnContinue.context.getColorStateList(R.color.blue_0C24CF)
                    btnContinue.setTextColor(Color.WHITE)
                }
                else -> {}
            }
        }
    }
}
