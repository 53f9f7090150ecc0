/*
 * Sealed link type whose one subtype holds a nullable batch id and pass code.
 */
package com.mivara.data.model.enumeration

sealed class AppDynamicLink {
    data class AcceptTransferVoucher(val batchId: String?, val encryptedPassCode: String?) : AppDynamicLink()
}
