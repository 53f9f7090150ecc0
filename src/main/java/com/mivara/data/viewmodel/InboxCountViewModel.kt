/*
 * Fetches the unread inbox count through InboxAPIManager, and inboxCountResponse holds the result
 * for observers.
 */
package com.mivara.data.viewmodel

import androidx.lifecycle.viewModelScope
import com.mivara.base.BaseViewModel
import com.mivara.data.api.APITag
import com.mivara.data.api.APIWrapper
import com.mivara.data.api.manager.InboxAPIManager
import com.mivara.data.api.response.InboxUnreadCountResponse

class InboxCountViewModel : BaseViewModel() {

    val inboxCountResponse = APIWrapper<InboxUnreadCountResponse>(APITag.InboxCount, viewModelScope, false)

    /**
     * Each call starts a fresh count request, for example after a message has been read.
     */
    fun startGetInboxCount() {
        inboxCountResponse.startRequest {
            InboxAPIManager.getInboxUnreadCount()
        }
    }
}
