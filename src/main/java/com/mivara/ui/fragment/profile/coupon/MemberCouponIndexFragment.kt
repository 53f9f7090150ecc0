/*
 * Hosts the coupon tabs: a tab layout linked to a view pager of coupon list pages, with a
 * pull-to-refresh wrapper. setupView builds the pager, attaches the titles and starts the coupon
 * request. setupListeners observes the response on the activity-scoped view model, which the list
 * pages also read.
 */
package com.mivara.ui.fragment.profile.coupon

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.ui.base.BaseFragment
import app.ui.bindings.ObserverDispatcher
import com.mivara.R
import com.mivara.data.model.enumeration.fa.FirebaseScreen
import com.mivara.data.viewmodel.profile.MemberCouponIndexViewModel
import com.mivara.data.viewmodel.profile.ShowProfileViewModel
import com.mivara.helper.FragmentCallback
import com.mivara.helper.extension.setupWithViewPager2
import com.mivara.helper.extension.viewBinding
import app.ui.binding.FragmentMemberCouponIndexBinding
import app.ui.membercoupon.CouponTabPageListener
import app.ui.membercoupon.MemberCouponIndexProvider
import pager.CouponPagerAdapter

class MemberCouponIndexFragment : BaseFragment(R.layout.fragment_member_coupon_index) {
    /**
     * Activity-scoped, so MemberCouponListFragment pages obtain this same instance and see the
     * same couponsResponse.
     */
    val couponViewModel by activityViewModels<MemberCouponIndexViewModel>()
    val showProfileViewModel by viewModels<ShowProfileViewModel>()

    val binding by viewBinding(FragmentMemberCouponIndexBinding::bind)

    /**
     * Computed lazily on first access, which is the setupWithViewPager2 call in setupView.
     */
    val tabTitles by lazy(MemberCouponIndexProvider(this, 0) as () -> List<String>)

    var adapter: CouponPagerAdapter? = null

    override fun getFirebaseScreen(): FirebaseScreen = FirebaseScreen.ECoupon

    override fun setupView() {
        setupToolbar(binding.toolbar)

        // The refresh indicator starts hidden whenever the view is rebuilt.
        binding.swipeRefresh.isRefreshing = false
        binding.swipeRefresh.setOnRefreshListener(FragmentCallback(10, this))

        // Uses childFragmentManager and this fragment's lifecycle, so the pages live and die with
        // this fragment.
        adapter = CouponPagerAdapter(childFragmentManager, lifecycle, 1)
        binding.viewPager.adapter = adapter

        binding.viewPager.registerOnPageChangeCallback(CouponTabPageListener(this))

        binding.tabLayout.setupWithViewPager2(binding.viewPager, tabTitles)

        couponViewModel.startGetCouponRequest()
    }

    override fun setupListeners() {
        couponViewModel.couponsResponse.observable.observe(viewLifecycleOwner, ObserverDispatcher(11, this))
    }

}
