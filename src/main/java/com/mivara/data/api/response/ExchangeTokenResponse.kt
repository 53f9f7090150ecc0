/*
 * Response whose data holds a single token, which may be null.
 */
package com.mivara.data.api.response

class ExchangeTokenResponse(
    override val data: Data
) : BaseResponse() {

    data class Data(
        val token: String?
    )
}
