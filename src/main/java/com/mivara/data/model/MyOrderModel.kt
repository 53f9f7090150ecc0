/*
 * Order summary with optional status, pick-up details, barcode URL, product names and amount.
 */
package com.mivara.data.model

data class MyOrderModel(
    val status: String?,
    val pickUpDateTime: String?,
    val pickUpStore: String?,
    val orderId: String?,
    val barcodeUrl: String?,
    val products: List<String>?,
    val amount: Double?
)
