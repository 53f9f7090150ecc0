package pickup

import androidx.fragment.app.Fragment

/**
 * Receives a pick-up added in MemberAddPickUpDialogFragment; fragment is the screen that opened
 * the dialog and is handed the new pick-up.
 */
interface AddPickUpDialogListener {
    val fragment: Fragment
}
