/*
 * Holds one nullable stamp number for the e-stamp being accepted.
 */
package com.mivara.data.api.request

data class AcceptTransferEStampRequest(
    val stampNumber: String?
)
