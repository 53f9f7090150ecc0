/*
 * Sends the request for one inbox message, chosen by its id, and exposes the result through
 * readInboxMessageResponse.
 */
package com.mivara.data.viewmodel

import androidx.lifecycle.viewModelScope
import com.mivara.base.BaseViewModel
import com.mivara.data.api.APITag
import com.mivara.data.api.APIWrapper
import com.mivara.data.api.manager.InboxAPIManager
import com.mivara.data.api.response.ReadInboxMessageResponse

class InboxDetailViewModel : BaseViewModel() {

    val readInboxMessageResponse = APIWrapper<ReadInboxMessageResponse>(APITag.ReadInboxMessage, viewModelScope, false)

    /**
     * messageId is passed unchanged to InboxAPIManager.readInboxMessage inside the wrapper's
     * request block.
     */
    fun startReadInboxMessageResponse(messageId : String) {
        readInboxMessageResponse.startRequest {
            InboxAPIManager.readInboxMessage(messageId)
        }
    }
}
