/*
 * Holds nullable string fields for an order's currency, amount and ids.
 */
package com.mivara.data.model.js

data class GooglePayProceedOrderModel(
    val currency: String?,
    val orderId: String?,
    val paymentAmount: String?,
    val paymentId: String?
)
