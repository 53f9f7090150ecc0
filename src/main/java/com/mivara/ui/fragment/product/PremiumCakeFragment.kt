/*
 * Shows a thematic cake product page for the category alias passed in the nav args. onCreate logs
 * the screen and the event once per fragment instance, while setupView runs for each view: it
 * sizes the banner, loads the entry image with Glide, builds the adapter and starts the product
 * request. setupData observes the response and adds a destination-changed listener, which
 * onDestroyView removes. wasPaused lasts across view recreation, so a returning view starts with
 * the loading view hidden.
 */
package com.mivara.ui.fragment.product

import androidx.navigation.fragment.NavHostFragment
import app.eventstore.PremiumCakeAdapter
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseFragment
import com.bumptech.glide.Glide
import com.mivara.R
import com.mivara.data.model.enumeration.fa.FirebaseEvent
import com.mivara.data.model.enumeration.fa.FirebaseScreen
import com.mivara.data.viewmodel.news.PremiumCakeViewModel
import com.mivara.helper.AppRuntime
import com.mivara.helper.extension.attachScrollToTopView
import com.mivara.helper.extension.initLinearLayout
import com.mivara.helper.extension.logFAEvent
import com.mivara.helper.extension.logFAScreen
import com.mivara.helper.extension.viewBinding
import databinding.FragmentPremiumCakeBinding
import app.news.nav.NewsDetailNavListener
import app.ui.checkout.ObserverCallback
import app.model.params.PremiumCakeFragmentArgs
import app.model.params.PremiumCakeHideAction
import app.model.params.PremiumCakeImageListener
import app.model.params.PremiumCakeLoadObserver
import runtime.task.SwitchTask

class PremiumCakeFragment : BaseFragment(R.layout.fragment_premium_cake) {

    /**
     * Recreated in each setupView and given scrollToPosition, so it can move the product list.
     */
    var adapter: PremiumCakeAdapter? = null
    /**
     * Set in onPause and never cleared here, so every later view creation hides the loading view.
     */
    var wasPaused = false // To track if the fragment was paused
    var handler: Handler? = null
    var scrollRunnable: SwitchTask? = null
    var isImageLoading = false
    private var navListener: NewsDetailNavListener? = null

    val binding: FragmentPremiumCakeBinding by viewBinding(FragmentPremiumCakeBinding::bind)
    val premiumCakeViewModel: PremiumCakeViewModel by viewModels()
    val navArgs: PremiumCakeFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged in onCreate rather than setupView, so a new view for the same fragment instance
        // does not log again.
        logFAScreen(FirebaseScreen.ProductThematic(navArgs.categoryAlias))
        logFAEvent(FirebaseEvent.ProductThematic(navArgs.categoryAlias))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        handler?.removeCallbacks(scrollRunnable!!)
        // The listener instance added in setupData must be passed here, which is why it is kept in
        // a field; setting it to null lets the next view add a new one.
        navListener?.let { NavHostFragment.findNavController(this).removeOnDestinationChangedListener(it) }
        navListener = null
    }

    override fun onPause() {
        super.onPause()
        binding.scrollView.scrollY
        wasPaused = true // Mark fragment as paused
    }

    override fun setupView() {
        binding.scrollView.attachScrollToTopView(binding.btnScrollToTop, onScrollComplete = { PremiumCakeLoadObserver(this, 0).invoke(null) })
        val layoutParams = binding.ivBanner.layoutParams
        // Makes the banner a square one third of the screen wide; for example, a 1080 px screen
        // gives 360 x 360 by integer division.
        layoutParams.width = AppRuntime.screenWidth / 3
        layoutParams.height = AppRuntime.screenWidth / 3
        binding.ivBanner.layoutParams = layoutParams // Apply the updated LayoutParams

        // Reset the loading view visibility if coming back into the frame
        if (wasPaused) {
            binding.loadingView.visibility = View.GONE // Ensure the loading view is hidden on re-entry
        }
        val imageUrl = navArgs.entryAnimationUrl ?: ""
        val onLoadComplete = PremiumCakeHideAction(this, 0)
        // Checked before requireContext, which throws when the fragment is not attached; a
        // fragment that is being removed skips the image load.
        if (isAdded && !isRemoving && context != null) {
            scrollRunnable?.let { handler?.removeCallbacks(it) } // Remove previous Runnable

            isImageLoading = false // Reset loading flag
            Glide.with(requireContext())
                .load(imageUrl)
                .listener(PremiumCakeImageListener(this, onLoadComplete))
                .into(binding.ivBanner)
        }
        // A new adapter is made for each view; it holds the scroll view and a reference to
        // scrollToPosition.
        adapter = PremiumCakeAdapter(this, binding.scrollView, ::scrollToPosition)
        binding.rvProducts.initLinearLayout(adapter!!, decoration = ArrayList())
        // Requested on every view creation, so coming back to the page fetches the category again.
        premiumCakeViewModel.startPremiumCaleRequest(navArgs.categoryAlias)
        // A missing title shows as an empty center title.
        binding.toolbar.setCenterTitle(navArgs.title ?: "")
    }

    override fun setupData() {
        setupToolbar(binding.toolbar)
        // Observed with the view lifecycle, so each new view gets its own observer and the old one
        // is dropped with its view.
        premiumCakeViewModel.premiumCaleResponse.observable.observe(
            viewLifecycleOwner,
            ObserverCallback(7, PremiumCakeLoadObserver(this, 1))
        )
        navListener = NewsDetailNavListener(this, 1)
        // Added for each view and removed in onDestroyView, so listeners do not build up across
        // views.
        NavHostFragment.findNavController(this).addOnDestinationChangedListener(navListener!!)
    }

    fun scrollToPosition(position: Int) {
        // Smooth scroll on the product list; this is the callback handed to the adapter.
        binding.rvProducts.smoothScrollToPosition(position)
    }
}
