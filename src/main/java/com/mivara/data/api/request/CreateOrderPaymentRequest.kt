/*
 * Carries gateway, token id and tokenization flag together; every field is nullable with no
 * defaults.
 */
package com.mivara.data.api.request

data class CreateOrderPaymentRequest(
    val paymentGateway: String?,
    val paymentTokenId: String?,
    val withTokenization: Boolean?
)
