package com.mivara.data.api.request

/**
 * Identifies the voucher to transfer solely by its nullable refNo.
 */
data class TransferVoucherRequest(
    val refNo: String?
)
