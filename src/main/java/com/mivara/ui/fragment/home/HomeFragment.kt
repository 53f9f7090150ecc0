/*
 * Builds the home screen from a banner carousel, category icons, recommended products, a
 * horizontal news list, an announcement strip and a lucky-draw entry. setupView configures the
 * lists and starts the first requests on the view models; lucky draw runs only when enabled, and
 * announcements only when none are cached. setupListeners observes each response with the view
 * lifecycle and routes results to HomeObserver or HomeClickHandler instances told apart by an
 * index. setupData attaches click actions. onResume refreshes the banner, recommendations and
 * news, but only when the app returns from the background.
 */
package com.mivara.ui.fragment.home

import adapters.ClickableItemHolder
import androidx.core.view.doOnLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.ui.base.BaseFragment
import app.ui.bindings.ThemeChangeObserver
import app.ui.bindings.ClickActionHandler
import com.mivara.R
import com.mivara.ui.custom.FloatingButtonView
import com.mivara.data.model.enumeration.fa.FirebaseScreen
import com.mivara.data.viewmodel.home.AnnouncementsViewModel
import com.mivara.data.viewmodel.home.HomeBannerViewModel
import com.mivara.data.viewmodel.home.RecommendedProductsViewModel
import com.mivara.data.viewmodel.luckydraw.LuckyDrawStatusViewModel
import com.mivara.data.viewmodel.news.NewsListViewModel
import com.mivara.data.viewmodel.product.CategoriesViewModel
import com.mivara.data.viewmodel.product.ProductIndexViewModel
import app.ui.binding.FragmentHomeBinding
import com.mivara.helper.AppPreferences
import com.mivara.helper.AppRuntime
import com.mivara.helper.NavigationManager
import com.mivara.helper.decoration.CategoryIconItemDecoration
import com.mivara.helper.decoration.HorizontalMarginItemDecoration
import com.mivara.helper.extension.dpToPx
import com.mivara.helper.extension.initLinearLayout
import com.mivara.helper.extension.isLuckyDrawEnabled
import com.mivara.helper.extension.isSameDay
import com.mivara.helper.extension.setOnDebouncedClickListener
import com.mivara.helper.extension.toGone
import com.mivara.helper.extension.toVisible
import com.mivara.helper.extension.detachAdaptersOnDestroyView
import com.mivara.helper.extension.viewBinding
import app.home.wiring.HomeBannerClickListener
import app.home.wiring.HomeClickAction
import app.home.wiring.HomeClickHandler
import app.home.wiring.HomeObserver
import app.home.wiring.ProductRecommendationListener
import app.listeners.ListenerDispatcher
import app.news.ui.NewsListAdapter

class HomeFragment : BaseFragment(R.layout.fragment_home) {

    companion object {

        @JvmStatic
        fun openLuckyDraw(fragment: HomeFragment) {
            if (!AppRuntime.getIsLogin() || AppPreferences.showLuckyDrawIntro2022) {
                NavigationManager.toLuckDrawIntro()
            } else {
                NavigationManager.toLuckyDrawStart()
            }
        }
    }

    val binding by viewBinding(FragmentHomeBinding::bind)

    override fun getFirebaseScreen(): FirebaseScreen
        = FirebaseScreen.Home

    val homeBannerViewModel by viewModels<HomeBannerViewModel>()
    val categoriesViewModel by viewModels<CategoriesViewModel>()
    private val productIndexViewModel by viewModels<ProductIndexViewModel>()
    val recommendedProductsViewModel by viewModels<RecommendedProductsViewModel>()
    val newsListViewModel by viewModels<NewsListViewModel>()
    val announcementsViewModel by viewModels<AnnouncementsViewModel>()
    val luckyDrawStatusViewModel by viewModels<LuckyDrawStatusViewModel>()

    /**
     * Created with the fragment rather than the view, so it survives view recreation and is
     * attached again in setupView.
     */
    val categoryAdapter = ClickableItemHolder()
    val newsAdapter = NewsListAdapter(2131427482, null)
    val pendingItems = arrayListOf<Any>()


    /* lifecycle start */

    override fun onResume() {
        super.onResume()

        // Only the banner, recommendations and news are refreshed here. Categories, announcements
        // and lucky-draw status are requested only from setupView.
        if (AppRuntime.isAppResumeFromBackground()) {
            homeBannerViewModel.apply {
                startHomeBannerRequest()
            }

            recommendedProductsViewModel.apply {
                startRecommendedProductRequest()
            }

            newsListViewModel.apply {
                starHomeNewsListRequest()
            }
        }
    }

