/*
 * Wraps a single nullable token as the data of a BaseResponse.
 */
package com.mivara.data.api.response

class CreateCustomerResponse(
    override val data: Data
): BaseResponse() {
    data class Data(
        val token: String?
    )
}
