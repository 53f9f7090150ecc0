/*
 * Lists the user's e-stamps with pull-to-refresh and opens a stamp's detail screen on tap. The
 * list request is sent from setupView and again on each refresh. Its response clears the refresh
 * spinner and is then passed to a callback. A second view model, scoped to this fragment, carries
 * transfer results, which are handled by their own callback.
 */
package com.mivara.ui.fragment.profile.stamp

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.list.EStampAdapter
import app.ui.base.BaseFragment
import com.mivara.R
import com.mivara.data.model.enumeration.fa.FirebaseScreen
import com.mivara.data.viewmodel.TransferEStampViewModel
import com.mivara.data.viewmodel.member.EStampViewModel
import com.mivara.data.viewmodel.profile.ShowProfileViewModel
import com.mivara.databinding.FragmentStampIndexBinding
import com.mivara.helper.decoration.MarginItemDecoration
import com.mivara.helper.extension.dpToPx
import com.mivara.helper.extension.initLinearLayout
import com.mivara.helper.extension.detachAdaptersOnDestroyView
import com.mivara.helper.extension.viewBinding
import diff.EStampDiffCallback
import stamp.ui.StampIndexCallback

class StampIndexFragment : BaseFragment(R.layout.fragment_stamp_index) {

    override fun getFirebaseScreen(): FirebaseScreen? {
        return FirebaseScreen.EStamp
    }

    val binding by viewBinding(FragmentStampIndexBinding::bind)

    val eStampViewModel by viewModels<EStampViewModel>()

    val transferEStampViewModel by viewModels<TransferEStampViewModel>()

    private val showProfileViewModel by viewModels<ShowProfileViewModel>()

    /**
     * Built at construction, but the callback only reads the lazy view model when a stamp is tapped,
     * after the fragment is attached.
     */
    val stampAdapter = EStampAdapter(StampIndexCallback(this, 0))

    override fun setupView() {
        setupToolbar(binding.toolbarLayout)

        // Starts hidden; the pull gesture shows the spinner and the response observer below hides
        // it again.
        binding.swipeRefreshLayout.isRefreshing = false
        // Each pull re-sends the same request as the initial load.
        binding.swipeRefreshLayout.setOnRefreshListener {
            eStampViewModel.startGetEStampRequest()
        }

        //set recyclerView
        detachAdaptersOnDestroyView(binding.rvStamp)
        binding.rvStamp.initLinearLayout(
            mAdapter = stampAdapter,
            decoration = arrayListOf(MarginItemDecoration(spacing = 20.dpToPx(requireContext()).toInt(), includeEdge = false))
        )

        stampAdapter.apply {
            setDiffCallback(EStampDiffCallback())

            // The "stampData" key matches the argument the detail fragment reads through its
            // navigation arguments, and the tapped stamp item is passed whole.
            setOnItemClickListener { _, _, position ->
                findNavController().navigate(
                    R.id.stampDetailFragment,
                    bundleOf("stampData" to getItem(position))
                )
            }
        }

        // Sent every time the view is set up, so rebuilding this screen's view reloads the list.
        eStampViewModel.startGetEStampRequest()
    }

    override fun setupListeners() {
        eStampViewModel.eStampResponse.observable.observe(viewLifecycleOwner) {
            // Hidden before the callback runs, so the spinner stops on every response, whatever
            // the callback then does with it.
            binding.swipeRefreshLayout.isRefreshing = false
            StampIndexCallback(this, 2).invoke(it)
        }

        transferEStampViewModel.transferEStampResponse.observable.observe(viewLifecycleOwner) {
            // After a transfer the list is reloaded so it shows the stamps' new state, and the
            // link is shared (StampIndexResponseAction).
            StampIndexCallback(this, 1).invoke(it)
        }
    }
}
