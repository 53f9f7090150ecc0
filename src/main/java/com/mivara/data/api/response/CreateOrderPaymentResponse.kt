/*
 * Wraps a single nullable payment proceed URL as the data of a BaseResponse.
 */
package com.mivara.data.api.response

data class CreateOrderPaymentResponse(
    override val data: Data
): BaseResponse() {
    data class Data(
        val paymentProceedUrl: String?
    )
}
