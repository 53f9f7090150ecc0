/*
 * Runs one of two actions for MembershipUpgradeDialog by position: 0 only calls d0(), while any
 * other value also opens the ProfilePrivilege URL through NavigationManager.toWebView with an
 * empty second argument.
 */
package app.ui.dialog

import com.mivara.data.model.enumeration.WebPath
import com.mivara.helper.NavigationManager
import com.mivara.ui.dialog.MembershipUpgradeDialog

class MembershipUpgradeAction(
    val dialog: MembershipUpgradeDialog,
    val position: Int
) : () -> Unit {
    override fun invoke() {
        when (position) {
            0 -> {
                dialog.d0()
            }
            // Closes the dialog and opens the privilege page.
            else -> {
                dialog.d0()
                NavigationManager.toWebView(
                    WebPath.ProfilePrivilege.privilegeUrl,
                    ""
                )
            }
        }
    }
}
