/*
 * Carries a device's token, language, type and push permission for registration.
 */
package com.mivara.data.api.request

data class RegisterDeviceRequest(
    val fcm_token: String?,
    val language: String?,
    val device_type: String?,
    val push_allowed: Boolean
)
