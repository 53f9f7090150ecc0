/*
 * Carries one nullable voucher reference number for a recall request.
 */
package com.mivara.data.api.request

data class RecallVoucherRequest(
    val refNo: String?
)
