/*
 * Fetches announcements: startAnnouncementsRequest has announcementsResponse, an APIWrapper bound
 * to viewModelScope, run APIManager.getAnnouncements, and callers read the result back from that
 * wrapper.
 */
package com.mivara.data.viewmodel.home

import androidx.lifecycle.viewModelScope

import com.mivara.base.BaseViewModel
import com.mivara.data.api.APITag
import com.mivara.data.api.APIWrapper
import com.mivara.data.api.manager.APIManager
import com.mivara.data.api.response.AnnouncementsResponse

class AnnouncementsViewModel : BaseViewModel() {

    val announcementsResponse =
        APIWrapper<AnnouncementsResponse>(APITag.Announcements, viewModelScope)

    fun startAnnouncementsRequest() {
        announcementsResponse.startRequest {
            return@startRequest APIManager.getAnnouncements()
        }
    }
}
