package membercoupon

import app.model.params.ResponseAction
import app.ui.membercoupon.MemberCouponListener
import com.mivara.R
import com.mivara.data.api.Resources
import com.mivara.data.api.Status
import com.mivara.data.api.response.MemberCouponsResponse
import com.mivara.data.model.enumeration.MemberCouponTab
import com.mivara.helper.extension.showCancelConfirmDialog
import com.mivara.ui.fragment.profile.coupon.MemberCouponListFragment

/**
 * Callbacks of [MemberCouponListFragment], selected by [kind]: 0 the coupon action button (the
 * argument is the coupon data), 1 the coupon list response, 2 the transfer response, 3 the recall
 * response (the argument is a Resources object).
 */
class MemberCouponListCallback(val fragment: MemberCouponListFragment, val kind: Int) : MemberCouponListener {
    override fun invoke(argument: Any?) {
        when (kind) {
            0 -> {
                val data = argument as MemberCouponsResponse.Data?
                val barcode = data?.details?.firstOrNull()?.barcode
                // Available coupons are transferred and transferred ones recalled, after a confirm.
                when (fragment.navArgs.tab) {
                    MemberCouponTab.AVAILABLE -> fragment.showCancelConfirmDialog(fragment.getString(R.string.text_confirm)) {
                        fragment.viewModel.startTransferMemberCouponRequest(barcode)
                    }
                    MemberCouponTab.TRANSFERRED -> fragment.showCancelConfirmDialog(fragment.getString(R.string.text_confirm)) {
                        fragment.viewModel.startRecallCouponRequest(barcode)
                    }
                    else -> {}
                }
            }
            1 -> {
                val resources = argument as Resources<*>
                if (resources.status == Status.SUCCESS) {
                    val dataList = when (fragment.navArgs.tab) {
                        MemberCouponTab.AVAILABLE -> fragment.couponIndexViewModel?.availableCoupons
                        MemberCouponTab.TRANSFERRED -> fragment.couponIndexViewModel?.transferredCoupons
                        MemberCouponTab.EXPIRED -> fragment.couponIndexViewModel?.unAvailableCoupons
                    }
                    fragment.couponAdapter.setList(dataList)
                    fragment.checkEmpty(dataList)
                }
            }
            // Transfer done: reload the coupons and open the share sheet with the link.
            2 -> if ((argument as Resources<*>).status == Status.SUCCESS) ResponseAction(argument, 6, fragment).invoke()
            else -> if ((argument as Resources<*>).status == Status.SUCCESS) fragment.couponIndexViewModel?.startGetCouponRequest()
        }
    }
}
