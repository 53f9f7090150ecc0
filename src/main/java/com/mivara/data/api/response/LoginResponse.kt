/*
 * Login reply whose only payload is a nullable member token under data.
 */
package com.mivara.data.api.response

data class LoginResponse(
    override val data: Data,
) : BaseResponse() {
    data class Data(
        val memberToken: String?
    )
}
