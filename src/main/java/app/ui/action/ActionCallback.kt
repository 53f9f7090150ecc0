package app.ui.action

import androidx.fragment.app.DialogFragment
import com.mivara.data.model.enumeration.fa.FirebaseEvent
import com.mivara.helper.extension.logFAEvent
import com.mivara.ui.custom.AppToolbar

/**
 * Toolbar button action of a dialog; kind only names the button (1: close). The event is logged
 * from the toolbar, then the dialog is dismissed.
 */
class ActionCallback(
    @JvmField val dialog: DialogFragment,
    @JvmField val event: FirebaseEvent,
    @JvmField val toolbar: AppToolbar,
    @JvmField val kind: Int
) : () -> Unit {
    override fun invoke() {
        toolbar.logFAEvent(event)
        dialog.dismiss()
    }
}
