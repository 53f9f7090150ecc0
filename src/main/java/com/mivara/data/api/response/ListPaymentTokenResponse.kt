/*
 * Wraps a non-null list of stored cards, each with id, brand and card number.
 */
package com.mivara.data.api.response

data class ListPaymentTokenResponse(
    override val data: List<Data>
) : BaseResponse() {
    data class Data(
        val brand: String,
        val cardNumber: String,
        val id: String
    )
}
