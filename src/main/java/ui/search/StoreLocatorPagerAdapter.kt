package ui.search

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.StoreLocatorListFragment
import app.ui.StoreLocatorMapFragment

/**
 * Pages of the store locator: index 0 is the store list and index 1 the map.
 * [kind] is the screen number the pager adapters are created with (0 store locator, 1 coupons,
 * 2 orders); this adapter serves the store locator only.
 */
class StoreLocatorPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val kind: Int
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) StoreLocatorListFragment() else StoreLocatorMapFragment()
}
