/*
 * Wraps a single nullable device payment token for a payment request.
 */
package com.mivara.data.api.request

data class SmartPaymentRequest(
    val devicePaymentToken: String?
)
