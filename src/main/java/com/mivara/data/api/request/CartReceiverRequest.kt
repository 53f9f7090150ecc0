/*
 * Carries a cart's receiver as a stored receiver id, plus a name, phone and country code, all
 * nullable.
 */
package com.mivara.data.api.request

data class CartReceiverRequest(
    val storedReceiver : StoredReceiver?,
    val name : String?,
    val phone : String?,
    val countryCode : String?
) {
    data class StoredReceiver(
        val id : String?
    )
}
