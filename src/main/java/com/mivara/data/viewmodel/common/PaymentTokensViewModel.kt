/*
 * Keeps two API wrappers for the user's saved payment tokens: one lists them and one deletes one
 * of them. Each start method passes an APIManager call to its wrapper's startRequest, which is
 * scoped to viewModelScope. Once the list request has filled the list wrapper's response,
 * convertPaymentTokensToOptionModel turns that data into OptionModel entries. Calling it before
 * then yields an empty list.
 */
package com.mivara.data.viewmodel.common

import android.content.Context

import androidx.lifecycle.viewModelScope

import com.mivara.R
import com.mivara.base.BaseViewModel
import com.mivara.data.api.APITag
import com.mivara.data.api.APIWrapper
import com.mivara.data.api.manager.APIManager
import com.mivara.data.api.response.DestroyPaymentTokensResponse
import com.mivara.data.api.response.ListPaymentTokenResponse
import com.mivara.data.model.OptionModel
import com.mivara.data.model.enumeration.PaymentBrand

class PaymentTokensViewModel : BaseViewModel() {

    var listPaymentTokensResponse : APIWrapper<ListPaymentTokenResponse> =
        APIWrapper(APITag.ListPaymentTokens, viewModelScope, false)

    val deletePaymentTokensResponse: APIWrapper<DestroyPaymentTokensResponse> =
        APIWrapper(APITag.DestroyPaymentTokens, viewModelScope, false)

    /**
     * VISA and MASTERCARD tokens get a brand-specific string resource formatted with the card
     * number, and any other brand shows the raw card number. A null context leaves the title null
     * for those two brands, and a null response or data gives an empty list.
     */
    fun convertPaymentTokensToOptionModel(context: Context?): List<OptionModel> {
        return listPaymentTokensResponse.response?.data?.map {
            val title = when (it.brand) {
                PaymentBrand.VISA.value -> {
                    context?.getString(R.string.card_number_visa_to_display)?.let { message ->
                        String.format(
                            message, it.cardNumber
                        )
                    }
                }
                PaymentBrand.MASTERCARD.value -> {
                    context?.getString(R.string.card_number_master_to_display)
                        ?.let { message ->
                            String.format(
                                message,
                                it.cardNumber
                            )
                        }
                }
                else -> {
                    it.cardNumber
                }
            }
            // The original token item is kept next to its title.
            OptionModel(title, it)
        }?.toMutableList() ?: arrayListOf()
    }

    /**
     * The result lands in deletePaymentTokensResponse, not in the list wrapper.
     */
    fun startDeletePaymentTokensRequest(paymentTokenId: String) {
        deletePaymentTokensResponse.startRequest {
            APIManager.deletePaymentToken(paymentTokenId)
        }
    }

    fun startGetListPaymentTokensRequest() {
        listPaymentTokensResponse.startRequest {
            APIManager.getPaymentTokens()
        }
    }


}
