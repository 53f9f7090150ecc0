/*
 * Holds one draw-history request wrapper, built with viewModelScope, and starts it on demand;
 * observers read the result from the wrapper after startDrawHistoryRequest runs.
 */
package com.mivara.data.viewmodel.luckydraw

import androidx.lifecycle.viewModelScope

import api.LuckyDrawFetcher

import com.mivara.base.BaseViewModel
import com.mivara.data.api.APITag
import com.mivara.data.api.APIWrapper
import com.mivara.data.api.manager.LuckyDrawAPIManager
import com.mivara.data.api.response.DrawHistoryResponse

class LuckyDrawHistoryViewModel : BaseViewModel() {

    // Region - Main API
    var drawHistoryResponse: APIWrapper<DrawHistoryResponse> = APIWrapper(
        APITag.GetDrawHistory,
        viewModelScope,
        true,
        LuckyDrawFetcher()
    )
    // End Region

    // Region - Functions
    fun startDrawHistoryRequest(){
        // Each call starts the wrapper again with the history fetch from LuckyDrawAPIManager.
        drawHistoryResponse.startRequest {
            LuckyDrawAPIManager.getDrawHistory()
        }
    }
    // End Region
}
