/*
 * Holds cart contact details plus a nullable copyToReceiver flag.
 */
package com.mivara.data.api.request

data class CartContactRequest(
    val copyToReceiver: Boolean?,
    val email: String?,
    val name: String?,
    val countryCode: String?,
    val phone: String?,
)
