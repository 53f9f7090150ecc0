/*
 * Runs as a zero-argument action, and the kind fixed at construction picks one NavigationManager
 * destination. Kind 0 opens a web view, kinds 3, 4 and any unlisted kind open login with different
 * LoginSrc values, kinds 5 to 7 open profile destinations, and kinds 1 and 2 do nothing.
 */
package melvemex

import com.mivara.R
import com.mivara.data.model.enumeration.LoginSrc
import com.mivara.data.model.enumeration.WebPath
import com.mivara.helper.NavigationManager

class NavigationActions(val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> NavigationManager.toWebView(WebPath.MemberUpgradeTnc.url, "")
            1 -> {}
            2 -> {}
            3 -> NavigationManager.toLogin(LoginSrc.TransferStamp)
            4 -> NavigationManager.toLogin(LoginSrc.TransferVoucher)
            5 -> NavigationManager.toProfileDestination(R.id.memberOpenIdCardFragment)
            6 -> NavigationManager.toProfileDestination(R.id.memberExchangeCouponFragment)
            7 -> NavigationManager.toProfileDestination(R.id.memberUsedCouponFragment)
            else -> NavigationManager.toLogin(LoginSrc.TransferMemberCoupon)
        }
    }
}
