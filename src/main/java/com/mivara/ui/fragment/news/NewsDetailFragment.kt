/*
 * Shows one news item, looked up by the alias in the navigation arguments. setupView wires the
 * share action, the scroll-to-top control and the content adapter, then requests the detail.
 * setupListeners passes each response to a NewsDetailLambda and registers a destination listener
 * on the nav controller. onDestroyView removes that listener, so adding and removing it must stay
 * paired. The scroll offset is saved on each pause, and hasPendingScroll is raised after each
 * response and lowered when a scroll-to-top finishes.
 */
package com.mivara.ui.fragment.news

import androidx.navigation.fragment.NavHostFragment
import adapters.ContentItemAdapter
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseFragment
import com.mivara.R
import com.mivara.data.api.response.NewsDetailResponse
import com.mivara.data.model.enumeration.AppToolbarEvent
import com.mivara.data.model.enumeration.ContentItemSource
import com.mivara.data.model.enumeration.fa.FirebaseScreen
import com.mivara.data.viewmodel.news.NewsDetailViewModel
import com.mivara.databinding.FragmentNewsDetailBinding
import com.mivara.helper.DeepLinkManager
import com.mivara.helper.decoration.MarginItemDecoration
import com.mivara.helper.extension.attachScrollToTopView
import com.mivara.helper.extension.dpToPx
import com.mivara.helper.extension.initLinearLayout
import com.mivara.helper.extension.viewBinding
import app.news.nav.NewsDetailFragmentArgs
import app.news.nav.NewsDetailLambda
import app.news.nav.NewsDetailNavListener
import app.ui.action.ActionTask
import app.ui.action2.ActionLambda

class NewsDetailFragment : BaseFragment(R.layout.fragment_news_detail) {

    val binding by viewBinding(FragmentNewsDetailBinding::bind)
    val viewModel: NewsDetailViewModel by viewModels()

    val args: NewsDetailFragmentArgs by navArgs()
    var adapter: ContentItemAdapter? = null
    var hasPendingScroll: Boolean = false
    /**
     * Starts at -1 before any pause, then holds the scroll view's scrollY from the latest onPause.
     */
    var scrollPosition = -1
    // One-shot: while set, the next detail response leaves the content items alone.
    var skipContentUpdate = false
    private var navListener: NewsDetailNavListener? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // A new listener is added in setupListeners each time the view is created, so removing it
        // here keeps the nav controller from calling into a fragment whose view is gone.
        navListener?.let { NavHostFragment.findNavController(this).removeOnDestinationChangedListener(it) }
        navListener = null
    }

    override fun onPause() {
        super.onPause()
        scrollPosition = binding.scrollView.scrollY
        adapter?.lastType = 0
    }

    override fun setupView() {
        val toolbar = binding.toolbar
        toolbar.setOnEventClick(AppToolbarEvent.SHARE) {
            ActionTask(this, 22, toolbar).invoke()
        }
        // Completing a scroll-to-top clears the pending flag, so a later restore does not override
        // the user's jump.
        binding.scrollView.attachScrollToTopView(binding.scrollToTop, onScrollComplete = { hasPendingScroll = false })
        adapter = ContentItemAdapter(this, ContentItemSource.NewsDetail) {
            ActionLambda(28, this).invoke()
        }.apply {
            setPlaceholder(R.drawable.bg_news_thumbnail)
        }
        adapter?.onLinkClick = { link -> DeepLinkManager.redirectToDeepLinkFromUrl(link) }
        // adapter was assigned just above, so the non-null assertion holds here; 15 dp is
        // converted to pixels for the item margin.
        binding.newsRecyclerView.initLinearLayout(
            adapter!!,
            decoration = arrayListOf(MarginItemDecoration(15.dpToPx(requireContext()).toInt(), true))
        )
        // The request runs in setupView, so each recreation of the view fetches the detail again.
        viewModel.startNewsDetailRequest(args.newsAlias)
        binding.headerBinding.setRecyclerViewFocusable(false)
    }

    override fun setupListeners() {
        viewModel.newsDetailResponse.observable.observe(viewLifecycleOwner) { response ->
            NewsDetailLambda(this, 0).invoke(response)
            // Allows one restore of the saved offset against the newly bound content.
            hasPendingScroll = true
        }
        navListener = NewsDetailNavListener(this, 0)
        // navListener was assigned on the line above and is kept in the field so onDestroyView can
        // remove this exact instance.
        NavHostFragment.findNavController(this).addOnDestinationChangedListener(navListener!!)
    }

    override fun getFirebaseScreen(): FirebaseScreen = FirebaseScreen.WhatsNewDetails
}
