/*
 * Holds the current password and the new one entered twice.
 */
package com.mivara.data.api.request

data class ResetPasswordRequest(
    val oldPassword: String?,
    val newPassword: String?,
    val newPasswordConfirmation: String?
)
