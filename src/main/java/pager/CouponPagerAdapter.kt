package pager

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mivara.data.model.enumeration.MemberCouponTab
import com.mivara.ui.fragment.profile.coupon.MemberCouponListFragment

/**
 * Pages of the member coupon screen: one MemberCouponListFragment per MemberCouponTab, in
 * declaration order.
 * [kind] is the screen number the pager adapters are created with (0 store locator, 1 coupons,
 * 2 orders); this adapter serves the coupons only.
 */
class CouponPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val kind: Int
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = MemberCouponTab.values().size

    override fun createFragment(position: Int): Fragment =
        MemberCouponListFragment().apply { arguments = bundleOf("tab" to MemberCouponTab.values()[position]) }
}
