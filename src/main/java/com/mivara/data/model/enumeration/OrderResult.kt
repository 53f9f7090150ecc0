/*
 * Order outcomes as singleton objects, each holding the lowercase status string that identifies
 * it.
 */
package com.mivara.data.model.enumeration

sealed class OrderResult(val status: String) {
    object Completed : OrderResult("completed")
    object Failed : OrderResult("failed")
    object TimedOut : OrderResult("timedout")
    object Refunded : OrderResult("refunded")
    object Cancelled : OrderResult("cancelled")
}
