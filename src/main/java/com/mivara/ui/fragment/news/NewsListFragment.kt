/*
 * Lists the news for one category tab. The navigation arguments give the tab whose alias is
 * requested, and each successful response replaces the adapter's items. Tapping an item navigates
 * to the detail screen with that item's alias, thumbnail and title. Only the all tab, where isAll
 * is true, also observes theme changes and drives the floating button in its header.
 */
package com.mivara.ui.fragment.news

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseFragment
import com.mivara.R
import com.mivara.data.api.Status
import com.mivara.data.api.response.NewsListResponse
import com.mivara.data.viewmodel.news.NewsListViewModel
import com.mivara.databinding.FragmentNewsListBinding
import com.mivara.helper.NavigationManager
import com.mivara.helper.decoration.MarginItemDecoration
import com.mivara.helper.extension.dpToPx
import com.mivara.helper.extension.initLinearLayout
import com.mivara.helper.extension.viewBinding
import com.mivara.ui.custom.FloatingButtonView
import app.news.nav.NewsListFragmentArgs
import app.news.ui.NewsDetailedListAdapter

class NewsListFragment : BaseFragment(R.layout.fragment_news_list) {

    // The first argument is the item layout resource.
    val adapter: NewsDetailedListAdapter = NewsDetailedListAdapter(2131427493, null)
    val binding by viewBinding(FragmentNewsListBinding::bind)
    val viewModel: NewsListViewModel by viewModels()

    val args: NewsListFragmentArgs by navArgs()

    override fun setupView() {
        binding.recyclerView.initLinearLayout(
            mAdapter = adapter,
            decoration = arrayListOf(MarginItemDecoration(18.dpToPx(requireContext()).toInt(), true))
        )
        adapter.onItemClick = { item -> NavigationManager.toNewsDetail(item.alias, item.thumbnail, item.title) }
        // The list is requested here only if userVisibleHint is true when the view is set up;
        // otherwise this method sends no request.
        if (userVisibleHint) viewModel.startNewsListRequest(args.tab.alias)
    }

    override fun setupListeners() {
        viewModel.newsListResponse.observable.observe(viewLifecycleOwner) { response ->
            if (response.status == Status.SUCCESS) {
                // Failed or loading responses leave the current list in place, while a success
                // with null data is passed to setList as is.
                adapter.setList(response.response?.data)
            }
        }
        if (args.isAll) {
            observeThemeChange(binding.headerBinding, binding.recyclerView, false) {}
            // The cast throws if the header's titleView is not a FloatingButtonView.
            observeFloatingButton(binding.headerBinding.titleView as FloatingButtonView)
        }
    }
}
