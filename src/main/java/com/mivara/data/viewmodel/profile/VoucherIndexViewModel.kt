/*
 * Loads the member's vouchers and returns those in a chosen tab, filtering the wrapper's latest
 * response on each call.
 */
package com.mivara.data.viewmodel.profile

import androidx.lifecycle.viewModelScope

import com.mivara.base.BaseViewModel
import com.mivara.data.api.APITag
import com.mivara.data.api.APIWrapper
import com.mivara.data.api.manager.APIManager
import com.mivara.data.api.response.VoucherIndexResponse
import com.mivara.data.model.enumeration.VoucherTab

class VoucherIndexViewModel : BaseViewModel() {
    val voucherIndexResponse = APIWrapper<VoucherIndexResponse>(APITag.VoucherIndex, viewModelScope, false)

    /**
     * With no response loaded this returns an empty list; a null tab compares against null, so it
     * returns only vouchers whose tabValue is null.
     */
    fun getVoucherListByTab(tab: VoucherTab?): List<VoucherIndexResponse.Data> {
        return voucherIndexResponse.response?.data?.filter {
            it.tabValue == tab?.value
        }?.toList() ?: ArrayList()
    }

    fun startGetVoucherIndex() {
        voucherIndexResponse.startRequest { APIManager.getVoucherIndex() }
    }
}
