/*
 * Payment method reply: data wraps one list of nullable enabled-method strings.
 */
package com.mivara.data.api.response

class PaymentMethodResponse(
    override val data: Data
) : BaseResponse() {

    data class Data(
        val enabledPaymentMethods: List<String?>
    )
}
