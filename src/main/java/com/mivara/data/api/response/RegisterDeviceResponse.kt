/*
 * Holds a non-null device record whose id, push token, account id, language and push flag are each
 * nullable.
 */
package com.mivara.data.api.response

data class RegisterDeviceResponse(
    override val data: Data,
) : BaseResponse() {
    data class Data(
        val id: String?,
        val fcm_token: String?,
        val encrypted_account_id: Int?,
        val language: String?,
        val push_allowed: Boolean?,
    )
}
