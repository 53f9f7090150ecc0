/*
 * Carries a device record as BaseResponse data; device_type is typed Any?, so callers must cast
 * it.
 */
package com.mivara.data.api.response

data class ConnectDeviceToAccountResponse(
    override val data: Data
): BaseResponse() {
    data class Data(
        val device_type: Any?,
        val encrypted_account_id: String?,
        val fcm_token: String?,
        val id: String?,
        val language: String?
    )
}
