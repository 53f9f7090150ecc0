/*
 * Wraps the e-stamp fetch in an APIWrapper tagged EStamp, with showLoading false and isShouldStart
 * true. startGetEStampRequest hands APIManager.getEStamp to the wrapper as its request block.
 */
package com.mivara.data.viewmodel.member

import androidx.lifecycle.viewModelScope

import com.mivara.base.BaseViewModel
import com.mivara.data.api.APITag
import com.mivara.data.api.APIWrapper
import com.mivara.data.api.manager.APIManager
import com.mivara.data.api.response.EStampResponse

class EStampViewModel:BaseViewModel() {
    val eStampResponse = APIWrapper<EStampResponse>(
        apiTag = APITag.EStamp, mScope = viewModelScope,
        showLoading = false, isShouldStart = true)

    fun startGetEStampRequest(){
        eStampResponse.startRequest {
            APIManager.getEStamp()
        }
    }

}
