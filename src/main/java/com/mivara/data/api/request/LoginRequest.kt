/*
 * Bundles method, country code, login identifier, password and platform; each is nullable, none
 * defaulted.
 */
package com.mivara.data.api.request

data class LoginRequest(
    val method: String?,
    val countryCode: String?,
    val loginIdentifier: String?,
    val password: String?,
    val platform: String?,
)
