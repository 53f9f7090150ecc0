package ui.search

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mivara.data.model.enumeration.MyOrderTab
import com.mivara.ui.fragment.profile.myorder.MyOrderListFragment

/**
 * Pages of the order screen: one MyOrderListFragment per MyOrderTab, in declaration order.
 * [kind] is the screen number the pager adapters are created with (0 store locator, 1 coupons,
 * 2 orders); this adapter serves the orders only.
 */
class OrderPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val kind: Int
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = MyOrderTab.values().size

    override fun createFragment(position: Int): Fragment =
        MyOrderListFragment().apply { arguments = bundleOf("tab" to MyOrderTab.values()[position]) }
}
