/*
 * Runs three coupon transfer calls by barcode: sending a coupon, accepting one and recalling one
 * still in transfer. It also builds the share text for a sent coupon. Each start method wraps the
 * barcode in its own request type and hands the APIManager call to that wrapper's startRequest.
 * Results arrive through the matching field.
 */
package com.mivara.data.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.mivara.R
import com.mivara.base.BaseViewModel
import com.mivara.data.api.APITag
import com.mivara.data.api.APIWrapper
import com.mivara.data.api.manager.APIManager
import com.mivara.data.api.request.AcceptTransferCouponRequest
import com.mivara.data.api.request.RecallCouponRequest
import com.mivara.data.api.request.TransferCouponRequest
import com.mivara.data.api.response.BooleanResponse
import com.mivara.data.api.response.TransferCouponResponse
import com.mivara.helper.extension.nextDay

class TransferMemberCouponViewModel : BaseViewModel() {
    /**
     * Unlike the accept and recall wrappers, this one is built with isSingleLiveEvent = true, the
     * only wrapper in these two view models with that flag.
     */
    var transferMemberCouponResponse = APIWrapper<TransferCouponResponse>(APITag.TransferMemberCoupon, viewModelScope, false, isSingleLiveEvent = true, showError = true)
    var acceptTransferMemberCouponResponse = APIWrapper<BooleanResponse>(APITag.AcceptTransferMemberCoupon, viewModelScope, false, showError = true)
    var recallCouponResponse = APIWrapper<BooleanResponse>(APITag.RecallCoupons, viewModelScope, false, showError = true)

    fun startTransferMemberCouponRequest(couponBarcode: String?) { transferMemberCouponResponse.startRequest { APIManager.transferCoupon(TransferCouponRequest(couponBarcode)) } }
    fun startAcceptTransferMemberCouponRequest(couponBarcode: String?) {
        acceptTransferMemberCouponResponse.startRequest {
            APIManager.acceptTransferCoupon(AcceptTransferCouponRequest(couponBarcode))
        }
    }
    /**
     * Recalls a coupon sent through the transfer call above, identified by the same barcode.
     */
    fun startRecallCouponRequest(barcode: String?) {
        recallCouponResponse.startRequest {
            APIManager.recallTransferringCoupon(RecallCouponRequest(barcode))
        }
    }
    /**
     * Same pattern as the stamp share text but with the coupon string resource; a null response or
     * data passes null as the link.
     */
    fun getShareUrl(mContext: Context, response: TransferCouponResponse?) = String.format(mContext.getString(R.string.common_transfer_coupon_share), response?.data?.shortLink, nextDay)
}
