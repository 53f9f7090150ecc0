package app.ui.action

import androidx.fragment.app.DialogFragment
import com.mivara.ui.custom.AppToolbar

/**
 * The close button of a dialog's toolbar: dismisses [dialog]. [toolbar] is the toolbar whose
 * button it is bound to.
 */
class ToolbarCloseAction(val dialog: DialogFragment, val toolbar: AppToolbar) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
