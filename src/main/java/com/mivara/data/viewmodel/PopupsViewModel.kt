/*
 * Fetches popups through APIManager.getPopups, using an APIWrapper tagged Popups on
 * viewModelScope. Callers start it with startPopupsRequest and observe popupsResponse for the
 * result.
 */
package com.mivara.data.viewmodel

import androidx.lifecycle.viewModelScope

import com.mivara.base.BaseViewModel
import com.mivara.data.api.APITag
import com.mivara.data.api.APIWrapper
import com.mivara.data.api.manager.APIManager
import com.mivara.data.api.response.PopupsResponse

class PopupsViewModel : BaseViewModel() {
    var popupsResponse = APIWrapper<PopupsResponse>(APITag.Popups, viewModelScope)

    fun startPopupsRequest() {
        popupsResponse.startRequest {
            APIManager.getPopups()
        }
    }

}
