/*
 * Shows the order history as tabs over a two-page pager, with the tab labels read from a string
 * array resource and a page listener registered on the pager. The history request starts in
 * onCreate on a view model scoped to the activity, so it runs once for each fragment instance. The
 * pages then read the result from that same view model instance.
 */
package com.mivara.ui.fragment.profile.myorder

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.myorder.MyOrderPageListener
import app.ui.base.BaseFragment
import com.mivara.R
import com.mivara.data.model.enumeration.fa.FirebaseScreen
import com.mivara.data.viewmodel.profile.OrderIndexViewModel
import app.ui.binding.FragmentMyOrderIndexBinding
import com.mivara.helper.extension.setupWithViewPager2
import com.mivara.helper.extension.viewBinding
import ui.search.OrderPagerAdapter

/**
 * * *****************************
 * ViewModel
 * ******************************
 * OrderIndexViewModel
 * *******************************
 */
class MyOrderIndexFragment : BaseFragment(R.layout.fragment_my_order_index) {

    override fun getFirebaseScreen(): FirebaseScreen {
        return FirebaseScreen.MyOrder
    }

    private val binding by viewBinding(FragmentMyOrderIndexBinding::bind)

    // Shared with the list fragments of the pager, which read it from the activity
    private val viewModel by viewModels<OrderIndexViewModel>(ownerProducer = { requireActivity() })

    lateinit var pagerAdapter: OrderPagerAdapter

    /**
     * Lazy because resources can only be read once the fragment is attached; the first read
     * happens in setupView.
     */
    private val tabTitles by lazy {
        resources.getStringArray(R.array.tab_order_status).toList()
    }

    override fun setupView() {
        pagerAdapter = OrderPagerAdapter(childFragmentManager, lifecycle, 2)

        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.registerOnPageChangeCallback(MyOrderPageListener())

        setupToolbar(binding.toolbarLayout)

        binding.tabLayout.setupWithViewPager2(binding.viewPager, tabTitles)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Started here rather than in setupView, so recreating only the view does not send the
        // request again.
        viewModel.startGetOrderHistoryRequest()
    }

}
