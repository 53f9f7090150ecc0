/*
 * Wraps a response whose payload holds a single nullable token string.
 */
package com.mivara.data.api.response

class RenewTokenResponse(
    override val data: Data?,
) : BaseResponse() {
    data class Data(
        val token: String?,
    )
}