    override fun setupView() {
        setupToolbar(binding.h)

        setupBanner()

        binding.j.setupWithIndicator(binding.i)
        binding.j.adapter.apply {
            bannerClickListener = HomeBannerClickListener(this@HomeFragment)
        }

        // toInt drops any fraction of the converted 13 dp, so 35.75 px becomes 35. The news list
        // below uses the same spacing.
        binding.e.addItemDecoration(CategoryIconItemDecoration(13.dpToPx(requireContext()).toInt()))
        binding.e.adapter = categoryAdapter.apply {
            clickListener = HomeClickHandler(this@HomeFragment, 3)
        }

        detachAdaptersOnDestroyView(binding.e, binding.c.categoryRecyclerView)

        binding.c.productListView.apply {
            setFirebaseEventListener(ProductRecommendationListener())
        }

        binding.c.categoryRecyclerView.initLinearLayout(
            newsAdapter,
            0,
            arrayListOf(HorizontalMarginItemDecoration(13.dpToPx(requireContext()).toInt()))
        )
        newsAdapter.apply {
            setEmptyState(
                res = 2131231000,
                img = 2131231947
            )
            itemClickListener = ListenerDispatcher(16, this@HomeFragment)
        }

        // First load of the three feeds that onResume may refresh later. Their results reach the
        // observers registered in setupListeners.
        homeBannerViewModel.startHomeBannerRequest()
        recommendedProductsViewModel.startRecommendedProductRequest()
        newsListViewModel.starHomeNewsListRequest()

        // Status is requested only when the activity reports that lucky draw is enabled.
        if (requireActivity().isLuckyDrawEnabled) {
            luckyDrawStatusViewModel.startGetLuckyDrawStatus()
        }

        NavigationManager.unCheckAllBottomNavView()

        // Announcements are kept app-wide in AppRuntime, so they are requested only while that
        // cache is empty. setupBanner ran earlier in this method and read the cache as it was at
        // that moment.
        if (AppRuntime.announcements.isEmpty()) {
            announcementsViewModel.startAnnouncementsRequest()
        }

        // Open the lucky draw once laid out if the launching intent asks for it
        binding.root.doOnLayout {
            activity?.intent?.getBooleanExtra(
                "BUNDLE_KEY_REDIRECT_TO_LUCKY_DRAW",
                false
            )?.let {
                if (it) {
                    activity?.intent?.removeExtra("BUNDLE_KEY_REDIRECT_TO_LUCKY_DRAW")
                    openLuckyDraw(this@HomeFragment)
                }
            }
        }

        mainActivity?.showMembershipPopup()

        categoriesViewModel.apply {
            startGetCategories()
        }
    }

    override fun setupData() {
        // HomeClickAction instances are told apart by their index; index 1 is attached to the
        // announcement text in setupBanner.
        binding.d.imageView.setOnDebouncedClickListener(HomeClickAction(this@HomeFragment, 0))

        binding.c.tvMoreProducts.setOnDebouncedClickListener(HomeClickAction(this@HomeFragment, 2))

        binding.c.tvMoreNews.setOnDebouncedClickListener(HomeClickAction(this@HomeFragment, 3))

        // This uses a plain click listener, so unlike the others it does not debounce rapid taps.
        binding.g.setOnClickListener(ClickActionHandler(6, this@HomeFragment))
    }

    override fun setupListeners() {
        // Every observer here uses the view lifecycle, so callbacks stop once the view is
        // destroyed and start again for a new view.
        homeBannerViewModel.homeBannerResponse.observable.observe(
            viewLifecycleOwner,
            HomeObserver(this@HomeFragment, 0)
        )

        recommendedProductsViewModel.recommendedProductsResponse.observable.observe(
            viewLifecycleOwner,
            HomeObserver(this@HomeFragment, 1)
        )

        newsListViewModel.newsListResponse.observable.observe(
            viewLifecycleOwner,
            HomeObserver(this@HomeFragment, 2)
        )

        announcementsViewModel.announcementsResponse.observable
            .observe(viewLifecycleOwner, Observer(HomeClickHandler(this@HomeFragment, 0)::invoke))

        luckyDrawStatusViewModel.luckyDrawStatusResponse.observable
            .observe(viewLifecycleOwner, Observer(HomeClickHandler(this@HomeFragment, 1)::invoke))

        observeThemeChange(binding.b, binding.f, false, ThemeChangeObserver(8))
        // The as cast throws ClassCastException if titleView is not a FloatingButtonView.
        observeFloatingButton(binding.b.titleView as FloatingButtonView)

        mainViewModel.observeShowTimeMachineTokenBanner()
            .observe(viewLifecycleOwner, Observer(HomeClickHandler(this@HomeFragment, 2)::invoke))

        categoriesViewModel.categoriesResponse.observable.observe(
            viewLifecycleOwner,
            HomeObserver(this@HomeFragment, 3)
        )
    }

    fun setupBanner() {
        // Any one condition hides the strip: a manual close during this run, no cached
        // announcements, or announcementsCloseTime.isSameDay() returning true. For example, text
        // that is present but was closed earlier on the same day stays hidden.
        if (AppRuntime.manuallyCloseBanner
            || AppRuntime.announcements.isEmpty()
            || AppPreferences.announcementsCloseTime.isSameDay()
        ) {
            binding.d.root.toGone()
        } else {
            binding.d.root.toVisible()
            binding.d.textView.apply {
                text = AppRuntime.announcements
                // If the text view is set to marquee, it scrolls only while selected or focused;
                // these two lines make it both.
                isSelected = true
                requestFocus()
            }
            binding.d.textView.setOnDebouncedClickListener(HomeClickAction(this@HomeFragment, 1))
        }
    }
}
