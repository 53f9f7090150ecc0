/*
 * Asks for a code to a mobile number; only platform is non-null.
 */
package com.mivara.data.api.request

data class SendOTPRequest(
    val mobile: String?,
    val platform: String,
    val countryCode: String?
)
