/*
 * Keeps three API wrappers for stored pickups: one lists them, one deletes one by id, and one
 * fetches the cart's stored pickups. Each start method passes an APIManager call to its wrapper's
 * startRequest. Only the cart wrapper's response feeds convertStoredPickUpToOptionModel. The cart
 * wrapper is built without the third constructor argument that the other two pass as false.
 */
package com.mivara.data.viewmodel.common

import androidx.lifecycle.viewModelScope

import com.mivara.base.BaseViewModel
import com.mivara.data.api.APITag
import com.mivara.data.api.APIWrapper
import com.mivara.data.api.manager.APIManager
import com.mivara.data.api.response.CartStoredPickUpsResponse
import com.mivara.data.api.response.DestroyStoredPickupsResponse
import com.mivara.data.api.response.ListStoredPickupsResponse
import com.mivara.data.model.OptionModel

class StoredPickupsViewModel : BaseViewModel() {

    var listStoredPickupsResponse : APIWrapper<ListStoredPickupsResponse> =
        APIWrapper(APITag.ListStoredPickups, viewModelScope, false)
    val deleteStoredPickupsResponse: APIWrapper<DestroyStoredPickupsResponse> =
        APIWrapper(APITag.DestroyStoredPickups, viewModelScope, false)
    var cartStoredPickupsResponse : APIWrapper<CartStoredPickUpsResponse> =
        APIWrapper(APITag.CartStoredPickUp, viewModelScope)


    /**
     * Each cart stored pickup becomes an OptionModel titled with its own title. A null response or
     * data gives an empty list, so this reads nothing until startGetStoredPickUpsRequest has
     * filled the response.
     */
    fun convertStoredPickUpToOptionModel(): List<OptionModel> {
        return cartStoredPickupsResponse.response?.data?.map {
            val title = it.title
            OptionModel(title, it)
        }?.toMutableList() ?: arrayListOf()
    }

    fun startDeleteStoredPickupsRequest(storedPickupId: String) {
        deleteStoredPickupsResponse.startRequest {
            APIManager.deleteStoredPickup(storedPickupId)
        }
    }

    fun startGetListStoredPickupsRequest() {
        listStoredPickupsResponse.startRequest {
            APIManager.getStoredPickups()
        }
    }

    fun startGetStoredPickUpsRequest() {
        cartStoredPickupsResponse.startRequest {
            APIManager.getCartStoredPickUps()
        }
    }

}
