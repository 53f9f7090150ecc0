/*
 * Request body holding the voucher ID and barcode, both nullable.
 */
package com.mivara.data.api.request

data class UseVoucherRequest(
    val voucherId: String?,
    val barcode: String?
)
