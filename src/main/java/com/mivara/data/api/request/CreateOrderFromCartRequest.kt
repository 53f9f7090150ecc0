/*
 * Nests the payment gateway string inside the order value; platform defaults to "app_android" when
 * omitted.
 */
package com.mivara.data.api.request

data class CreateOrderFromCartRequest(
    val payment: PaymentGateWay?,
    val platform: String? = "app_android"
) {
    data class PaymentGateWay(
        val paymentGateway: String?,
    )
}
