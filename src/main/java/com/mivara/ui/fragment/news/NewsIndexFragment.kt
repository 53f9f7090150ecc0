/*
 * Builds a tabbed pager of news lists. onCreate requests the categories, and each successful
 * categories response runs addTabs and then setupViewPager. addTabs fills fragments and tabTitles
 * together: an all tab first, then one tab per category. It returns early once fragments is
 * non-empty, so later responses, including those triggered by the main view model's refresh
 * signal, leave the tabs as they are. setupViewPager puts the fragment list in a pager adapter,
 * links the tab strip using the titles, and turns swipe-to-refresh on or off with the pager's drag
 * state.
 */
package com.mivara.ui.fragment.news

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.ui.base.BaseFragment
import com.mivara.R
import com.mivara.data.api.Status
import com.mivara.data.api.response.NewsCategoriesResponse
import com.mivara.data.viewmodel.news.NewsIndexViewModel
import com.mivara.databinding.FragmentNewsIndexBinding
import com.mivara.helper.extension.setupWithViewPager2
import com.mivara.helper.extension.viewBinding
import app.news.nav.NewsListFragmentArgs
import newsadapter.NewsPagerAdapter

class NewsIndexFragment : BaseFragment(R.layout.fragment_news_index) {

    val binding by viewBinding(FragmentNewsIndexBinding::bind)
    val viewModel: NewsIndexViewModel by viewModels()

    var pagerAdapter: NewsPagerAdapter? = null
    /**
     * Appended in step with tabTitles, so the page at each index and its title share that index.
     */
    val fragments = arrayListOf<Fragment>()
    val tabTitles = arrayListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Issued in onCreate, so recreating only the view does not send a new categories request.
        viewModel.startNewsCategoryRequest()
    }

    override fun setupView() {
        setupToolbar(binding.viewAppToolbar)
    }

    override fun setupListeners() {
        viewModel.newsCategoriesResponse.observable.observe(viewLifecycleOwner) { response ->
            if (response.status == Status.SUCCESS) {
                addTabs(response.response?.data, getString(R.string.title_all))
                // Runs on every success, even when addTabs added nothing, so each refresh builds a
                // new adapter over the same fragment list and registers another page callback.
                setupViewPager()
            }
        }
        mainViewModel.observeRefreshNewsTab().observe(viewLifecycleOwner) {
            viewModel.startNewsCategoryRequest()
        }
    }

    fun addTabs(tabs: List<NewsCategoriesResponse.Data>?, allText: String?) {
        // Once tabs exist, later category responses add nothing, so the tab set is fixed after the
        // first success.
        if (fragments.isNotEmpty()) return

        // With a null allText no all tab is created, and the category tabs start at index 0.
        allText?.let {
            with(NewsListFragment()) {
                arguments = NewsListFragmentArgs(NewsCategoriesResponse.Data(null, it), true).toBundle()
                fragments.add(this)
                tabTitles.add(it)
            }
        }
        tabs?.forEach { tab ->
            with(NewsListFragment()) {
                arguments = NewsListFragmentArgs(tab, false).toBundle()
                fragments.add(this)
                // A category with a null title gets an empty tab label but still gets its page.
                tabTitles.add(tab.title.orEmpty())
            }
        }
    }

    fun setupViewPager() {
        pagerAdapter = NewsPagerAdapter(requireActivity(), fragments)
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Disables swipe refresh while the pager is being dragged.
                binding.swipeRefreshLayout.apply {
                    // Settling leaves the enabled state unchanged, so refresh comes back only when
                    // the pager reaches idle.
                    if (state == ViewPager2.SCROLL_STATE_DRAGGING) isEnabled = false
                    else if (state == ViewPager2.SCROLL_STATE_IDLE) isEnabled = true
                }
            }
        })
        binding.tabs.setupWithViewPager2(binding.viewPager, tabTitles)
    }
}
