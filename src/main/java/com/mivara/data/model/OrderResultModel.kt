/*
 * Holds an order outcome as a nullable message and nullable order id.
 */
package com.mivara.data.model

data class OrderResultModel(val message: String?, val orderId: String?) {}
