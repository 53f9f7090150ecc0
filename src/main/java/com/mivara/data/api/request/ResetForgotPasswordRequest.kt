/*
 * Bundles login identifier, one-time code, new password with confirmation, and country code.
 */
package com.mivara.data.api.request

data class ResetForgotPasswordRequest(
    val loginIdentifier: String?,
    val otp: String?,
    val newPassword: String?,
    val newPasswordConfirmation: String?,
    val countryCode: String?
)
