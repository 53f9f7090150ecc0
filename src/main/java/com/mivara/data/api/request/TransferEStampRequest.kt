package com.mivara.data.api.request

/**
 * Names a stamp by id; dsDynamicLink defaults to true when omitted.
 */
data class TransferEStampRequest(
    val stampId: String?,
    val dsDynamicLink: Boolean = true
)
