/*
 * Packs many unrelated short actions into one Function0 so they can be passed wherever a
 * no-argument callback is expected. The constructor fixes an integer kind and a target, and invoke
 * casts the target to the type that kind requires before running the action. Most kinds return
 * Unit. Kind 10 returns a two-string list, kinds 14 and 15 return iterators, and the fallback
 * returns a video id. A kind paired with a target of the wrong type fails with ClassCastException.
 * Both fields are read-only, so an instance can be invoked repeatedly.
 */
package forgetpassword

import androidx.navigation.fragment.NavHostFragment
import app.model.params.CakeAccessoriesCategoryFragment
import android.webkit.WebChromeClient
import app.ui.base.BaseActivity
import com.google.gson.Gson
import com.mivara.data.api.response.MemberCouponsResponse
import com.mivara.data.model.CustomerTokenEvent
import com.mivara.data.model.enumeration.WebPath
import com.mivara.data.model.enumeration.fa.FirebaseEvent
import com.mivara.data.viewmodel.member.ForgotPasswordViewModel
import com.mivara.helper.NavigationManager
import com.mivara.helper.extension.log
import com.mivara.helper.extension.logFAEvent
import com.mivara.ui.activity.FullScreenYoutubeActivity
import com.mivara.ui.fragment.password.ForgetPasswordEmailFragment
import com.mivara.ui.fragment.product.DigitalBlessingTCFragment
import com.mivara.ui.fragment.product.ProductCategoryFragment
import com.mivara.ui.fragment.profile.account.AccountDeletionConfirmFragment
import com.mivara.ui.fragment.profile.account.AccountDeletionQ2Fragment
import com.mivara.ui.fragment.profile.account.MyAccountIndexFragment
import com.mivara.ui.fragment.profile.coupon.MemberCouponDetailFragment
import com.mivara.ui.fragment.profile.coupon.MemberCouponListFragment
import com.mivara.ui.fragment.profile.myorder.MyOrderIndexFragment
import com.mivara.ui.fragment.profile.voucher.VoucherDetailFragment
import com.mivara.ui.fragment.recommend.RecommendFriendFragment
import app.tasks.DispatchRunnable

/** Runs one of several small actions, chosen by [kind], against [target]. */
class ActionDispatcher(private val kind: Int, private val target: Any) : Function0<Any?> {
    override fun invoke(): Any? {
        // Side-effect branches return this Unit so the when expression still yields Any?.
        val unit = Unit
        // The as casts in branches 7, 8 and 11 smart-cast this local, so later uses in those
        // branches need no further cast.
        val target = this.target
        return when (kind) {
            0 -> {
                (target as ForgetPasswordEmailFragment).requireActivity().onBackPressed()
                unit
            }
            1 -> {
                (target as ForgotPasswordViewModel).log("Otp Sent")
                unit
            }
            2 -> {
                // The selection is first refreshed from the cart items and then synced back into a
                // list for the adapter. A null view model or null result gives the adapter an
                // empty list.
                val fragment = target as CakeAccessoriesCategoryFragment
                fragment.getAccessoriesViewModel()?.updateSelectedAccessoryListFromCartItem()
                val items = fragment.getAccessoriesViewModel()?.syncResponseFromSelectedAccessoryList()
                (items ?: mutableListOf()).let { fragment.categoryAdapter.setList(it) }
                unit
            }
            3 -> {
                NavHostFragment.findNavController(target as DigitalBlessingTCFragment).navigateUp()
                unit
            }
            4 -> {
                (target as ProductCategoryFragment).mainActivity?.runOnUiThread(DispatchRunnable(18, target))
                unit
            }
            5 -> {
                // Kinds 5 and 6 pop to the same fixed destination id. Because inclusive is false,
                // that destination stays on top.
                NavHostFragment.findNavController(target as AccountDeletionConfirmFragment).popBackStack(2131231148, false)
                unit
            }
            6 -> {
                NavHostFragment.findNavController(target as AccountDeletionQ2Fragment).popBackStack(2131231148, false)
                unit
            }
            7 -> {
                target as MyAccountIndexFragment
                // The analytics event is logged first. The privilege page then opens with the
                // on-screen benefits text as its subtitle.
                target.logFAEvent(FirebaseEvent.MyAccountMembershipPrivilege)
                val subTitle = target.binding.tvMemberBenefits.text.toString()
                NavigationManager.toWebView(WebPath.ProfilePrivilege.privilegeUrl, subTitle)
                unit
            }
            8 -> {
                (target as MemberCouponDetailFragment).navArgs.couponJsonString?.let {
                    target.couponData = Gson().fromJson(it, MemberCouponsResponse.Data::class.java)
                    target.viewModel.startRecallCouponRequest(
                        target.couponData?.details?.get(target.pageIndex)?.barcode
                    )
                }
                unit
            }
            9 -> {
                (target as MemberCouponListFragment).couponIndexViewModel?.startGetCouponRequest()
                unit
            }
            10 -> {
                // Unlike most kinds, this one returns a value: two resource strings in a fixed
                // order.
                listOf(
                    (target as MyOrderIndexFragment).getString(2131821078),
                    target.getString(2131821077)
                )
            }
            11 -> {
                target as VoucherDetailFragment
                // The current pager page selects which voucher detail's refNo is recalled.
                val position = target.binding.navigationBar.currentPage
                val transferViewModel = target.transferViewModel
                transferViewModel.startRecallVoucherRequest(
                    target.tabViewModel.voucherData?.details?.get(position)?.refNo
                )
                unit
            }
            12 -> {
                // This is the back action used by RecommendFriendFragment's toolbar.
                NavHostFragment.findNavController(target as RecommendFriendFragment).popBackStack()
                unit
            }
            13 -> {
                (target as WebChromeClient.CustomViewCallback).onCustomViewHidden()
                unit
            }
            14 -> {
                (target as Array<Any?>).iterator()
            }
            15 -> {
                (target as Iterable<*>).iterator()
            }
            16 -> {
                (target as BaseActivity).run {
                    // The user is logged out before a new customer token is requested with the
                    // InvalidToken reason.
                    logout()
                    createCustomerViewModel.startCustomerTokenRequest(
                        CustomerTokenEvent.InvalidToken
                    )
                }
                unit
            }
            else -> {
                // Every kind outside 0–16, for example 17, lands here. A missing intent or a
                // missing extra yields an empty string instead of null.
                val intent = (target as FullScreenYoutubeActivity)
                    .intent
                    ?.getStringExtra("BUNDLE_KEY_YOUTUBE_VIDEO_ID")
                if (intent != null) intent else ""
            }
        }
    }
}
