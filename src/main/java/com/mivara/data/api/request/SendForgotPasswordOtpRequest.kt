/*
 * Asks for a forgot-password code; platform is required, other fields nullable.
 */
package com.mivara.data.api.request

data class SendForgotPasswordOtpRequest(
    val loginIdentifier: String?,
    val forgotPasswordMethod: String?,
    val platform: String,
    val countryCode: String?
)
