/*
 * Fetches the member's order history and splits the returned orders into processing and completed
 * lists by each order's tab value. getOrderListByTab filters the wrapper's latest response on
 * every call, so it returns an empty list until the request started by startGetOrderHistoryRequest
 * has produced data.
 */
package com.mivara.data.viewmodel.profile

import androidx.lifecycle.viewModelScope

import com.mivara.base.BaseViewModel
import com.mivara.data.api.APITag
import com.mivara.data.api.APIWrapper
import com.mivara.data.api.manager.APIManager
import com.mivara.data.api.request.OrderHistoryRequest
import com.mivara.data.api.response.OrderHistoryResponse
import com.mivara.data.model.enumeration.MyOrderTab

class OrderIndexViewModel : BaseViewModel() {
    val orderHistoryResponse = APIWrapper<OrderHistoryResponse>(APITag.OrderHistory, viewModelScope, false)

    fun getOrderListByTab(tab: MyOrderTab): List<OrderHistoryResponse.Data> {
        // The when is used as a value with no else branch, so every MyOrderTab case must have its
        // own branch here.
        return when (tab) {
            MyOrderTab.PROCESSING -> {
                orderHistoryResponse.response?.data?.filter {
                    it.tabValue == MyOrderTab.PROCESSING.value
                }?.toList() ?: ArrayList()
            }

            MyOrderTab.COMPLETED -> {
                orderHistoryResponse.response?.data?.filter {
                    it.tabValue == MyOrderTab.COMPLETED.value
                }?.toList() ?: ArrayList()
            }
        }
    }

    fun startGetOrderHistoryRequest() {
        orderHistoryResponse.startRequest { APIManager.getOrderHistory(OrderHistoryRequest("history")) }
    }
}
