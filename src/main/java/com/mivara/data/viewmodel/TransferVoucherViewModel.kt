/*
 * Exposes three voucher operations (transfer, recall and accept). Each start method launches one
 * APIManager call through its own APIWrapper, which is bound to viewModelScope. Observers read the
 * outcome from the matching wrapper field.
 */
package com.mivara.data.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.mivara.base.BaseViewModel
import com.mivara.data.api.APITag
import com.mivara.data.api.APIWrapper
import com.mivara.data.api.manager.APIManager
import com.mivara.data.api.model.RefNoModel
import com.mivara.data.api.request.AcceptTransferVouchersRequest
import com.mivara.data.api.request.RecallVoucherRequest
import com.mivara.data.api.request.TransferVoucherRequest
import com.mivara.data.api.response.AcceptTransferVouchersResponse
import com.mivara.data.api.response.BooleanResponse
import com.mivara.data.api.response.TransferVoucherResponse

class TransferVoucherViewModel : BaseViewModel() {
    /**
     * This is the only wrapper built with isSingleLiveEvent = true. All three wrappers pass false
     * positionally and set customErrorHandling = true.
     */
    var transferVoucherResponse = APIWrapper<TransferVoucherResponse>(APITag.TransferVoucher, viewModelScope, false, isSingleLiveEvent = true, customErrorHandling = true)
    var recallVoucherResponse = APIWrapper<BooleanResponse>(APITag.RecallVouchers, viewModelScope, false, customErrorHandling = true)
    var acceptTransferVouchersResponse = APIWrapper<AcceptTransferVouchersResponse>(APITag.AcceptTransferVouchers, viewModelScope, false, customErrorHandling = true)

    fun startAcceptTransferVouchers(batchId: String?, encryptedPasscode: String?){
        acceptTransferVouchersResponse.startRequest {
            APIManager.acceptTransferVoucher(AcceptTransferVouchersRequest(batchId, encryptedPasscode))
        }
    }

    fun startRecallVoucherRequest(refNo: String?){
        recallVoucherResponse.startRequest {
            APIManager.recallTransferringVoucher(RecallVoucherRequest(refNo))
        }
    }

    fun startTransferVoucherRequest(refNo: List<String>?){
        transferVoucherResponse.startRequest {
            // Each reference number is wrapped in a RefNoModel, and the list is serialized to a
            // JSON array string with one object per item, so ["A1","B2"] yields a two-element
            // array. A null list makes the mapped value null, which Gson writes as the string
            // "null".
            val json = Gson().toJson(refNo?.map { item -> RefNoModel(item) })
            APIManager.transferVouchers(TransferVoucherRequest(json))
        }
    }
}
