/*
 * Payment outcomes as singleton objects, each holding a lowercase status string; Timeout's string
 * is "timedout".
 */
package com.mivara.data.model.enumeration

sealed class PaymentStatus(val value : String) {
    object Completed : PaymentStatus("completed")
    object Failed: PaymentStatus("failed")
    object Timeout: PaymentStatus("timedout")
    object Refunded: PaymentStatus("refunded")
    object Cancelled: PaymentStatus("cancelled")
}
