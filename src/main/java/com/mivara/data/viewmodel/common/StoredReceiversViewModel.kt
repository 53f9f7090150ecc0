/*
 * Holds two API wrappers on viewModelScope, one listing stored receivers and one deleting a
 * receiver by id, and turns the last list result into options. Options are read from
 * listStoredReceiversResponse.response, so they stay empty until the list request has filled it.
 */
package com.mivara.data.viewmodel.common

import androidx.lifecycle.viewModelScope

import com.mivara.base.BaseViewModel
import com.mivara.data.api.APITag
import com.mivara.data.api.APIWrapper
import com.mivara.data.api.manager.APIManager
import com.mivara.data.api.response.DestroyStoredReceiversResponse
import com.mivara.data.api.response.ListStoredReceiversResponse
import com.mivara.data.model.OptionModel

class StoredReceiversViewModel : BaseViewModel() {

    var listStoredReceiversResponse =
        APIWrapper<ListStoredReceiversResponse>(APITag.ListStoredReceivers, viewModelScope, false)

    val deleteStoredReceiversResponse =
        APIWrapper<DestroyStoredReceiversResponse>(APITag.DestroyStoredReceivers, viewModelScope, false)

    fun convertStoredReceiverToOptionModel(): List<OptionModel> {
        val receivers = listStoredReceiversResponse.response?.data
        val modelData = ArrayList<OptionModel>()

        // Each receiver becomes an OptionModel labelled by its title and holding the receiver
        // itself, in response order; null data gives an empty list.
        receivers?.map { receiver ->
            val option = OptionModel(receiver.title, receiver)
            modelData.add(option)
        }

        return modelData.toList()
    }

    fun startDeleteStoredReceiversRequest(storedPickupId: String) =
        deleteStoredReceiversResponse.startRequest {
            return@startRequest APIManager.deleteStoredReceiver(storedPickupId)
        }

    fun startGetListStoredReceiversRequest() = listStoredReceiversResponse.startRequest {
        return@startRequest APIManager.getStoredReceivers()
    }

}
