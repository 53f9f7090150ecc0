/*
 * Shows one inbox message passed in as a navigation argument and marks it as read. setupView fills
 * the title, date and content, shows the detail button only when the message has a detail URL,
 * then records the read: through the view model for logged-in users, or in a locally stored id
 * list for guests. setupData attaches a debounced click action to that button.
 */
package com.mivara.ui.fragment.inbox

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.inbox.callbacks.InboxDetailFragmentArgs
import app.ui.action2.ActionLambda
import app.ui.base.BaseFragment
import com.mivara.R
import com.mivara.data.api.response.InboxMessageResponse
import com.mivara.data.viewmodel.InboxDetailViewModel
import com.mivara.databinding.FragmentInboxDetailBinding
import com.mivara.helper.AppPreferences
import com.mivara.helper.AppRuntime
import com.mivara.helper.NavigationManager
import com.mivara.helper.extension.setOnDebouncedClickListener
import com.mivara.helper.extension.toVisible
import com.mivara.helper.extension.viewBinding

class InboxDetailFragment : BaseFragment(R.layout.fragment_inbox_detail) {
    val viewModel: InboxDetailViewModel by viewModels()
    val binding: FragmentInboxDetailBinding by viewBinding(FragmentInboxDetailBinding::bind)
    val navArgs: InboxDetailFragmentArgs by navArgs()
    /**
     * Holds the message shown by setupView so the detail button can read it later. It stays null
     * without a message argument, and the detail button then does nothing.
     */
    var inboxMessage: InboxMessageResponse.Data? = null

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the inbox tab stays highlighted after returning from another
        // screen.
        NavigationManager.checkBottomNavItemViewById(R.id.menu_inbox)
    }

    override fun setupView() {
        val message = navArgs.message
        inboxMessage = message
        message?.let {
            binding.apply {
                tvTitle.text = it.title
                tvDate.text = it.message_date
                tvContent.text = it.content

                // A null or empty detail_url hides the button with GONE, so it takes no layout
                // space.
                if (!it.detail_url.isNullOrEmpty()) {
                    btnDetail.toVisible()
                } else {
                    btnDetail.visibility = View.GONE
                }
            }
            if (AppRuntime.getIsLogin()) {
                // A message without an id is shown but never marked as read.
                it.id?.let { messageId -> viewModel.startReadInboxMessageResponse(messageId) }
            } else {
                // Guests keep their read message ids locally
                it.id?.let { messageId ->
                    AppPreferences.customerInboxReadIdList = (AppPreferences.customerInboxReadIdList
                        ?: arrayListOf()).toMutableList().apply {
                        // The list is copied, extended and assigned back so the preference setter
                        // stores it; reopening the same message appends its id again.
                        add(messageId)
                    }
                }
            }
        }
    }

    override fun setupData() {
        binding.btnDetail.setOnDebouncedClickListener(ActionLambda(19, this)::invoke)
    }
}
