package com.mivara.ui.fragment.inbox

import adapters.submitItems
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.inbox.callbacks.InboxScreenCallback
import app.ui.base.BaseFragment
import adapters.InboxAdapter
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.mivara.R
import com.mivara.data.api.response.InboxMessageResponse
import com.mivara.data.model.enumeration.LoginSrc
import com.mivara.data.viewmodel.InboxIndexViewModel
import com.mivara.databinding.FragmentInboxIndexBinding
import com.mivara.helper.AppRuntime
import com.mivara.helper.NavigationManager
import com.mivara.helper.extension.customColorDividerItemDecoration
import com.mivara.helper.extension.initLinearLayout
import com.mivara.helper.extension.log
import com.mivara.helper.extension.setOnDebouncedClickListener
import com.mivara.helper.extension.toGone
import com.mivara.helper.extension.toVisible
import com.mivara.helper.extension.detachAdaptersOnDestroyView
import com.mivara.helper.extension.viewBinding

class InboxIndexFragment : BaseFragment(R.layout.fragment_inbox_index) {

    val binding: FragmentInboxIndexBinding by viewBinding(FragmentInboxIndexBinding::bind)
    val viewModel: InboxIndexViewModel by viewModels()
    var messageId: String? = null

    val adapter = InboxAdapter(R.layout.item_inbox, null)

    override fun setupView() {

        setupToolbar(binding.toolbar)

        // The message id argument is consumed once
        messageId = arguments?.getString("messageId")
        // After removal, any later setupView on this fragment reads null here.
        arguments?.remove("messageId")

        detachAdaptersOnDestroyView(binding.rvInbox)
        binding.rvInbox.initLinearLayout(
            mAdapter = adapter, decoration = arrayListOf(
                requireContext().customColorDividerItemDecoration(
                    colorIdRes = R.color.neutral_gray_900
                )
            )
        )

        // Item may be null, and then a null id or null message is passed on.
        adapter.onItemChildClickListener = { _, view, item ->
            when (view.id) {
                R.id.container_inbox -> {
                    // This result is observed below and triggers a full list reload.
                    viewModel.startCallCustomerInboxMessageResponse(item?.id)
                }

                R.id.container_content -> {
                    // The whole item is passed as the argument that the detail screen renders.
                    findNavController().navigate(
                        R.id.action_mainFragment_to_inboxDetailFragment,
                        bundleOf("message" to item)
                    )
                }
            }
        }
    }

    override fun setupData() {
        binding.includeEmptyState.btnLogin.setOnDebouncedClickListener {
            NavigationManager.toLogin(LoginSrc.Inbox)
        }
    }

    override fun setupListeners() {

        // The first list request waits until the NavController is ready, not until setupView.
        mainViewModel.observeNavController().observe(viewLifecycleOwner, Observer(InboxScreenCallback(this, 0)::invoke))

        viewModel.inboxMessageResponse.observable.observe(viewLifecycleOwner, Observer(InboxScreenCallback(this, 1)::invoke))

        viewModel.customerInboxMessageResponse.observable.observe(viewLifecycleOwner, Observer(InboxScreenCallback(this, 2)::invoke))
    }

    /**
     * Null and empty are treated the same: the list is hidden and the empty state is shown.
     */
    fun updateEmptyState(list: List<InboxMessageResponse.Data?>?) {
        if (list.isNullOrEmpty()) {
            binding.rvInbox.toGone()
            if (AppRuntime.getIsLogin()) {
                binding.includeEmptyState.tvTitle.text = getString(R.string.inbox_empty)
                binding.includeEmptyState.btnLogin.toGone()
            } else {
                binding.includeEmptyState.tvTitle.text = getString(R.string.inbox_empty)
                binding.includeEmptyState.btnLogin.toGone()
            }
            binding.includeEmptyState.root.toVisible()
        } else {
            binding.rvInbox.toVisible()
            binding.includeEmptyState.root.toGone()
        }
    }

    fun renderInboxList(response: InboxMessageResponse?) {
        log("renderInboxList called , response?.data : ${response?.data?.size}")
        val inboxMessage = response?.data
        adapter.submitItems(inboxMessage)

        // A null is_read counts as unread. For flags true, false, null, false, true the count is
        // 3. A null response or data gives 0.
        val unreadCount = response?.data?.count { it.is_read != true } ?: 0
        NavigationManager.updateInboxUnreadIndicator(unreadCount)

        // Runs after submitItems, so the list visibility matches the items just submitted.
        updateEmptyState(response?.data)
    }
}
