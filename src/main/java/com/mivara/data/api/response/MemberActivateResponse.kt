/*
 * Activation reply whose payload is a nullable member_token under data.
 */
package com.mivara.data.api.response

data class MemberActivateResponse(
    override val data: Data
) : BaseResponse() {
    data class Data(
        val member_token: String?
    )
}
