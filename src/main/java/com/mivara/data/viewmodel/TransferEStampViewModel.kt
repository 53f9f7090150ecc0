/*
 * Runs the two e-stamp transfer calls, sending a stamp and accepting one, and builds the share
 * text for a sent stamp. Each call goes through its own APIWrapper tied to viewModelScope with
 * errors shown. Screens read each call's outcome from the matching field, not from a return value.
 */
package com.mivara.data.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.mivara.R
import com.mivara.base.BaseViewModel
import com.mivara.data.api.APITag
import com.mivara.data.api.APIWrapper
import com.mivara.data.api.manager.APIManager
import com.mivara.data.api.request.AcceptTransferEStampRequest
import com.mivara.data.api.request.TransferEStampRequest
import com.mivara.data.api.response.BooleanResponse
import com.mivara.data.api.response.TransferEStampResponse
import com.mivara.helper.extension.nextDay

class TransferEStampViewModel: BaseViewModel() {
    var transferEStampResponse = APIWrapper<TransferEStampResponse>(APITag.TransferEStamp, viewModelScope, false, showError = true)
    var acceptTransferEStampResponse = APIWrapper<BooleanResponse>(APITag.AcceptTransferEStamp, viewModelScope, false, showError = true)

    /**
     * The stampId goes into the request unchecked, so a null id is still sent.
     */
    fun startTransferEStampRequest(stampId: String?) { transferEStampResponse.startRequest { APIManager.transferEStamp(TransferEStampRequest(stampId)) } }
    fun startAcceptTransferEStampRequest(stampNumber: String?) {
        acceptTransferEStampResponse.startRequest {
            APIManager.acceptTransferEStamp(AcceptTransferEStampRequest(stampNumber))
        }
    }

    /**
     * Fills the share string resource with the response's short link and nextDay; a null response
     * or data passes null as the link.
     */
    fun getShareUrl(mContext: Context, response: TransferEStampResponse?) = String.format(mContext.getString(R.string.common_transfer_stamp_share), response?.data?.shortLink, nextDay)
}
