/*
 * Pairs a nullable batch ID with a nullable encrypted passcode.
 */
package com.mivara.data.api.request

data class AcceptTransferVouchersRequest(
    val batchId: String?,
    val encryptedPasscode: String?
)
