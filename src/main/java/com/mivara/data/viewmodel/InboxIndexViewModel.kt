/*
 * Loads two inbox lists of the same response type, each into its own wrapper, and looks up
 * messages by id. Read state for the customer inbox is kept locally as an id list in
 * AppPreferences. updateCustomerUnreadMessage copies that list onto data that is already loaded,
 * so it only has an effect after customerInboxMessageResponse holds a response.
 */
package com.mivara.data.viewmodel

import androidx.lifecycle.viewModelScope
import com.mivara.base.BaseViewModel
import com.mivara.data.api.APITag
import com.mivara.data.api.APIWrapper
import com.mivara.data.api.manager.InboxAPIManager
import com.mivara.data.api.response.InboxMessageResponse
import com.mivara.helper.AppPreferences
import com.mivara.helper.extension.log

class InboxIndexViewModel : BaseViewModel() {

    val inboxMessageResponse = APIWrapper<InboxMessageResponse>(APITag.InboxMessage, viewModelScope, false)
    val customerInboxMessageResponse = APIWrapper<InboxMessageResponse>(APITag.CustomerInboxMessage, viewModelScope, false)

    /**
     * Returns the first entry whose id equals messageId, or null when the response, its data or a
     * match is missing.
     */
    fun getMessageById(response: InboxMessageResponse?, messageId: String?): InboxMessageResponse.Data? {
        log(this, "getMessageById messageId : $messageId")
        log(this, "getMessageById data : ${response?.data}")
        return response?.data?.firstOrNull { it.id == messageId }
    }

    fun startGetCustomerInboxMessageRequest() {
        customerInboxMessageResponse.startRequest {
            InboxAPIManager.getCustomerInboxMessage()
        }
    }

    /**
     * Records [messageId] in the guest's stored read id list (a null id is not recorded), then
     * requests the customer inbox again; the result arrives through customerInboxMessageResponse.
     */
    fun startCallCustomerInboxMessageResponse(messageId: String?) {
        messageId?.let {
            AppPreferences.customerInboxReadIdList =
                (AppPreferences.customerInboxReadIdList ?: arrayListOf()).toMutableList().apply { add(it) }
        }
        startGetCustomerInboxMessageRequest()
    }

    fun startGetInboxMessageRequest() {
        inboxMessageResponse.startRequest {
            InboxAPIManager.getInboxMessage()
        }
    }

    /**
     * Sets is_read to true only for ids in the stored list, and to false for every other message,
     * including all of them when no list is stored.
     */
    fun updateCustomerUnreadMessage() {
        customerInboxMessageResponse.response?.data?.forEach {
            it.is_read = AppPreferences.customerInboxReadIdList?.contains(it.id) == true
        }
    }
}
