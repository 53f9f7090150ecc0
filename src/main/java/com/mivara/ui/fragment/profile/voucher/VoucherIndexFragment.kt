/*
 * Hosts the voucher tabs in a ViewPager2 with titled tabs, loads the voucher index and reloads it
 * on pull-to-refresh. setupView wires the pager, the tab titles and the refresh listener before
 * starting the first request. setupListeners ends the refresh spinner once a response settles and
 * requests the profile again after a success.
 */
package com.mivara.ui.fragment.profile.voucher

import com.mivara.data.api.Status
import app.list.VoucherPagerAdapter
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.ui.base.BaseFragment
import com.mivara.R
import com.mivara.data.model.enumeration.VoucherTab
import com.mivara.data.model.enumeration.fa.FirebaseScreen
import com.mivara.data.viewmodel.profile.ShowProfileViewModel
import com.mivara.data.viewmodel.profile.VoucherIndexViewModel
import com.mivara.databinding.FragmentVoucherIndexBinding
import com.mivara.helper.extension.setupWithViewPager2
import com.mivara.helper.extension.viewBinding

class VoucherIndexFragment : BaseFragment(R.layout.fragment_voucher_index) {

    val binding by viewBinding(FragmentVoucherIndexBinding::bind)
    val indexViewModel by viewModels<VoucherIndexViewModel>()
    val profileViewModel by viewModels<ShowProfileViewModel>()
    private var adapter: VoucherPagerAdapter? = null

    /**
     * Lazy because getString needs an attached context; the titles are resolved when setupView
     * reads them, in the order Available, Transferred, Used/Expired.
     */
    private val tabTitles: List<String> by lazy {
        listOf(R.string.voucher_tab_available, R.string.voucher_tab_transferred, R.string.voucher_tab_used_expired).map { getString(it) }
    }

    override fun setupView() {
        setupToolbar(binding.toolbar)
        // Clears any spinner left from an earlier view before wiring the refresh listener.
        binding.swipeRefreshLayout.isRefreshing = false
        binding.swipeRefreshLayout.setOnRefreshListener { indexViewModel.startGetVoucherIndex() }
        adapter = VoucherPagerAdapter(childFragmentManager, lifecycle)
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Keeps the adapter's selectedIndex in step with the page the user swiped or
                // tapped to.
                adapter?.selectedIndex = position
            }
        })
        binding.tabLayout.setupWithViewPager2(binding.viewPager, tabTitles)
        indexViewModel.startGetVoucherIndex()
    }

    override fun setupListeners() {
        indexViewModel.voucherIndexResponse.observable.observe(viewLifecycleOwner) { response ->
            if (response.status != Status.LOADING && binding.swipeRefreshLayout.isRefreshing) binding.swipeRefreshLayout.isRefreshing = false
            // After each successful index load, the profile is fetched again.
            if (response.status == Status.SUCCESS) profileViewModel.startShowProfileRequest()
        }
    }

    override fun getFirebaseScreen(): FirebaseScreen {
        return FirebaseScreen.ECoupon
    }
}
