package com.mivara.ui.fragment.locator

import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import app.productlist.NoOpPageChangeCallback
import app.ui.base.BaseFragment
import com.mivara.R
import com.mivara.data.viewmodel.locator.StoreLocatorViewModel
import com.mivara.databinding.FragmentStoreLocatorIndexBinding
import com.mivara.helper.extension.setupWithViewPager2
import com.mivara.helper.extension.viewBinding
import ui.search.StoreLocatorPagerAdapter

/**
 * Fragment for the Store Locator screen.
 *
 * Uses ViewPager2 and TabLayout for tabbed navigation between its pages.
 */
class StoreLocatorIndexFragment : BaseFragment(R.layout.fragment_store_locator_index) {

    /**
     * Activity scope shares this instance with other fragments in the same activity, so their
     * switch-to-map events reach this screen.
     */
    val viewModel: StoreLocatorViewModel by activityViewModels()
    val binding: FragmentStoreLocatorIndexBinding by viewBinding(
        FragmentStoreLocatorIndexBinding::bind
    )
    var pagerAdapter: StoreLocatorPagerAdapter? = null

    /**
     * Order must match the pager pages: index 0 is the list and index 1 the map, which the
     * switch-to-map observer relies on.
     */
    val tabTitles: List<String> by lazy {
        listOf(
            getString(R.string.tab_list),
            getString(R.string.tab_map)
        )
    }

    override fun setupView() {
        // Set up toolbar
        setupToolbar(binding.toolbar)

        // Set up ViewPager with adapter
        pagerAdapter = StoreLocatorPagerAdapter(childFragmentManager, lifecycle, 0)
        binding.viewPager.adapter = pagerAdapter

        // Disable swiping between pages
        binding.viewPager.isUserInputEnabled = false

        // Set up TabLayout with ViewPager
        binding.tabLayout.setupWithViewPager2(binding.viewPager, tabTitles)

        // Listen to page changes
        binding.viewPager.registerOnPageChangeCallback(NoOpPageChangeCallback())
    }

    override fun setupData() {
        // The list and map pages observe these responses through the shared view model.
        viewModel.startAreaListRequest()
        viewModel.startDistrictListRequest()
        viewModel.startStoreListRequest()
    }

    override fun setupListeners() {
        // Observe switch to map tab events
        viewModel.observeSwitchToMapTab().observe(viewLifecycleOwner) { switchToMap ->
            if (switchToMap) {
                // Index 1 is the map page. Setting the page from code still works while user
                // swiping is disabled.
                binding.viewPager.setCurrentItem(1, true)
            }
        }

        // Observe NavController readiness
        mainViewModel.observeNavController().observe(viewLifecycleOwner) { callback ->
            when (callback) {
                is NavController -> Unit
            }
        }
    }
}
